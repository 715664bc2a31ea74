/*
 * Binds the component_shimmer_try_review layout and holds just its ConstraintLayout root. Both
 * inflate overloads funnel into bind, which wraps the root without any child lookups.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtania.main.R;

/**
 * @noinspection ALL
 */
public final class ComponentShimmerTryReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ComponentShimmerTryReviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShimmerTryReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShimmerTryReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added manually below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.component_shimmer_try_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShimmerTryReviewBinding bind(@NonNull View rootView) {
    // Explicit null check, since there are no lookups here that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new ComponentShimmerTryReviewBinding((ConstraintLayout) rootView);
  }
}
