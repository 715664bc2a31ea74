/*
 * Binds R.layout.view_banner_static_section, a ConstraintLayout root with a shimmer container and
 * an AppCompatImageView. inflate creates the tree and calls bind. bind finds the container, wraps
 * it in an ItemSectionShimmerBannerBinding, then finds the image. The first child not found makes
 * bind throw a NullPointerException naming its ID.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ViewBannerStaticSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the shimmer child, built from the view under R.id.containerShimmer rather
   * than kept as a plain View.
   */
  @NonNull
  public final ItemSectionShimmerBannerBinding containerShimmer;

  @NonNull
  public final AppCompatImageView imageBanner;

  private ViewBannerStaticSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSectionShimmerBannerBinding containerShimmer,
      @NonNull AppCompatImageView imageBanner) {
    this.rootView = rootView;
    this.containerShimmer = containerShimmer;
    this.imageBanner = imageBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerStaticSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerStaticSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the new root; addView below does any attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_banner_static_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerStaticSectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.containerShimmer;
      View containerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (containerShimmer == null) {
        break missingId;
      }
      ItemSectionShimmerBannerBinding binding_containerShimmer = ItemSectionShimmerBannerBinding.bind(containerShimmer);

      // Example: the container is present and the image is absent. The shimmer binding is built
      // and then dropped, and the message names R.id.imageBanner.
      id = R.id.imageBanner;
      AppCompatImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, else the cast throws ClassCastException.
      return new ViewBannerStaticSectionBinding((ConstraintLayout) rootView,
          binding_containerShimmer, imageBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
