/*
 * Holds typed references to the views of the fragment_home3 layout: a FrameLayout root, three
 * material cards and three AutoFlowLayout containers. Callers get an instance from one of the
 * inflate overloads, which inflate the layout and pass its root to bind, or they call bind
 * directly on a view that is already inflated. bind finds each required child by id in a fixed
 * order and throws as soon as one is absent, so a constructed instance never holds a null field.
 * The fields are final, and getRoot returns the view the children were found under.
 */
package ztku.cc.databinding;

import androidx.viewbinding.ViewBindings;

import ztku.cc.R;

public final class FragmentHome3Binding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootView;

  @androidx.annotation.NonNull
  public final com.google.android.material.card.MaterialCardView card1;

  @androidx.annotation.NonNull
  public final com.google.android.material.card.MaterialCardView card2;

  @androidx.annotation.NonNull
  public final com.google.android.material.card.MaterialCardView card3;

  @androidx.annotation.NonNull
  public final ztku.cc.ui.app.widget.AutoFlowLayout flow1;

  @androidx.annotation.NonNull
  public final ztku.cc.ui.app.widget.AutoFlowLayout flow2;

  @androidx.annotation.NonNull
  public final ztku.cc.ui.app.widget.AutoFlowLayout flow3;

  private FragmentHome3Binding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView card1,
      @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView card2,
      @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView card3,
      @androidx.annotation.NonNull ztku.cc.ui.app.widget.AutoFlowLayout flow1,
      @androidx.annotation.NonNull ztku.cc.ui.app.widget.AutoFlowLayout flow2,
      @androidx.annotation.NonNull ztku.cc.ui.app.widget.AutoFlowLayout flow3) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.flow1 = flow1;
    this.flow2 = flow2;
    this.flow3 = flow3;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentHome3Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, so the root
    // element's own layout params are ignored.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentHome3Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while leaving the insertion to the next step. attachToParent true with a null parent fails
    // at addView.
    android.view.View root = inflater.inflate(R.layout.fragment_home3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentHome3Binding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path, with id still naming the view
    // that was missing; lookups after it are skipped.
    missingId: {
      id = R.id.card1;
      com.google.android.material.card.MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      com.google.android.material.card.MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      com.google.android.material.card.MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.flow1;
      ztku.cc.ui.app.widget.AutoFlowLayout flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.flow2;
      ztku.cc.ui.app.widget.AutoFlowLayout flow2 = ViewBindings.findChildViewById(rootView, id);
      if (flow2 == null) {
        break missingId;
      }

      id = R.id.flow3;
      ztku.cc.ui.app.widget.AutoFlowLayout flow3 = ViewBindings.findChildViewById(rootView, id);
      if (flow3 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentHome3Binding((android.widget.FrameLayout) rootView, card1, card2, card3,
          flow1, flow2, flow3);
    }
    // For example, if card1 and card2 are found but card3 is not, id is R.id.card3 and the message
    // ends with a name of the form package:id/card3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
