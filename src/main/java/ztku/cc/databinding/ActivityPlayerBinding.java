/*
 * Binds the activity_player layout, whose only required child is a VideoView. inflate builds the
 * tree and bind checks for that child before wrapping the LinearLayout top view.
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

import xyz.doikki.videoplayer.player.VideoView;

import ztku.cc.R;

public final class ActivityPlayerBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final VideoView videoView;

private ActivityPlayerBinding(@NonNull LinearLayout rootView, @NonNull VideoView videoView) {
  this.rootView = rootView;
  this.videoView = videoView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * attachToParent true needs a non-null parent. The view is attached by hand so that inflate still
 * returns the layout's top view.
 */
@NonNull
public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_player, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityPlayerBinding bind(@NonNull View rootView) {
  int id;
  // If videoView is not found, the break skips the constructor and the code below reports its
  // resource name. A top view that is not a LinearLayout fails at the cast instead.
  missingId: {
    id = R.id.videoView;
    VideoView videoView = ViewBindings.findChildViewById(rootView, id);
    if (videoView == null) {
      break missingId;
    }

    return new ActivityPlayerBinding((LinearLayout) rootView, videoView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
