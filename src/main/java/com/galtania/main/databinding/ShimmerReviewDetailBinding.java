/*
 * Exposes the root of shimmer_review_detail typed as a ShimmerFrameLayout. Both inflate overloads
 * finish in bind, which rejects null and casts; the one-argument overload inflates with no parent.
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
 * Binding for shimmer_review_detail: a ShimmerFrameLayout root with no bound children.
 */
public final class ShimmerReviewDetailBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerReviewDetailBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a given parent only lends layout params, and the addView below
    // attaches, throwing when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerReviewDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails with ClassCastException unless the view is a ShimmerFrameLayout.
    return new ShimmerReviewDetailBinding((ShimmerFrameLayout) rootView);
  }
}
