/*
 * Wraps the item_shimmer_menu layout, whose root is a single ShimmerFrameLayout. bind stores that
 * root both privately and as the public shimmerItemMenu, so both fields refer to one object.
 * inflate builds the layout, optionally attaches it, and delegates to bind. No child views are
 * searched, so the only failures are a null root or a root of the wrong class.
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

public final class ItemShimmerMenuBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerItemMenu;

  private ItemShimmerMenuBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerItemMenu) {
    this.rootView = rootView;
    this.shimmerItemMenu = shimmerItemMenu;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_shimmer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerMenuBinding bind(@NonNull View rootView) {
    // Run-time guard for the @NonNull contract, since casting null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerItemMenu = (ShimmerFrameLayout) rootView;

    return new ItemShimmerMenuBinding((ShimmerFrameLayout) rootView, shimmerItemMenu);
  }
}
