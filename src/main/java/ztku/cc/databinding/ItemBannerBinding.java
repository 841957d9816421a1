/*
 * Binds the item_banner layout, a LinearLayout root holding a MaterialCardView and an ImageView,
 * to typed fields. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * cardview1 and then imageview1 and throws with the resource name of the first absent id, so a
 * built instance never holds a null view.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import ztku.cc.R;

public final class ItemBannerBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.google.android.material.card.MaterialCardView cardview1;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imageview1;

  private ItemBannerBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView cardview1,
      @androidx.annotation.NonNull android.widget.ImageView imageview1) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.imageview1 = imageview1;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent true adds the root
    // afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemBannerBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // cardview1 is looked up before imageview1, so if both are missing the error names cardview1.
    missingId: {
      id = R.id.cardview1;
      com.google.android.material.card.MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.imageview1;
      android.widget.ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if
      // item_banner's root element is not a LinearLayout.
      return new ItemBannerBinding((android.widget.LinearLayout) rootView, cardview1, imageview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
