/*
 * Inflates or wraps the item_shimmer_promotion_list layout, whose root must be a MaterialCardView,
 * and returns it through getRoot. The layout has no child views bound by ID, so bind only checks
 * for null and casts the root.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtania.fds.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemShimmerPromotionListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ItemShimmerPromotionListBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the new view. attachToRoot stays
    // false so that inflate returns the new view rather than the parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_shimmer_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerPromotionListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShimmerPromotionListBinding((MaterialCardView) rootView);
  }
}
