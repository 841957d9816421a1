/*
 * Binds the activity_power layout: a CoordinatorLayout top with a SmartRefreshLayout, a
 * RecyclerView and a Toolbar as required children. inflate creates the tree and bind checks root,
 * rv and toolbar in that order before building the object. The first absent child stops binding
 * with a NullPointerException carrying its resource name.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ztku.cc.R;

public final class ActivityPowerBinding implements ViewBinding {
/**
 * Returned by getRoot. It is a different view from the SmartRefreshLayout child in root.
 */
@NonNull
private final CoordinatorLayout rootView;

@NonNull
public final SmartRefreshLayout root;

@NonNull
public final RecyclerView rv;

@NonNull
public final Toolbar toolbar;

private ActivityPowerBinding(@NonNull CoordinatorLayout rootView, @NonNull SmartRefreshLayout root,
                             @NonNull RecyclerView rv, @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.root = root;
  this.rv = rv;
  this.toolbar = toolbar;
}

@Override
@NonNull
public CoordinatorLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityPowerBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityPowerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false keeps inflate returning the layout's own top view. With attachToParent true, parent must
  // not be null.
  View root = inflater.inflate(R.layout.activity_power, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityPowerBinding bind(@NonNull View rootView) {
  int id;
  // id follows each lookup. If rv is absent, for example, the break leaves id equal to R.id.rv,
  // and the message names rv even when toolbar is also absent.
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

    // The cast throws ClassCastException if the tree's top view is not a CoordinatorLayout.
    return new ActivityPowerBinding((CoordinatorLayout) rootView, root, rv, toolbar);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
