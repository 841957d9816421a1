/*
 * Wraps the activity_main layout, giving fields for a ShapeableImageView logo, a TabLayout, two
 * TextViews, a MaterialToolbar and a ViewPager2 under a CoordinatorLayout root. Callers build it
 * with either inflate overload, which defers to bind; bind resolves the six ids in order and
 * throws on the first missing one, so any instance it returns is complete.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import ztku.cc.R;

/**
 * A view binding for the layout in the file at res/layout/activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {
  
  private final CoordinatorLayout rootView;
  
  public final ShapeableImageView logo;
  
  public final TabLayout tabs;
  
  public final TextView textView;
  
  public final TextView textView2;
  
  public final MaterialToolbar toolbar;
  
  public final ViewPager2 viewPager2;
  
  /**
   * Private so that only bind, after verifying every view, can construct an instance.
   */
  private ActivityMainBinding(CoordinatorLayout rootView, ShapeableImageView logo, TabLayout tabs,
      TextView textView, TextView textView2, MaterialToolbar toolbar, ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.logo = logo;
    this.tabs = tabs;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }
  
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
  
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the tree; addView follows only when attachToParent is true, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ActivityMainBinding bind(View rootView) {
    int id;
    // Any failed lookup leaves the block early with id still holding the id it tried, which the
    // code after the block reports.
    missingId: {
      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the outer view is not a CoordinatorLayout, even
      // though all children were found.
      return new ActivityMainBinding((CoordinatorLayout) rootView, logo, tabs, textView, textView2,
          toolbar, viewPager2);
    }
    // For instance, if logo, tabs and textView resolve but textView2 does not, id is
    // R.id.textView2 here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
