/*
 * Binds the view_event_ads layout: a LinearLayout root with an ImageView, a ShimmerFrameLayout
 * from the Facebook Shimmer library, and a plain View. bind looks up imageAds, shimmerAds and
 * viewBorderTop in that order and returns the binding only when all three exist. Otherwise the
 * first absent one is named in a NullPointerException. Both inflate overloads finish through bind.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.event.R;

public final class ViewEventAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAds;

  @NonNull
  public final ShimmerFrameLayout shimmerAds;

  /**
   * This shares its ID name with the field in ViewDividerBorderBinding, but the lookup here
   * searches only under this binding's root.
   */
  @NonNull
  public final View viewBorderTop;

  private ViewEventAdsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAds,
      @NonNull ShimmerFrameLayout shimmerAds, @NonNull View viewBorderTop) {
    this.rootView = rootView;
    this.imageAds = imageAds;
    this.shimmerAds = shimmerAds;
    this.viewBorderTop = viewBorderTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_event_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventAdsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, a break leaves the failing ID. For example,
    // with imageAds present but shimmerAds absent, the message names shimmerAds and viewBorderTop
    // is never searched.
    missingId: {
      id = R.id.imageAds;
      ImageView imageAds = ViewBindings.findChildViewById(rootView, id);
      if (imageAds == null) {
        break missingId;
      }

      id = R.id.shimmerAds;
      ShimmerFrameLayout shimmerAds = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAds == null) {
        break missingId;
      }

      id = R.id.viewBorderTop;
      View viewBorderTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderTop == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException after all three lookups succeed.
      return new ViewEventAdsBinding((LinearLayout) rootView, imageAds, shimmerAds, viewBorderTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
