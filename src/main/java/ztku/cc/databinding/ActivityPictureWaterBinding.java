/*
 * Binds the activity_picture_water layout, which holds buttons, three DiscreteSeekBar controls, a
 * text input, a toggle group and two cards, to typed fields. inflate creates the view tree and
 * hands it to bind. bind resolves fifteen required children in a fixed order and passes them to
 * the private constructor. A single absent child aborts the whole bind with an exception naming
 * that child. The top view kept in rootView is separate from the LinearLayout child found by the
 * id root.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import ztku.cc.R;

/**
 * bind is the only way to build an instance, so every public field holds a found view and none can
 * be reassigned.
 */
public final class ActivityPictureWaterBinding implements ViewBinding {
/**
 * Top of the inflated tree, returned by getRoot. It is a CoordinatorLayout, unlike the
 * LinearLayout in the field root.
 */
@NonNull
private final CoordinatorLayout rootView;

@NonNull
public final MaterialButton b1;

@NonNull
public final MaterialButton b2;

@NonNull
public final MaterialButton b3;

@NonNull
public final ImageView img;

/**
 * Child with the id root. It is not the tree's top view, which only getRoot returns.
 */
@NonNull
public final LinearLayout root;

/**
 * seekbar1 to seekbar3 are separate DiscreteSeekBar views, each found by its own id.
 */
@NonNull
public final DiscreteSeekBar seekbar1;

@NonNull
public final DiscreteSeekBar seekbar2;

@NonNull
public final DiscreteSeekBar seekbar3;

@NonNull
public final TextInputEditText textInputEditText;

@NonNull
public final TextInputLayout textInputLayout;

@NonNull
public final MaterialButtonToggleGroup toggle;

@NonNull
public final Toolbar toolbar;

@NonNull
public final MaterialButton xztp;

@NonNull
public final MaterialCardView ys;

@NonNull
public final MaterialCardView ys1;

private ActivityPictureWaterBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton b1,
                                    @NonNull MaterialButton b2, @NonNull MaterialButton b3,
                                    @NonNull ImageView img, @NonNull LinearLayout root,
                                    @NonNull DiscreteSeekBar seekbar1, @NonNull DiscreteSeekBar seekbar2,
                                    @NonNull DiscreteSeekBar seekbar3, @NonNull TextInputEditText textInputEditText,
                                    @NonNull TextInputLayout textInputLayout,
                                    @NonNull MaterialButtonToggleGroup toggle, @NonNull Toolbar toolbar,
                                    @NonNull MaterialButton xztp, @NonNull MaterialCardView ys,
                                    @NonNull MaterialCardView ys1) {
  this.rootView = rootView;
  this.b1 = b1;
  this.b2 = b2;
  this.b3 = b3;
  this.img = img;
  this.root = root;
  this.seekbar1 = seekbar1;
  this.seekbar2 = seekbar2;
  this.seekbar3 = seekbar3;
  this.textInputEditText = textInputEditText;
  this.textInputLayout = textInputLayout;
  this.toggle = toggle;
  this.toolbar = toolbar;
  this.xztp = xztp;
  this.ys = ys;
  this.ys1 = ys1;
}

@Override
@NonNull
public CoordinatorLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityPictureWaterBinding inflate(@NonNull LayoutInflater inflater) {
  // Uses no parent and no attaching, so the caller must place the returned tree itself, for
  // example through setContentView(getRoot()).
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityPictureWaterBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so inflate returns the layout's top view instead of parent, which bind
  // needs. Attaching happens only in the branch below.
  View root = inflater.inflate(R.layout.activity_picture_water, parent, false);
  // Calling with attachToParent true and a null parent fails at addView.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityPictureWaterBinding bind(@NonNull View rootView) {
  int id;
  // Lookups run from b1 to ys1 in this order, and id always holds the one being tried. If both b2
  // and toggle are absent, only b2 is reported, because the first null breaks out.
  missingId: {
    id = R.id.b1;
    MaterialButton b1 = ViewBindings.findChildViewById(rootView, id);
    if (b1 == null) {
      break missingId;
    }

    id = R.id.b2;
    MaterialButton b2 = ViewBindings.findChildViewById(rootView, id);
    if (b2 == null) {
      break missingId;
    }

    id = R.id.b3;
    MaterialButton b3 = ViewBindings.findChildViewById(rootView, id);
    if (b3 == null) {
      break missingId;
    }

    id = R.id.img;
    ImageView img = ViewBindings.findChildViewById(rootView, id);
    if (img == null) {
      break missingId;
    }

    id = R.id.root;
    LinearLayout root = ViewBindings.findChildViewById(rootView, id);
    if (root == null) {
      break missingId;
    }

    id = R.id.seekbar1;
    DiscreteSeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
    if (seekbar1 == null) {
      break missingId;
    }

    id = R.id.seekbar2;
    DiscreteSeekBar seekbar2 = ViewBindings.findChildViewById(rootView, id);
    if (seekbar2 == null) {
      break missingId;
    }

    id = R.id.seekbar3;
    DiscreteSeekBar seekbar3 = ViewBindings.findChildViewById(rootView, id);
    if (seekbar3 == null) {
      break missingId;
    }

    id = R.id.textInputEditText;
    TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
    if (textInputEditText == null) {
      break missingId;
    }

    id = R.id.textInputLayout;
    TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
    if (textInputLayout == null) {
      break missingId;
    }

    id = R.id.toggle;
    MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
    if (toggle == null) {
      break missingId;
    }

    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    id = R.id.xztp;
    MaterialButton xztp = ViewBindings.findChildViewById(rootView, id);
    if (xztp == null) {
      break missingId;
    }

    id = R.id.ys;
    MaterialCardView ys = ViewBindings.findChildViewById(rootView, id);
    if (ys == null) {
      break missingId;
    }

    id = R.id.ys1;
    MaterialCardView ys1 = ViewBindings.findChildViewById(rootView, id);
    if (ys1 == null) {
      break missingId;
    }

    // The cast assumes the layout's top is a CoordinatorLayout. Any other type throws
    // ClassCastException here, after all fifteen lookups have succeeded.
    return new ActivityPictureWaterBinding((CoordinatorLayout) rootView, b1, b2, b3, img, root,
        seekbar1, seekbar2, seekbar3, textInputEditText, textInputLayout, toggle, toolbar, xztp, ys,
        ys1);
  }
  // Only a break reaches this point. id is then the first absent view, and its package:type/entry
  // name is put after the fixed message prefix.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
