/*
 * Binds the title bar layout: a back image, a battery image, system time and title texts, and the
 * LinearLayout that holds them, all under a FrameLayout root. Both inflate overloads funnel into
 * bind, which finds the five views in a fixed order. bind either builds the instance with all of
 * them or throws a NullPointerException naming the first one missing. getRoot returns the
 * FrameLayout for the caller to place.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ztku.cc.R;

public final class DkplayerLayoutTitleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final TextView sysTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  private DkplayerLayoutTitleViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivBattery, @NonNull TextView sysTime, @NonNull TextView title,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.back = back;
    this.ivBattery = ivBattery;
    this.sysTime = sysTime;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. With true the inflater would
    // return the parent, and bind would then search under it and cast it to FrameLayout.
    View root = inflater.inflate(R.layout.dkplayer_layout_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutTitleViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // findChildViewById searches beneath rootView, not rootView itself, so all five ids must
    // belong to descendants. A null result jumps past the constructor with id naming the failed
    // view. For example, a layout without sys_time reports R.id.sys_time after back and iv_battery
    // were found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.sys_time;
      TextView sysTime = ViewBindings.findChildViewById(rootView, id);
      if (sysTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new DkplayerLayoutTitleViewBinding((FrameLayout) rootView, back, ivBattery, sysTime,
          title, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
