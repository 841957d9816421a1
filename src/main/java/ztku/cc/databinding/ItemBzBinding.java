/*
 * Wraps the item_bz layout in a holder with typed references to a card, an image and a text view.
 * Inflation and attaching happen in inflate, and every path then goes through bind. bind resolves
 * the three children one by one, and the first that is absent aborts the bind with its resource
 * name. The resulting fields are final and are set once in the private constructor.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ztku.cc.R;

public final class ItemBzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final ImageView tp1;

  @NonNull
  public final TextView txt1;

  /**
   * The parameter order matches the lookup order in bind: card, image, then text.
   */
  private ItemBzBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardview1,
      @NonNull ImageView tp1, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.tp1 = tp1;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so the root keeps parent-derived layout parameters but
    // stays detached until the optional addView.
    View root = inflater.inflate(R.layout.item_bz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBzBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // cardview1 is checked first, then tp1, then txt1; for example, if only txt1 is absent, the
      // first two lookups pass and the message names txt1.
      id = R.id.cardview1;
      MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.tp1;
      ImageView tp1 = ViewBindings.findChildViewById(rootView, id);
      if (tp1 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The cast to LinearLayout follows all three lookups, so a root of the wrong type passes the
      // ID checks and then throws ClassCastException.
      return new ItemBzBinding((LinearLayout) rootView, cardview1, tp1, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
