/*
 * Wraps the item_day layout, which holds a card, two text views and an image, in a holder with
 * typed fields. inflate produces the root, optionally adds it to a parent and passes it to bind.
 * bind checks cardview1, song, time and tp1 in that order and stops at the first that is missing.
 * The holder then gives the caller each view plus the LinearLayout root.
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

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final TextView song;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView tp1;

  /**
   * Arguments follow the same order as the lookups in bind, and only bind supplies them.
   */
  private ItemDayBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardview1, @NonNull TextView song, @NonNull TextView time,
      @NonNull ImageView tp1) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.song = song;
    this.time = time;
    this.tp1 = tp1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached; attachToParent, and not the inflater, decides whether the root
    // joins parent.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // With four lookups in sequence, a layout missing both song and tp1 leaves id at R.id.song
      // when the block is left, so the error names song and tp1 is never checked.
      id = R.id.cardview1;
      MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.song;
      TextView song = ViewBindings.findChildViewById(rootView, id);
      if (song == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tp1;
      ImageView tp1 = ViewBindings.findChildViewById(rootView, id);
      if (tp1 == null) {
        break missingId;
      }

      // Reached only when all four lookups have returned views. The cast to LinearLayout can still
      // throw if the root has another type.
      return new ItemDayBinding((LinearLayout) rootView, cardview1, song, time, tp1);
    }
    // The message carries the package:type/name string for the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
