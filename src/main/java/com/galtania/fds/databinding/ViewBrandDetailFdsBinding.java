/*
 * Binds the view_brand_detail_fds layout: a CoordinatorLayout root with an AppBarLayout, banner
 * and logo images, a ViewPager, a TabLayout, and an included filter-and-sort section exposed
 * through an ItemFilterSortProductBinding. bind finds each required child under the root in a
 * fixed order. It wraps the included section's view in the nested binding as soon as that view is
 * found, and builds this binding only after every lookup succeeds. The first missing ID ends the
 * search with a NullPointerException naming it.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galtania.fds.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ViewBrandDetailFdsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarBrands;

  /**
   * Holds a nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final ItemFilterSortProductBinding containerFilterSort;

  @NonNull
  public final ImageView imageBannerBrand;

  @NonNull
  public final ImageView imageLogoBrand;

  @NonNull
  public final ViewPager pagerBrands;

  @NonNull
  public final TabLayout tabBrand;

  private ViewBrandDetailFdsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarBrands, @NonNull ItemFilterSortProductBinding containerFilterSort,
      @NonNull ImageView imageBannerBrand, @NonNull ImageView imageLogoBrand,
      @NonNull ViewPager pagerBrands, @NonNull TabLayout tabBrand) {
    this.rootView = rootView;
    this.appBarBrands = appBarBrands;
    this.containerFilterSort = containerFilterSort;
    this.imageBannerBrand = imageBannerBrand;
    this.imageLogoBrand = imageLogoBrand;
    this.pagerBrands = pagerBrands;
    this.tabBrand = tabBrand;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandDetailFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrandDetailFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_brand_detail_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrandDetailFdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarBrands;
      AppBarLayout appBarBrands = ViewBindings.findChildViewById(rootView, id);
      if (appBarBrands == null) {
        break missingId;
      }

      id = R.id.containerFilterSort;
      // Found as a plain View because it only serves as the root handed to the nested binding
      // built just below.
      View containerFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (containerFilterSort == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything the nested bind throws leaves this
      // method directly rather than through the missing-ID path, and the later IDs are never
      // checked.
      ItemFilterSortProductBinding binding_containerFilterSort = ItemFilterSortProductBinding.bind(containerFilterSort);

      id = R.id.imageBannerBrand;
      ImageView imageBannerBrand = ViewBindings.findChildViewById(rootView, id);
      if (imageBannerBrand == null) {
        break missingId;
      }

      id = R.id.imageLogoBrand;
      ImageView imageLogoBrand = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoBrand == null) {
        break missingId;
      }

      id = R.id.pagerBrands;
      ViewPager pagerBrands = ViewBindings.findChildViewById(rootView, id);
      if (pagerBrands == null) {
        break missingId;
      }

      id = R.id.tabBrand;
      TabLayout tabBrand = ViewBindings.findChildViewById(rootView, id);
      if (tabBrand == null) {
        break missingId;
      }

      return new ViewBrandDetailFdsBinding((CoordinatorLayout) rootView, appBarBrands,
          binding_containerFilterSort, imageBannerBrand, imageLogoBrand, pagerBrands, tabBrand);
    }
    // id holds whichever lookup broke out. For instance, if tabBrand is missing after all earlier
    // views were found, the message names the tabBrand resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
