/*
 * Wraps the item_collect layout, a LinearLayout with a MaterialCardView and an AppCompatCheckBox,
 * in a holder with typed fields. The inflate overloads create the root and delegate to bind. bind
 * resolves the card and then the checkbox, and it throws on the first one that cannot be found.
 * The holder keeps the root and both views; the views are public and final.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ztku.cc.R;

public final class ItemCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Only bind calls this, once both children are known to be non-null.
   */
  private ItemCollectBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatCheckBox checkbox) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not computed against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent helps only to build layout parameters; the root comes back detached unless
    // attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The card is checked before the checkbox, so when both are missing the message names
      // cardview1.
      id = R.id.cardview1;
      MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookups and throws ClassCastException if the root has
      // another type.
      return new ItemCollectBinding((LinearLayout) rootView, cardview1, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
