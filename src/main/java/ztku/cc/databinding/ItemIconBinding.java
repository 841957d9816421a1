/*
 * Wraps the item_icon layout in a holder with typed references to a card, an SVGImageView from the
 * AndroidSVG library and a text view. The inflate overloads create the root and delegate to bind.
 * bind finds cardview1, then img, then txt, and the first that is absent ends the bind with an
 * exception naming it. The holder's fields are final and are assigned once in the private
 * constructor.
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

import com.caverock.androidsvg.SVGImageView;
import com.google.android.material.card.MaterialCardView;

import ztku.cc.R;

public final class ItemIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final SVGImageView img;

  @NonNull
  public final TextView txt;

  /**
   * Only bind calls this, so all three view fields are non-null.
   */
  private ItemIconBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardview1, @NonNull SVGImageView img, @NonNull TextView txt) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the binding wraps the inflated LinearLayout and not parent,
    // even when the root is later added to parent.
    View root = inflater.inflate(R.layout.item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The three lookups run in order, so a layout missing both img and txt reports img.
      id = R.id.cardview1;
      MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.img;
      // The result is assigned to an SVGImageView, so a view with this ID of another class fails
      // the implicit cast with ClassCastException rather than with the missing-ID message.
      SVGImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after the lookups, so a wrong root type throws
      // ClassCastException.
      return new ItemIconBinding((LinearLayout) rootView, cardview1, img, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
