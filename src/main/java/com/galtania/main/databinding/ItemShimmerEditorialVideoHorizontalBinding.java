/*
 * Wraps the item_shimmer_editorial_video_horizontal layout and exposes only its root
 * ShimmerFrameLayout, because no child views are looked up. inflate builds the layout, adds it to
 * a parent if requested, and passes the root to bind, which checks it for null and casts it.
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

public final class ItemShimmerEditorialVideoHorizontalBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ItemShimmerEditorialVideoHorizontalBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerEditorialVideoHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerEditorialVideoHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and adding happens below. That way a null parent works
    // when attachToParent is false but fails at addView when it is true.
    View root = inflater.inflate(R.layout.item_shimmer_editorial_video_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerEditorialVideoHorizontalBinding bind(@NonNull View rootView) {
    // An explicit check is needed because the cast below would let a null root through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a ShimmerFrameLayout.
    return new ItemShimmerEditorialVideoHorizontalBinding((ShimmerFrameLayout) rootView);
  }
}
