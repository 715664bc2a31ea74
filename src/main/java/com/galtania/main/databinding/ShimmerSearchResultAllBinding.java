/*
 * Binds shimmer_search_result_all and returns its root typed as a ShimmerFrameLayout. The two
 * inflate overloads converge on bind, which checks for null and casts; the short one inflates
 * without a parent.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.main.R;

/**
 * Binding for shimmer_search_result_all: a ShimmerFrameLayout root with no bound children.
 */
public final class ShimmerSearchResultAllBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerSearchResultAllBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSearchResultAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSearchResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params to this inflation; attaching is done by the
    // addView below, so a null parent cannot be combined with attachToParent true.
    View root = inflater.inflate(R.layout.shimmer_search_result_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSearchResultAllBinding bind(@NonNull View rootView) {
    // Null would slip through the cast, so it is rejected here before a binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ShimmerSearchResultAllBinding((ShimmerFrameLayout) rootView);
  }
}
