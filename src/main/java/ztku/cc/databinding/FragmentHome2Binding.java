/*
 * Binds the second home fragment layout, a LinearLayout root holding eight MaterialCardViews,
 * eight AutoFlowLayouts and eight ImageViews, each set numbered 1 to 8. inflate creates the tree
 * and calls bind. bind looks up the 24 numbered views in order (cards, then flows, then images)
 * and throws at the first one that is missing. The field root is not looked up: it is the root
 * LinearLayout itself, so root and getRoot return the same object.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ztku.cc.R;
import ztku.cc.ui.app.widget.AutoFlowLayout;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final MaterialCardView card4;

  @NonNull
  public final MaterialCardView card5;

  @NonNull
  public final MaterialCardView card6;

  @NonNull
  public final MaterialCardView card7;

  @NonNull
  public final MaterialCardView card8;

  @NonNull
  public final AutoFlowLayout flow1;

  @NonNull
  public final AutoFlowLayout flow2;

  @NonNull
  public final AutoFlowLayout flow3;

  @NonNull
  public final AutoFlowLayout flow4;

  @NonNull
  public final AutoFlowLayout flow5;

  @NonNull
  public final AutoFlowLayout flow6;

  @NonNull
  public final AutoFlowLayout flow7;

  @NonNull
  public final AutoFlowLayout flow8;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  /**
   * Holds the same LinearLayout as rootView. bind assigns it from the root rather than by a
   * lookup; findChildViewById searches only beneath the root, so a lookup could not return the
   * root view.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Takes twenty-six arguments: the root, then cards, flows and images numbered 1 to 8, then root
   * again. The order must match the call in bind exactly. Because many arguments share a type,
   * swapping two of the same type would still compile but bind the wrong view to a field.
   */
  private FragmentHome2Binding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card1,
      @NonNull MaterialCardView card2, @NonNull MaterialCardView card3,
      @NonNull MaterialCardView card4, @NonNull MaterialCardView card5,
      @NonNull MaterialCardView card6, @NonNull MaterialCardView card7,
      @NonNull MaterialCardView card8, @NonNull AutoFlowLayout flow1, @NonNull AutoFlowLayout flow2,
      @NonNull AutoFlowLayout flow3, @NonNull AutoFlowLayout flow4, @NonNull AutoFlowLayout flow5,
      @NonNull AutoFlowLayout flow6, @NonNull AutoFlowLayout flow7, @NonNull AutoFlowLayout flow8,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView img8, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.card8 = card8;
    this.flow1 = flow1;
    this.flow2 = flow2;
    this.flow3 = flow3;
    this.flow4 = flow4;
    this.flow5 = flow5;
    this.flow6 = flow6;
    this.flow7 = flow7;
    this.flow8 = flow8;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts to
    // LinearLayout. With true the parent would come back instead.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    // parent must be non-null here. The one-argument inflate passes null with false and so never
    // reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run cards 1 to 8, flows 1 to 8, then images 1 to 8. Only the first missing id is
    // reported: if card3 and img5 are both absent, id is left at R.id.card3 and the later lookups
    // never run.
    missingId: {
      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      MaterialCardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      MaterialCardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card6;
      MaterialCardView card6 = ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.card7;
      MaterialCardView card7 = ViewBindings.findChildViewById(rootView, id);
      if (card7 == null) {
        break missingId;
      }

      id = R.id.card8;
      MaterialCardView card8 = ViewBindings.findChildViewById(rootView, id);
      if (card8 == null) {
        break missingId;
      }

      // The eight AutoFlowLayout lookups start here. Each result is assigned to an AutoFlowLayout
      // variable, so the view carrying each flow id must be that class or a subclass; otherwise
      // the assignment throws ClassCastException rather than reaching the missing-id path.
      id = R.id.flow1;
      AutoFlowLayout flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.flow2;
      AutoFlowLayout flow2 = ViewBindings.findChildViewById(rootView, id);
      if (flow2 == null) {
        break missingId;
      }

      id = R.id.flow3;
      AutoFlowLayout flow3 = ViewBindings.findChildViewById(rootView, id);
      if (flow3 == null) {
        break missingId;
      }

      id = R.id.flow4;
      AutoFlowLayout flow4 = ViewBindings.findChildViewById(rootView, id);
      if (flow4 == null) {
        break missingId;
      }

      id = R.id.flow5;
      AutoFlowLayout flow5 = ViewBindings.findChildViewById(rootView, id);
      if (flow5 == null) {
        break missingId;
      }

      id = R.id.flow6;
      AutoFlowLayout flow6 = ViewBindings.findChildViewById(rootView, id);
      if (flow6 == null) {
        break missingId;
      }

      id = R.id.flow7;
      AutoFlowLayout flow7 = ViewBindings.findChildViewById(rootView, id);
      if (flow7 == null) {
        break missingId;
      }

      id = R.id.flow8;
      AutoFlowLayout flow8 = ViewBindings.findChildViewById(rootView, id);
      if (flow8 == null) {
        break missingId;
      }

      // The eight image lookups come last, so a missing image is reported only after every card
      // and flow was found.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      // No lookup is made for root: the cast reuses rootView, so this step cannot take the
      // missing-id path and leaves id unchanged. It does require the root to be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      // rootView is cast again for the first argument, so the first and last arguments are the
      // same view and getRoot and the root field always agree.
      return new FragmentHome2Binding((LinearLayout) rootView, card1, card2, card3, card4, card5,
          card6, card7, card8, flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8, img1, img2,
          img3, img4, img5, img6, img7, img8, root);
    }
    // Reached only through a break, with id naming the failed view. getResourceName turns it into
    // the package:id/name form, so for card3 the message ends with id/card3 after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
