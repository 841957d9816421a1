package ztku.cc.databinding;

import androidx.viewbinding.ViewBindings;

import ztku.cc.R;

/**
 * Gives typed access to the fragment_wallpaper layout: a FrameLayout root with a RecyclerView and
 * a SmartRefreshLayout beneath it. inflate creates the view tree and delegates to bind. bind
 * resolves rv, then srl, and throws with the resource name of the first one absent, so each field
 * of a returned binding is non-null.
 */
public final class FragmentWallpaperBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @androidx.annotation.NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;

  private FragmentWallpaperBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rv,
      @androidx.annotation.NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentWallpaperBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentWallpaperBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; the root is attached below and only
    // when attachToParent is true, which then needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentWallpaperBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // rv is checked before srl, so when both are missing only rv is named in the exception.
    missingId: {
      id = R.id.rv;
      androidx.recyclerview.widget.RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      com.scwang.smart.refresh.layout.SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if fragment_wallpaper's root element is not a
      // FrameLayout.
      return new FragmentWallpaperBinding((android.widget.FrameLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
