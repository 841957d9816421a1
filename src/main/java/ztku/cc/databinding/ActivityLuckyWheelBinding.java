/*
 * Binds the activity_lucky_wheel layout, exposing a floating action button, an ImageView named go,
 * a LuckPanLayout, a SmartRefreshLayout, a RotatePan and a toolbar over a CoordinatorLayout root.
 * inflate creates the tree and delegates to bind, which requires all six views and throws
 * NullPointerException naming the first it cannot find.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ztku.cc.R;
import ztku.cc.ui.app.widget.LuckPanLayout;
import ztku.cc.ui.app.widget.RotatePan;

/**
 * A view binding for the layout in the file at res/layout/activity_lucky_wheel.xml.
 */
public final class ActivityLuckyWheelBinding implements ViewBinding {
  
  private final CoordinatorLayout rootView;
  
  public final ExtendedFloatingActionButton fab;
  
  public final ImageView go;
  
  public final LuckPanLayout luckPanLayout;
  
  public final SmartRefreshLayout root;
  
  public final RotatePan rotatePan;
  
  public final Toolbar toolbar;
  
  /**
   * Reachable only through bind, so no field is ever null.
   */
  private ActivityLuckyWheelBinding(CoordinatorLayout rootView, ExtendedFloatingActionButton fab,
      ImageView go, LuckPanLayout luckPanLayout, SmartRefreshLayout root, RotatePan rotatePan,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.go = go;
    this.luckPanLayout = luckPanLayout;
    this.root = root;
    this.rotatePan = rotatePan;
    this.toolbar = toolbar;
  }
  
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
  
  public static ActivityLuckyWheelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ActivityLuckyWheelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false defers attachment to the explicit addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_lucky_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ActivityLuckyWheelBinding bind(View rootView) {
    int id;
    // Lookups follow a fixed order, fab first and toolbar last, so when several views are missing
    // only the earliest is reported.
    missingId: {
      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }
      id = R.id.go;
      ImageView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }
      id = R.id.luckPanLayout;
      // The generic return is cast to LuckPanLayout at this assignment, so a view with this id but
      // of another class throws ClassCastException instead of breaking out.
      LuckPanLayout luckPanLayout = ViewBindings.findChildViewById(rootView, id);
      if (luckPanLayout == null) {
        break missingId;
      }
      id = R.id.root;
      SmartRefreshLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }
      id = R.id.rotatePan;
      RotatePan rotatePan = ViewBindings.findChildViewById(rootView, id);
      if (rotatePan == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // All six views were found; the cast still requires rootView to be a CoordinatorLayout.
      return new ActivityLuckyWheelBinding((CoordinatorLayout) rootView, fab, go, luckPanLayout,
          root, rotatePan, toolbar);
    }
    // Example: if fab, go and luckPanLayout resolve but root does not, id holds R.id.root and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
