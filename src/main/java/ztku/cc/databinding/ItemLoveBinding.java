/*
 * Wraps the item_love layout, a LinearLayout with a MaterialCardView and two TextViews, in a
 * holder with typed fields. inflate creates the root and attaches it only when asked, then hands
 * it to bind. bind looks up cardview1, textview1 and textview2 in order, and it throws for the
 * first one that is missing. The caller then reads the three views, and getRoot returns the
 * LinearLayout.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ztku.cc.R;

public final class ItemLoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  /**
   * Only bind calls this, once all three children have been resolved.
   */
  private ItemLoveBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardview1,
      @NonNull TextView textview1, @NonNull TextView textview2) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.textview1 = textview1;
    this.textview2 = textview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container-specific
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is left to the addView call, which runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // cardview1 comes first, then textview1, then textview2; for example, if textview1 alone is
      // absent, id is R.id.textview1 at the break and the message names it.
      id = R.id.cardview1;
      MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookups, so a root of another type throws
      // ClassCastException even though every child was found.
      return new ItemLoveBinding((LinearLayout) rootView, cardview1, textview1, textview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
