/*
 * Binds the activity_level layout: a LevelView, a toolbar and four TextViews beneath a
 * CoordinatorLayout root. The inflate overloads create the tree and defer to bind, which fetches
 * the six children in declaration order and throws on the first one missing, so a returned binding
 * always has every field set.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ztku.cc.R;
import ztku.cc.ui.app.widget.LevelView;

/**
 * A view binding for the layout in the file at res/layout/activity_level.xml.
 */
public final class ActivityLevelBinding implements ViewBinding {
  
  private final CoordinatorLayout rootView;
  
  public final LevelView levelView;
  
  public final Toolbar toolbar;
  
  public final TextView tvlHorz;
  
  public final TextView tvlVertical;
  
  public final TextView tvvHorz;
  
  public final TextView tvvVertical;
  
  /**
   * Only bind calls this, after each of the six lookups has returned a view.
   */
  private ActivityLevelBinding(CoordinatorLayout rootView, LevelView levelView, Toolbar toolbar,
      TextView tvlHorz, TextView tvlVertical, TextView tvvHorz, TextView tvvVertical) {
    this.rootView = rootView;
    this.levelView = levelView;
    this.toolbar = toolbar;
    this.tvlHorz = tvlHorz;
    this.tvlVertical = tvlVertical;
    this.tvvHorz = tvvHorz;
    this.tvvVertical = tvvVertical;
  }
  
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
  
  public static ActivityLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ActivityLevelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; a requested attach is done afterwards by addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ActivityLevelBinding bind(View rootView) {
    int id;
    // The labelled block gives one exit path for all failures: any null lookup breaks out with id
    // still set to the view just sought.
    missingId: {
      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tvl_horz;
      TextView tvlHorz = ViewBindings.findChildViewById(rootView, id);
      if (tvlHorz == null) {
        break missingId;
      }
      id = R.id.tvl_vertical;
      TextView tvlVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvlVertical == null) {
        break missingId;
      }
      id = R.id.tvv_horz;
      TextView tvvHorz = ViewBindings.findChildViewById(rootView, id);
      if (tvvHorz == null) {
        break missingId;
      }
      id = R.id.tvv_vertical;
      TextView tvvVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvvVertical == null) {
        break missingId;
      }
      // The root must itself be a CoordinatorLayout or this cast throws ClassCastException.
      return new ActivityLevelBinding((CoordinatorLayout) rootView, levelView, toolbar, tvlHorz,
          tvlVertical, tvvHorz, tvvVertical);
    }
    // Example: if tvl_horz exists but tvl_vertical does not, id holds R.id.tvl_vertical here and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
