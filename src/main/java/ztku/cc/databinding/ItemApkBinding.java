/*
 * Wraps the item_apk layout, whose root is a LinearLayout, with typed references to two cards, an
 * icon ImageView, three nested LinearLayouts and three TextViews. The root itself is exposed
 * twice: as the private rootView returned by getRoot and as the public Linear field, both the same
 * object. inflate produces the view and hands it to bind. bind resolves the other nine children by
 * id in declaration order and throws, naming the first one missing, so a constructed binding has
 * no null fields.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import ztku.cc.R;

public final class ItemApkBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by an id lookup.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout Linear;

  @androidx.annotation.NonNull
  public final com.google.android.material.card.MaterialCardView cardview1;

  @androidx.annotation.NonNull
  public final com.google.android.material.card.MaterialCardView cardview2;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgIcon;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout linear1;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout linear2;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout linear3;

  @androidx.annotation.NonNull
  public final android.widget.TextView packagename;

  @androidx.annotation.NonNull
  public final android.widget.TextView size;

  @androidx.annotation.NonNull
  public final android.widget.TextView song;

  private ItemApkBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.LinearLayout Linear,
      @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView cardview1,
      @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView cardview2,
      @androidx.annotation.NonNull android.widget.ImageView imgIcon,
      @androidx.annotation.NonNull android.widget.LinearLayout linear1,
      @androidx.annotation.NonNull android.widget.LinearLayout linear2,
      @androidx.annotation.NonNull android.widget.LinearLayout linear3,
      @androidx.annotation.NonNull android.widget.TextView packagename,
      @androidx.annotation.NonNull android.widget.TextView size,
      @androidx.annotation.NonNull android.widget.TextView song) {
    this.rootView = rootView;
    this.Linear = Linear;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.imgIcon = imgIcon;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.packagename = packagename;
    this.size = size;
    this.song = song;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemApkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemApkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given. The parent, if any, supplies
    // layout params, and the view is added afterwards only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemApkBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root directly, so it can never trigger the missing-view path; a root that
      // is not a LinearLayout throws ClassCastException here, before any lookup.
      android.widget.LinearLayout Linear = (android.widget.LinearLayout) rootView;

      // Nine lookups follow in a fixed order; the first null breaks out with id left at that
      // view's constant.
      id = R.id.cardview1;
      com.google.android.material.card.MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.cardview2;
      com.google.android.material.card.MaterialCardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      // The id is img_icon while the field is imgIcon; this constant must match the id declared in
      // item_apk.
      id = R.id.img_icon;
      android.widget.ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.linear1;
      android.widget.LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      android.widget.LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      android.widget.LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.packagename;
      android.widget.TextView packagename = ViewBindings.findChildViewById(rootView, id);
      if (packagename == null) {
        break missingId;
      }

      id = R.id.size;
      android.widget.TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.song;
      android.widget.TextView song = ViewBindings.findChildViewById(rootView, id);
      if (song == null) {
        break missingId;
      }

      // rootView is cast again here, so the root and Linear arguments refer to one view.
      return new ItemApkBinding((android.widget.LinearLayout) rootView, Linear, cardview1,
          cardview2, imgIcon, linear1, linear2, linear3, packagename, size, song);
    }
    // For example, if cardview1 through linear3 are all found but packagename is absent, id is
    // R.id.packagename and the exception message ends with that resource's full name, of the form
    // package:id/packagename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
