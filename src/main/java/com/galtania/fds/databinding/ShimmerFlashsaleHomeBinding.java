/*
 * View binding for the shimmer_flashsale_home layout, rooted in a ShimmerFrameLayout with no child
 * views exposed. Both inflate overloads end in bind, which casts the root and wraps it, and
 * getRoot gives back that same view.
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
 * Binding for shimmer_flashsale_home: a ShimmerFrameLayout root with no bound children.
 */
public final class ShimmerFlashsaleHomeBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerFlashsaleHomeBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFlashsaleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFlashsaleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false. addView below runs only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_flashsale_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFlashsaleHomeBinding bind(@NonNull View rootView) {
    // Java callers can ignore @NonNull, so null is rejected explicitly. A root of any type other
    // than ShimmerFrameLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ShimmerFlashsaleHomeBinding((ShimmerFrameLayout) rootView);
  }
}
