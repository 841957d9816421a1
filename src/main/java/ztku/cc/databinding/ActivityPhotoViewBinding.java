/*
 * Binds an inflated photo view layout to typed fields for its three required views. inflate builds
 * the view tree and passes its root to bind. bind looks up each view by ID and returns a binding
 * only when all three are found; otherwise it throws, naming the first missing one.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.google.android.material.button.MaterialButton;

import ztku.cc.R;

/**
 * Binds the layout activity_photo_view: a FrameLayout root with photoView and the buttons down
 * and share.
 */
public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton down;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final MaterialButton share;

  /**
   * Only bind calls this, after each view has been found, so the three public fields are never
   * null.
   */
  private ActivityPhotoViewBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton down,
      @NonNull PhotoView photoView, @NonNull MaterialButton share) {
    this.rootView = rootView;
    this.down = down;
    this.photoView = photoView;
    this.share = share;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, which keeps root as this
    // layout's own FrameLayout for bind.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The lookup order (down, photoView, share) decides which ID the error reports when more
      // than one view is absent.
      id = R.id.down;
      MaterialButton down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Casting to FrameLayout means bind must be given this layout's root, not a child or an
      // unrelated view.
      return new ActivityPhotoViewBinding((FrameLayout) rootView, down, photoView, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
