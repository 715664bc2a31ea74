/*
 * Inflates the item_shimmer_review layout, or wraps an existing root, and holds only that root,
 * which must be a ShimmerFrameLayout. No child views are exposed, so bind does no lookups and can
 * fail only on a null root or a wrong class.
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

public final class ItemShimmerReviewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ItemShimmerReviewBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so the shimmer root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_shimmer_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerReviewBinding bind(@NonNull View rootView) {
    // This runtime check backs the annotation, which alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only validation of the layout, and a root of another class throws a
    // ClassCastException.
    return new ItemShimmerReviewBinding((ShimmerFrameLayout) rootView);
  }
}
