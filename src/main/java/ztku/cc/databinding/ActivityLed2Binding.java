/*
 * Wraps the activity_led2 layout: inflate builds the view tree detached, optionally adds it to a
 * parent, then bind looks up the one required TextView and pairs it with the CoordinatorLayout
 * root, throwing if that view is absent.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ztku.cc.R;

/**
 * A view binding for the layout in the file at res/layout/activity_led2.xml.
 */
public final class ActivityLed2Binding implements ViewBinding {
  
  private final CoordinatorLayout rootView;
  
  public final TextView textView;
  
  private ActivityLed2Binding(CoordinatorLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }
  
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
  
  public static ActivityLed2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ActivityLed2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so bind sees the bare root; attachment, if asked
    // for, happens next by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_led2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ActivityLed2Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root passed in is not a CoordinatorLayout.
      return new ActivityLed2Binding((CoordinatorLayout) rootView,textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
