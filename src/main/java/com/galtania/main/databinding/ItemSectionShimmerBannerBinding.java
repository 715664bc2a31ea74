/*
 * Wraps the item_section_shimmer_banner layout, whose root is one ShimmerFrameLayout. bind casts
 * that root and keeps it both as the private root and as the public shimmerBanner, so the two
 * fields are the same object. inflate builds the layout and delegates to bind, optionally adding
 * the result to a parent first.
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

public final class ItemSectionShimmerBannerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

  private ItemSectionShimmerBannerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerBanner) {
    this.rootView = rootView;
    this.shimmerBanner = shimmerBanner;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionShimmerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionShimmerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_section_shimmer_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionShimmerBannerBinding bind(@NonNull View rootView) {
    // The annotation alone does not reject null at run time, and casting null would succeed
    // silently, so the root is checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerBanner = (ShimmerFrameLayout) rootView;

    return new ItemSectionShimmerBannerBinding((ShimmerFrameLayout) rootView, shimmerBanner);
  }
}
