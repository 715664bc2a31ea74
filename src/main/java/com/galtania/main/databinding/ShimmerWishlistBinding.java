/*
 * Wraps the shimmer_wishlist layout, whose root must be a LinearLayout, with no child views bound.
 * The inflate overloads inflate detached, attach to the parent only on request, and delegate to
 * bind.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.LinearLayout;
import com.galtania.main.R;

/**
 * Binding for shimmer_wishlist: a LinearLayout root with no bound children.
 */
public final class ShimmerWishlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerWishlistBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerWishlistBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException naming the argument. A root of any type
    // other than LinearLayout fails in the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ShimmerWishlistBinding((LinearLayout) rootView);
  }
}
