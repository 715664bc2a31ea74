/*
 * Wraps an inflated component_shimmer_banner layout that has a ConstraintLayout root and three
 * child views. The children are exposed as plain View references, so only View methods are
 * available on them without a cast. inflate builds the layout and hands its root to bind. bind
 * finds the children in center, left, right order and throws NullPointerException naming the first
 * one that is missing.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ComponentShimmerBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shimmerCenterBanner;

  @NonNull
  public final View shimmerLeftBanner;

  @NonNull
  public final View shimmerRightBanner;

  private ComponentShimmerBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerCenterBanner, @NonNull View shimmerLeftBanner,
      @NonNull View shimmerRightBanner) {
    this.rootView = rootView;
    this.shimmerCenterBanner = shimmerCenterBanner;
    this.shimmerLeftBanner = shimmerLeftBanner;
    this.shimmerRightBanner = shimmerRightBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShimmerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShimmerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so the returned root is the layout itself.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_shimmer_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root. The cast comes only after all three lookups succeed, so a wrong
   * root type with the right children fails with ClassCastException.
   */
  @NonNull
  public static ComponentShimmerBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmerCenterBanner;
      View shimmerCenterBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCenterBanner == null) {
        break missingId;
      }

      id = R.id.shimmerLeftBanner;
      View shimmerLeftBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLeftBanner == null) {
        break missingId;
      }

      id = R.id.shimmerRightBanner;
      View shimmerRightBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRightBanner == null) {
        break missingId;
      }

      return new ComponentShimmerBannerBinding((ConstraintLayout) rootView, shimmerCenterBanner,
          shimmerLeftBanner, shimmerRightBanner);
    }
    // Reached only through break. For example, if shimmerLeftBanner is missing, id was last set at
    // its lookup, the message names it, and shimmerRightBanner is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
