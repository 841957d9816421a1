/*
 * Holds typed references to the fifteen views of the activity_led layout plus its
 * CoordinatorLayout root, so callers read fields instead of searching the tree. Either inflate
 * overload creates the tree and hands it to bind, which resolves every child by id in a fixed
 * order and builds the instance only when all are found. Once built, the fields and root never
 * change, and the binding keeps no other state.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import ztku.cc.R;

/**
 * A view binding for the layout in the file at res/layout/activity_led.xml.
 */
public final class ActivityLedBinding implements ViewBinding {
  
  /**
   * Outermost view of the layout; bind requires it to be a CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;
  
  public final MaterialButton b1;
  
  public final MaterialButton b2;
  
  public final MaterialCardView bj;
  
  public final MaterialCardView bj1;
  
  public final ExtendedFloatingActionButton fab;
  
  /**
   * Named root, but it is a child view found by R.id.root, not the view getRoot returns.
   */
  public final SmartRefreshLayout root;
  
  public final MaterialCardView sd;
  
  public final DiscreteSeekBar seekbar1;
  
  public final DiscreteSeekBar seekbar2;
  
  public final TextInputEditText textInputEditText;
  
  public final TextInputLayout textInputLayout;
  
  public final MaterialButtonToggleGroup toggle;
  
  public final Toolbar toolbar;
  
  public final MaterialCardView wz;
  
  public final MaterialCardView wz1;
  
  /**
   * Private so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityLedBinding(CoordinatorLayout rootView, MaterialButton b1,
      MaterialButton b2, MaterialCardView bj, MaterialCardView bj1,
      ExtendedFloatingActionButton fab, SmartRefreshLayout root, MaterialCardView sd,
      DiscreteSeekBar seekbar1, DiscreteSeekBar seekbar2, TextInputEditText textInputEditText,
      TextInputLayout textInputLayout, MaterialButtonToggleGroup toggle, Toolbar toolbar,
      MaterialCardView wz, MaterialCardView wz1) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.bj = bj;
    this.bj1 = bj1;
    this.fab = fab;
    this.root = root;
    this.sd = sd;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toggle = toggle;
    this.toolbar = toolbar;
    this.wz = wz;
    this.wz1 = wz1;
  }
  
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
  
  public static ActivityLedBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no layout to derive layout params from, so the returned
    // root is detached and carries no parent-based params.
    return inflate(inflater, null, false);
  }
  
  public static ActivityLedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is forced off here so the parent only supplies layout params while the view is added
    // separately; with attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ActivityLedBinding bind(View rootView) {
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found; for example, if b1 and b2 exist but bj does not, the block exits holding R.id.bj and
    // the message names that resource.
    int id;
    missingId: {
      id = R.id.b1;
      // findChildViewById searches the views below rootView and returns null when none has the id,
      // which is the only failure each step tests.
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.b2;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      id = R.id.bj;
      MaterialCardView cardBj = ViewBindings.findChildViewById(rootView, id);
      if (cardBj == null) {
        break missingId;
      }
      id = R.id.bj1;
      MaterialCardView cardBj1 = ViewBindings.findChildViewById(rootView, id);
      if (cardBj1 == null) {
        break missingId;
      }
      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }
      // This local root is the SmartRefreshLayout child, not the rootView parameter being
      // searched.
      id = R.id.root;
      SmartRefreshLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }
      id = R.id.sd;
      MaterialCardView cardSd = ViewBindings.findChildViewById(rootView, id);
      if (cardSd == null) {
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
      id = R.id.wz;
      MaterialCardView cardWz = ViewBindings.findChildViewById(rootView, id);
      if (cardWz == null) {
        break missingId;
      }
      id = R.id.wz1;
      MaterialCardView cardWz1 = ViewBindings.findChildViewById(rootView, id);
      if (cardWz1 == null) {
        break missingId;
      }
      // Reached only when all fifteen lookups succeeded; the cast to CoordinatorLayout fails with
      // ClassCastException for any other root type.
      return new ActivityLedBinding((CoordinatorLayout) rootView, firstButton, secondButton,
          cardBj, cardBj1, fab, root, cardSd, seekbar1, seekbar2, textInputEditText, textInputLayout,
          toggle, toolbar, cardWz, cardWz1);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // reports which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
