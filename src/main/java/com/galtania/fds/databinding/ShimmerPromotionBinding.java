/*
 * Gives the shimmer_promotion layout a binding whose root is typed as a ShimmerFrameLayout. Both
 * inflate overloads pass through bind, which rejects null and casts; the short overload uses no
 * parent.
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
 * Binding for shimmer_promotion: a ShimmerFrameLayout root with no bound children.
 */
public final class ShimmerPromotionBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerPromotionBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides layout params during inflation; attaching happens in the addView
    // below, so asking to attach with a null parent throws.
    View root = inflater.inflate(R.layout.shimmer_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPromotionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException when the layout root is not a ShimmerFrameLayout.
    return new ShimmerPromotionBinding((ShimmerFrameLayout) rootView);
  }
}
