/*
 * Exposes the views of the fragment_tools layout: a FrameLayout root with a ConstraintLayout, an
 * AppCompatEditText, a LinearLayoutCompat, a RecyclerView and a SmartRefreshLayout beneath it.
 * inflate inflates the layout and hands the root to bind, and bind resolves the five children by
 * id in declaration order. The first missing child ends the lookup with a NullPointerException
 * naming its id, so a returned binding has every field set.
 */
package ztku.cc.databinding;

import androidx.viewbinding.ViewBindings;

import ztku.cc.R;

public final class FragmentToolsBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText editText;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat liner;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @androidx.annotation.NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;

  private FragmentToolsBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatEditText editText,
      @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat liner,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rv,
      @androidx.annotation.NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.liner = liner;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentToolsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentToolsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a non-null parent only supplies layout params; attachToParent
    // true with a null parent throws at addView.
    android.view.View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentToolsBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Five lookups run in a fixed order, and each null breaks out with id left at that view's
    // constant, so the error always names the earliest missing view.
    missingId: {
      id = R.id.constraintLayout;
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      androidx.appcompat.widget.AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.liner;
      androidx.appcompat.widget.LinearLayoutCompat liner = ViewBindings.findChildViewById(rootView, id);
      if (liner == null) {
        break missingId;
      }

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

      // Reached only after all five views were found; the cast requires the root element to be a
      // FrameLayout.
      return new FragmentToolsBinding((android.widget.FrameLayout) rootView, constraintLayout,
          editText, liner, rv, srl);
    }
    // For example, if editText is missing, constraintLayout has already been found, id is
    // R.id.editText, and the message names editText; liner, rv and srl are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
