/*
 * Binds the fragment_txdq layout, a FrameLayout root holding a RecyclerView and a
 * SmartRefreshLayout, to typed fields. inflate produces the view and passes it to bind. bind looks
 * up rv and then srl and throws, naming the first one that is missing, so a built instance never
 * holds a null view.
 */
package ztku.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import ztku.cc.R;

public final class FragmentTxdqBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * This SmartRefreshLayout comes from the com.scwang.smartrefresh.layout package, not
   * com.scwang.smart.refresh.layout as in the other bindings here, so the srl element in
   * fragment_txdq must be of this class.
   */
  @androidx.annotation.NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srl;

  private FragmentTxdqBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rv,
      @androidx.annotation.NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout srl) {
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
  public static FragmentTxdqBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentTxdqBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added with
    // parent.addView after inflation.
    View root = inflater.inflate(R.layout.fragment_txdq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentTxdqBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv;
      androidx.recyclerview.widget.RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      // findChildViewById returns its result unchecked, so if the view with this id is the other
      // SmartRefreshLayout class, this assignment throws ClassCastException rather than reaching
      // the missing-view path.
      com.scwang.smartrefresh.layout.SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new FragmentTxdqBinding((android.widget.FrameLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
