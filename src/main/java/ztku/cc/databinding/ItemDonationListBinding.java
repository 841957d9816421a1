/*
 * Wraps the item_donation_list layout, a LinearLayout holding three MaterialButtons, in a holder
 * with typed fields. The inflate overloads build the root and pass it to bind. bind resolves
 * button1, button2 and button3 in that order and throws on the first one that is missing. The
 * resulting holder keeps the three buttons and the root in final fields, and they are set only
 * once.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ztku.cc.R;

public final class ItemDonationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  /**
   * Only bind calls this, and only after all three buttons have been found.
   */
  private ItemDonationListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialButton button3) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDonationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as passing a null parent and false, so no layout parameters from a
    // container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDonationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the root is added to parent below only if the caller asks,
    // and the returned binding always wraps the new root.
    View root = inflater.inflate(R.layout.item_donation_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on
      // parent without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDonationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The buttons are checked in numeric order; if only button3 is missing, the first two
      // lookups succeed and the message names button3.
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

      id = R.id.button3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a wrong root type shows up as
      // ClassCastException, not as a missing ID.
      return new ItemDonationListBinding((LinearLayout) rootView, button1, button2, button3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
