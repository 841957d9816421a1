/*
 * Binds the activity_qq_voice layout to eleven required child views plus the CoordinatorLayout
 * top. inflate builds the tree and bind looks each child up in a fixed order, from fab to toolbar.
 * The private constructor stores the found views in final public fields. The first child not found
 * ends binding with a NullPointerException naming its id. The top view, from getRoot, is not the
 * child held in root.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ztku.cc.R;

/**
 * Only bind creates instances, so once one exists all eleven public fields refer to views that
 * were found.
 */
public final class ActivityQqVoiceBinding implements ViewBinding {
/**
 * Top of the tree, handed out by getRoot. It is separate from the SmartRefreshLayout in root.
 */
@NonNull
private final CoordinatorLayout rootView;

@NonNull
public final ExtendedFloatingActionButton fab;

@NonNull
public final TextView qqzh;

@NonNull
public final MaterialButton qx;

@NonNull
public final MaterialButton qx1;

@NonNull
public final MaterialButton qx2;

/**
 * qxCard, qxCard1 and qxCard2 come from the ids qx_card, qx_card1 and qx_card2, with the
 * underscore removed and the next letter capitalised.
 */
@NonNull
public final MaterialCardView qxCard;

@NonNull
public final MaterialCardView qxCard1;

@NonNull
public final MaterialCardView qxCard2;

/**
 * Child found by the id root. Code that needs the whole tree uses getRoot instead.
 */
@NonNull
public final SmartRefreshLayout root;

@NonNull
public final RecyclerView rv;

@NonNull
public final Toolbar toolbar;

private ActivityQqVoiceBinding(@NonNull CoordinatorLayout rootView,
    @NonNull ExtendedFloatingActionButton fab, @NonNull TextView qqzh, @NonNull MaterialButton qx,
    @NonNull MaterialButton qx1, @NonNull MaterialButton qx2, @NonNull MaterialCardView qxCard,
    @NonNull MaterialCardView qxCard1, @NonNull MaterialCardView qxCard2,
    @NonNull SmartRefreshLayout root, @NonNull RecyclerView rv, @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.fab = fab;
  this.qqzh = qqzh;
  this.qx = qx;
  this.qx1 = qx1;
  this.qx2 = qx2;
  this.qxCard = qxCard;
  this.qxCard1 = qxCard1;
  this.qxCard2 = qxCard2;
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
public static ActivityQqVoiceBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the tree is neither attached nor given parent layout params. The caller must
  // add it, for example through setContentView.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityQqVoiceBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so inflate returns the layout's top view, not parent. A true
  // attachToParent then needs a non-null parent for addView.
  View root = inflater.inflate(R.layout.activity_qq_voice, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityQqVoiceBinding bind(@NonNull View rootView) {
  int id;
  // id is reassigned before every lookup, so at a break it names the first null. If qx1 and rv are
  // both absent, only qx1 is reported, since qx1 is checked first.
  missingId: {
    id = R.id.fab;
    ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
    if (fab == null) {
      break missingId;
    }

    id = R.id.qqzh;
    TextView qqzh = ViewBindings.findChildViewById(rootView, id);
    if (qqzh == null) {
      break missingId;
    }

    id = R.id.qx;
    MaterialButton qx = ViewBindings.findChildViewById(rootView, id);
    if (qx == null) {
      break missingId;
    }

    id = R.id.qx1;
    MaterialButton qx1 = ViewBindings.findChildViewById(rootView, id);
    if (qx1 == null) {
      break missingId;
    }

    id = R.id.qx2;
    MaterialButton qx2 = ViewBindings.findChildViewById(rootView, id);
    if (qx2 == null) {
      break missingId;
    }

    id = R.id.qx_card;
    MaterialCardView qxCard = ViewBindings.findChildViewById(rootView, id);
    if (qxCard == null) {
      break missingId;
    }

    id = R.id.qx_card1;
    MaterialCardView qxCard1 = ViewBindings.findChildViewById(rootView, id);
    if (qxCard1 == null) {
      break missingId;
    }

    id = R.id.qx_card2;
    MaterialCardView qxCard2 = ViewBindings.findChildViewById(rootView, id);
    if (qxCard2 == null) {
      break missingId;
    }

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

    // The cast to CoordinatorLayout throws ClassCastException if the layout's top view is another
    // type. This happens only after every child was found.
    return new ActivityQqVoiceBinding((CoordinatorLayout) rootView, fab, qqzh, qx, qx1, qx2, qxCard,
        qxCard1, qxCard2, root, rv, toolbar);
  }
  // Reached only through a break. getResourceName turns id into its package:type/entry name, e.g.
  // one ending in id/qx_card for a missing qx_card.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
