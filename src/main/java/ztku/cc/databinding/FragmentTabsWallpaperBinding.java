/*
 * Gives typed access to the fragment_tabs_wallpaper layout: a FrameLayout root containing a
 * TabLayout and a ViewPager2. inflate builds the view tree and passes its root to bind. bind looks
 * up tab_layout and then viewPager2 and refuses to construct a binding unless both are present,
 * throwing with the resource name of the first id that is absent.
 */
package ztku.cc.databinding;

import androidx.viewbinding.ViewBindings;

import ztku.cc.R;

public final class FragmentTabsWallpaperBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootView;

  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  private FragmentTabsWallpaperBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull com.google.android.material.tabs.TabLayout tabLayout,
      @androidx.annotation.NonNull androidx.viewpager2.widget.ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentTabsWallpaperBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentTabsWallpaperBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent, when given, only shapes layout params;
    // attachToParent true with a null parent throws at addView.
    android.view.View root = inflater.inflate(R.layout.fragment_tabs_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentTabsWallpaperBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Looked up by the id tab_layout, not by the field name tabLayout; the id in the layout must
      // match this constant.
      id = R.id.tab_layout;
      com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      androidx.viewpager2.widget.ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new FragmentTabsWallpaperBinding((android.widget.FrameLayout) rootView, tabLayout,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
