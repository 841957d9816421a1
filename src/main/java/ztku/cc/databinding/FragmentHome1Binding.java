/*
 * Binds the first home fragment layout, whose root is a CoordinatorLayout. It holds two
 * MaterialCardViews, an XBanner, an extended floating action button, a LinearLayout, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree and hands it to bind, which
 * resolves all seven child views and passes them with the root to the private constructor. Any
 * missing view aborts with an exception naming its id. The field named root is a child found by
 * lookup, distinct from the CoordinatorLayout that getRoot returns.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import ztku.cc.R;

public final class FragmentHome1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView add;

  @NonNull
  public final MaterialCardView banner;

  @NonNull
  public final XBanner bannerView;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LinearLayout no;

  /**
   * Unlike getRoot, this is the refresh layout found under rootView by the id root, not the
   * CoordinatorLayout itself.
   */
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final RecyclerView rv;

  private FragmentHome1Binding(@NonNull CoordinatorLayout rootView, @NonNull MaterialCardView add,
      @NonNull MaterialCardView banner, @NonNull XBanner bannerView,
      @NonNull ExtendedFloatingActionButton fab, @NonNull LinearLayout no,
      @NonNull SmartRefreshLayout root, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.add = add;
    this.banner = banner;
    this.bannerView = bannerView;
    this.fab = fab;
    this.no = no;
    this.root = root;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than the parent. The parent, when
    // present, only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order: add, banner, banner_view, fab, no, root, rv. The first null
    // breaks here with id set. For example, a missing rv still lets the six earlier lookups run
    // before rv is reported.
    missingId: {
      id = R.id.add;
      MaterialCardView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.banner;
      MaterialCardView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_view;
      XBanner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.no;
      LinearLayout no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so this id must sit below the
      // CoordinatorLayout rather than on it.
      id = R.id.root;
      SmartRefreshLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root, matching the type getRoot returns.
      return new FragmentHome1Binding((CoordinatorLayout) rootView, add, banner, bannerView, fab,
          no, root, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
