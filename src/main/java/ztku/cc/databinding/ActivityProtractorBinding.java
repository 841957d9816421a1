/*
 * Binds the activity_protractor layout, with a RelativeLayout on top, to a toggle button and a
 * SurfaceView. bind looks up the ids camera_swicth and surface in that order, and the first one
 * not found is reported by name in a NullPointerException.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ztku.cc.R;

public final class ActivityProtractorBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

/**
 * Filled from the id camera_swicth. The underscore is dropped and the next letter capitalised,
 * spelling unchanged.
 */
@NonNull
public final AppCompatToggleButton cameraSwicth;

@NonNull
public final SurfaceView surface;

private ActivityProtractorBinding(@NonNull RelativeLayout rootView,
    @NonNull AppCompatToggleButton cameraSwicth, @NonNull SurfaceView surface) {
  this.rootView = rootView;
  this.cameraSwicth = cameraSwicth;
  this.surface = surface;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // inflate returns the layout's top view because attachToRoot is false. Attaching is done only
  // when asked, and then parent must be non-null.
  View root = inflater.inflate(R.layout.activity_protractor, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityProtractorBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // The id is stored before the search so the error path below can name it if the result is
    // null.
    id = R.id.camera_swicth;
    AppCompatToggleButton cameraSwicth = ViewBindings.findChildViewById(rootView, id);
    if (cameraSwicth == null) {
      break missingId;
    }

    id = R.id.surface;
    SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
    if (surface == null) {
      break missingId;
    }

    // The cast requires the top view to be a RelativeLayout, otherwise ClassCastException is
    // thrown.
    return new ActivityProtractorBinding((RelativeLayout) rootView, cameraSwicth, surface);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
