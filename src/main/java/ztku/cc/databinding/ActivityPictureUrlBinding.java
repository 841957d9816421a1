/*
 * Binds the activity_picture_url layout to typed fields. inflate builds the view tree, bind looks
 * up ten required children by id, and the private constructor stores them in final fields for the
 * screen's code to use. The order of lookups in bind decides which id is reported when a view is
 * absent. The tree's top view, returned by getRoot, is a different view from the public field
 * root, which is a child found by the id root.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ztku.cc.R;

/**
 * Objects are created only through bind, so each public field is non-null and fixed from the
 * moment an instance exists.
 */
public final class ActivityPictureUrlBinding implements ViewBinding {
/**
 * Top of the inflated tree and the value of getRoot. It is not the SmartRefreshLayout held in the
 * public field root.
 */
@NonNull
private final CoordinatorLayout rootView;

@NonNull
public final MaterialButton button1;

@NonNull
public final MaterialButton button2;

@NonNull
public final MaterialCardView card;

@NonNull
public final MaterialCardView card1;

@NonNull
public final MaterialCardView card3;

@NonNull
public final ImageView imageView3;

@NonNull
public final TextView lj;

/**
 * Child found by the id root. Use getRoot, not this field, for the activity's content view.
 */
@NonNull
public final SmartRefreshLayout root;

@NonNull
public final AutoCompleteTextView textView;

@NonNull
public final Toolbar toolbar;

private ActivityPictureUrlBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button1,
                                  @NonNull MaterialButton button2, @NonNull MaterialCardView card,
                                  @NonNull MaterialCardView card1, @NonNull MaterialCardView card3,
                                  @NonNull ImageView imageView3, @NonNull TextView lj,
                                  @NonNull SmartRefreshLayout root, @NonNull AutoCompleteTextView textView,
                                  @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.button1 = button1;
  this.button2 = button2;
  this.card = card;
  this.card1 = card1;
  this.card3 = card3;
  this.imageView3 = imageView3;
  this.lj = lj;
  this.root = root;
  this.textView = textView;
  this.toolbar = toolbar;
}

@Override
@NonNull
public CoordinatorLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityPictureUrlBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent, so the returned view gets no layout params from a parent and is not
  // attached to anything.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityPictureUrlBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false for attachToRoot makes inflate return the layout's own top view rather than
  // parent. parent still supplies layout params, and attaching is done by hand below.
  View root = inflater.inflate(R.layout.activity_picture_url, parent, false);
  // A true attachToParent needs a non-null parent, because addView is called on it.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityPictureUrlBinding bind(@NonNull View rootView) {
  int id;
  // id is set before each lookup. The first null result breaks out of this block with id still
  // naming that view, so the constructor is skipped.
  missingId: {
    id = R.id.button1;
    MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
    if (button1 == null) {
      break missingId;
    }

    id = R.id.button2;
    MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
    if (button2 == null) {
      break missingId;
    }

    id = R.id.card;
    MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
    if (card == null) {
      break missingId;
    }

    id = R.id.card1;
    MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
    if (card1 == null) {
      break missingId;
    }

    id = R.id.card3;
    MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
    if (card3 == null) {
      break missingId;
    }

    id = R.id.imageView3;
    ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
    if (imageView3 == null) {
      break missingId;
    }

    id = R.id.lj;
    TextView lj = ViewBindings.findChildViewById(rootView, id);
    if (lj == null) {
      break missingId;
    }

    id = R.id.root;
    SmartRefreshLayout root = ViewBindings.findChildViewById(rootView, id);
    if (root == null) {
      break missingId;
    }

    id = R.id.textView;
    AutoCompleteTextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      break missingId;
    }

    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    // The cast to CoordinatorLayout fails with ClassCastException if the tree's top is another
    // type, even when all ten children were found.
    return new ActivityPictureUrlBinding((CoordinatorLayout) rootView, button1, button2, card,
        card1, card3, imageView3, lj, root, textView, toolbar);
  }
  // Reached only through a break. getResourceName gives the id's package:type/entry name, so a
  // missing card1 yields a message ending in id/card1.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
