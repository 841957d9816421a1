/*
 * Collects the eight views of the activity_love_talk layout, among them an app bar, a collapsing
 * toolbar layout, a RecyclerView and a text field, under a CoordinatorLayout root. inflate builds
 * the tree without attaching, optionally adds it to a parent, and passes it to bind. bind looks up
 * each id in a fixed order, and the first absent one stops the search and is reported in a
 * NullPointerException; otherwise it returns a binding whose fields are all non-null and final.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ztku.cc.R;

/**
 * A view binding for the layout in the file at res/layout/activity_love_talk.xml.
 */
public final class ActivityLoveTalkBinding implements ViewBinding {
  
  /**
   * The outer view of the layout, returned by getRoot; the other fields are views inside it.
   */
  private final CoordinatorLayout rootView;
  
  public final AppBarLayout appBar;
  
  public final ExtendedFloatingActionButton fab;
  
  public final SmartRefreshLayout root;
  
  public final RecyclerView rv;
  
  public final TextInputEditText textInputEditText;
  
  public final TextInputLayout textInputLayout;
  
  public final Toolbar toolbar;
  
  public final CollapsingToolbarLayout toolbarLayout;
  
  private ActivityLoveTalkBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      ExtendedFloatingActionButton fab, SmartRefreshLayout root, RecyclerView rv,
      TextInputEditText textInputEditText, TextInputLayout textInputLayout, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fab = fab;
    this.root = root;
    this.rv = rv;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }
  
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
  
  public static ActivityLoveTalkBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }
  
  public static ActivityLoveTalkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With a non-null parent, passing false still lets the inflater use parent to build layout
    // params for the root without adding it yet.
    View root = inflater.inflate(R.layout.activity_love_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ActivityLoveTalkBinding bind(View rootView) {
    int id;
    // Each step records the id before searching so that, after a break, id identifies the view
    // that was not found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }
      id = R.id.root;
      // Despite its name, this is a SmartRefreshLayout found under rootView by R.id.root, not
      // rootView itself.
      SmartRefreshLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Reached only after all eight lookups pass; a root of another type makes the
      // CoordinatorLayout cast throw.
      return new ActivityLoveTalkBinding((CoordinatorLayout) rootView, appBar, fab, root, rv,
          textInputEditText, textInputLayout, toolbar, toolbarLayout);
    }
    // For example, with app_bar through rv present and textInputEditText absent, id is
    // R.id.textInputEditText and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
