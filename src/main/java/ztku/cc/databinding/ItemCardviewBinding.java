/*
 * Wraps the item_cardview layout, whose root is itself a MaterialCardView, and exposes three cover
 * images, an icon and a title. The inflate overloads create the root and pass it to bind. bind
 * takes the card straight from the root instead of looking it up, so rootView and cardView refer
 * to the same object. It then resolves the five children in order. The first child that is missing
 * makes bind throw, naming that child.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ztku.cc.R;

public final class ItemCardviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeableImageView cover1;

  @NonNull
  public final ShapeableImageView cover2;

  @NonNull
  public final ShapeableImageView cover3;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, with rootView and cardView both set to the same root.
   */
  private ItemCardviewBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull ShapeableImageView cover1, @NonNull ShapeableImageView cover2,
      @NonNull ShapeableImageView cover3, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cover1 = cover1;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, then attached only on request, so the binding always
    // wraps the inflated card rather than parent.
    View root = inflater.inflate(R.layout.item_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The card is the root itself, not a descendant. It is cast rather than looked up, so
      // nothing can report it missing. The cast also runs before any lookup, so a root of the
      // wrong type throws ClassCastException before any ID is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // The three covers are checked first, then icon, then title; if cover2 and title are both
      // absent, the break leaves id at R.id.cover2 and only cover2 is reported.
      id = R.id.cover1;
      ShapeableImageView cover1 = ViewBindings.findChildViewById(rootView, id);
      if (cover1 == null) {
        break missingId;
      }

      id = R.id.cover2;
      ShapeableImageView cover2 = ViewBindings.findChildViewById(rootView, id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.cover3;
      ShapeableImageView cover3 = ViewBindings.findChildViewById(rootView, id);
      if (cover3 == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView a second time matches the earlier cast and cannot fail at this point,
      // because the same object was cast successfully before the lookups.
      return new ItemCardviewBinding((MaterialCardView) rootView, cardView, cover1, cover2, cover3,
          icon, title);
    }
    // The message is built from the resource name of the last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
