/*
 * Holds the root of shimmer_order_detail typed as a ShimmerFrameLayout. Both inflate overloads
 * funnel into bind, which checks for null and casts; the short overload inflates without a parent.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.fds.R;

/**
 * Binding for shimmer_order_detail: a ShimmerFrameLayout root with no bound children.
 */
public final class ShimmerOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerOrderDetailBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the layout params; addView below does the attaching and throws
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerOrderDetailBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime and a null passes the cast, so this check stops a
    // binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ShimmerOrderDetailBinding((ShimmerFrameLayout) rootView);
  }
}
