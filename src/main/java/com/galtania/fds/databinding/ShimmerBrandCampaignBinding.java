/*
 * Binds the shimmer_brand_campaign layout, whose root is a ShimmerFrameLayout holding a
 * LinearLayout and a plain View that bind finds by ID. The root is stored twice, as the private
 * rootView returned by getRoot and as the public shimmerBrandCampaign, so it can be reached under
 * either name. bind throws, naming the first child it cannot find.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.fds.R;

public final class ShimmerBrandCampaignBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout containerShimmerProductList;

  @NonNull
  public final View imageShimmerBrandCampaign;

  /**
   * This is the same object as rootView, assigned in bind by cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBrandCampaign;

  private ShimmerBrandCampaignBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout containerShimmerProductList, @NonNull View imageShimmerBrandCampaign,
      @NonNull ShimmerFrameLayout shimmerBrandCampaign) {
    this.rootView = rootView;
    this.containerShimmerProductList = containerShimmerProductList;
    this.imageShimmerBrandCampaign = imageShimmerBrandCampaign;
    this.shimmerBrandCampaign = shimmerBrandCampaign;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBrandCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBrandCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new shimmer root rather than the
    // parent. Attaching, when asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_brand_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBrandCampaignBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.containerShimmerProductList;
      LinearLayout containerShimmerProductList = ViewBindings.findChildViewById(rootView, id);
      if (containerShimmerProductList == null) {
        break missingId;
      }

      id = R.id.imageShimmerBrandCampaign;
      // This view is declared only as View, so any view class under this ID is accepted.
      View imageShimmerBrandCampaign = ViewBindings.findChildViewById(rootView, id);
      if (imageShimmerBrandCampaign == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, and only after both children are found. A
      // missing child is therefore reported before a root of the wrong type could throw
      // ClassCastException.
      ShimmerFrameLayout shimmerBrandCampaign = (ShimmerFrameLayout) rootView;

      return new ShimmerBrandCampaignBinding((ShimmerFrameLayout) rootView,
          containerShimmerProductList, imageShimmerBrandCampaign, shimmerBrandCampaign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
