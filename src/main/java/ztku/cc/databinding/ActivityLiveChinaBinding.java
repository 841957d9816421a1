/*
 * Gives typed access to the three children of the activity_live_china layout, a
 * SmartRefreshLayout, a RecyclerView and a toolbar, under a CoordinatorLayout root. bind checks
 * them in that order and either returns a complete binding or throws naming the first missing id.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ztku.cc.R;

/**
 * A view binding for the layout in the file at res/layout/activity_live_china.xml.
 */
public final class ActivityLiveChinaBinding implements ViewBinding {
  
  private final CoordinatorLayout rootView;
  
  /**
   * A child found by R.id.root; not the same view as getRoot, which returns the outer layout.
   */
  public final SmartRefreshLayout root;
  
  public final RecyclerView rv;
  
  public final Toolbar toolbar;
  
  private ActivityLiveChinaBinding(CoordinatorLayout rootView, SmartRefreshLayout root,
      RecyclerView rv, Toolbar toolbar) {
    this.rootView = rootView;
    this.root = root;
    this.rv = rv;
    this.toolbar = toolbar;
  }
  
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
  
  public static ActivityLiveChinaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ActivityLiveChinaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The local root here is the whole inflated layout, the view then passed to bind.
    View root = inflater.inflate(R.layout.activity_live_china, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ActivityLiveChinaBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.root;
      SmartRefreshLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // All three lookups are non-null here; the cast fails if the outer view is not a
      // CoordinatorLayout.
      return new ActivityLiveChinaBinding((CoordinatorLayout) rootView, root, rv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
