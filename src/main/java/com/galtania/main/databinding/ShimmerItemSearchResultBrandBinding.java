/*
 * Binds the shimmer_item_search_result_brand layout, whose LinearLayout root is also exposed as
 * container. inflate creates the tree and bind wraps it, checking only that the root is non-null
 * and a LinearLayout.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtania.main.R;

public final class ShimmerItemSearchResultBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private ShimmerItemSearchResultBrandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemSearchResultBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemSearchResultBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root instead of parent, while parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.shimmer_item_search_result_brand, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemSearchResultBrandBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView are one object. No child lookup follows because this binding has no
    // child fields.
    LinearLayout container = (LinearLayout) rootView;

    return new ShimmerItemSearchResultBrandBinding((LinearLayout) rootView, container);
  }
}
