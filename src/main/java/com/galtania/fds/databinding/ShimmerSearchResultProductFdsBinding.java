/*
 * Binds the shimmer_search_result_product_fds layout, whose root is a LinearLayout, and exposes
 * only that root through getRoot. inflate creates the tree, attaches it when asked, and passes it
 * to bind, which does the null check and the cast.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtania.fds.R;

public final class ShimmerSearchResultProductFdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerSearchResultProductFdsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSearchResultProductFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes get no container
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSearchResultProductFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_search_result_product_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSearchResultProductFdsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new ShimmerSearchResultProductFdsBinding((LinearLayout) rootView);
  }
}
