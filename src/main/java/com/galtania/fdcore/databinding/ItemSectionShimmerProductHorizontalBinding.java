/*
 * Inflates the item_section_shimmer_product_horizontal layout, or wraps an existing
 * ShimmerFrameLayout root, with the shimmer container as the only bound view. bind looks up no
 * children and so cannot report a missing view. It fails only on a null root or on a root of
 * another class.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.fdcore.R;

public final class ItemSectionShimmerProductHorizontalBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * This is the same object as the root, so starting or stopping the shimmer through either
   * reference affects the same view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerProductRecommendation;

  private ItemSectionShimmerProductHorizontalBinding(
      @NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerProductRecommendation) {
    this.rootView = rootView;
    this.shimmerProductRecommendation = shimmerProductRecommendation;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionShimmerProductHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionShimmerProductHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the shimmer root itself is what gets bound.
    View root = inflater.inflate(R.layout.item_section_shimmer_product_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionShimmerProductHorizontalBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check turns a null root into a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout fails here with a ClassCastException.
    ShimmerFrameLayout shimmerProductRecommendation = (ShimmerFrameLayout) rootView;

    return new ItemSectionShimmerProductHorizontalBinding((ShimmerFrameLayout) rootView,
        shimmerProductRecommendation);
  }
}
