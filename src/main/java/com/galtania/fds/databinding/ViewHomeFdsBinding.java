/*
 * Wraps the inflated view_home_fds layout, whose root is a NestedScrollView, exposing two
 * ConstraintLayouts, a pager with a TabLayout, a RecyclerView and three nested bindings:
 * errorSectionHome, sectionBrands and shimmerBanner. Both inflate overloads end in bind. It checks
 * eight ids in a fixed order, builds each nested binding as soon as its child is found, and throws
 * naming the first id it cannot find. Because nested binds run in the middle of that sequence, a
 * failure inside one of them surfaces before later ids such as listSection or tabSliderBanner are
 * checked.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdClickAblePager;
import com.galtania.fdcore.databinding.ViewErrorSectionFdsBinding;
import com.galtania.fds.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Created only by bind; getRoot returns the NestedScrollView that was passed to it.
 */
public final class ViewHomeFdsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout containerBanner;

  /**
   * A nested binding built from the child with id errorSectionHome by
   * ViewErrorSectionFdsBinding.bind, not a View itself.
   */
  @NonNull
  public final ViewErrorSectionFdsBinding errorSectionHome;

  @NonNull
  public final ConstraintLayout layoutBanner;

  /**
   * Only found here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listSection;

  /**
   * pagerSliderBanner and tabSliderBanner are separate fields; nothing in this class links them to
   * each other.
   */
  @NonNull
  public final FdClickAblePager pagerSliderBanner;

  /**
   * Like errorSectionHome, a binding made by passing the found child to
   * ItemHeaderSectionBrandBinding.bind.
   */
  @NonNull
  public final ItemHeaderSectionBrandBinding sectionBrands;

  @NonNull
  public final ItemShimmerBannerBinding shimmerBanner;

  @NonNull
  public final TabLayout tabSliderBanner;

  private ViewHomeFdsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout containerBanner, @NonNull ViewErrorSectionFdsBinding errorSectionHome,
      @NonNull ConstraintLayout layoutBanner, @NonNull RecyclerView listSection,
      @NonNull FdClickAblePager pagerSliderBanner, @NonNull ItemHeaderSectionBrandBinding sectionBrands,
      @NonNull ItemShimmerBannerBinding shimmerBanner, @NonNull TabLayout tabSliderBanner) {
    this.rootView = rootView;
    this.containerBanner = containerBanner;
    this.errorSectionHome = errorSectionHome;
    this.layoutBanner = layoutBanner;
    this.listSection = listSection;
    this.pagerSliderBanner = pagerSliderBanner;
    this.sectionBrands = sectionBrands;
    this.shimmerBanner = shimmerBanner;
    this.tabSliderBanner = tabSliderBanner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the NestedScrollView root that bind
    // casts; attaching, when asked, happens afterwards through addView on a parent that must then
    // be non-null.
    View root = inflater.inflate(R.layout.view_home_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFdsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so a break reports the one that failed; for example,
      // with containerBanner present and errorSectionHome absent, the exception names
      // errorSectionHome and layoutBanner is never looked up.
      id = R.id.containerBanner;
      ConstraintLayout containerBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerBanner == null) {
        break missingId;
      }

      id = R.id.errorSectionHome;
      View errorSectionHome = ViewBindings.findChildViewById(rootView, id);
      if (errorSectionHome == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates directly, so it is not turned into this
      // method's missing-view message.
      ViewErrorSectionFdsBinding binding_errorSectionHome = ViewErrorSectionFdsBinding.bind(errorSectionHome);

      id = R.id.layoutBanner;
      ConstraintLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.listSection;
      RecyclerView listSection = ViewBindings.findChildViewById(rootView, id);
      if (listSection == null) {
        break missingId;
      }

      id = R.id.pagerSliderBanner;
      FdClickAblePager pagerSliderBanner = ViewBindings.findChildViewById(rootView, id);
      if (pagerSliderBanner == null) {
        break missingId;
      }

      id = R.id.sectionBrands;
      View sectionBrands = ViewBindings.findChildViewById(rootView, id);
      if (sectionBrands == null) {
        break missingId;
      }
      // Second nested bind in the sequence, run after the pager is found and before the shimmer
      // child is checked.
      ItemHeaderSectionBrandBinding binding_sectionBrands = ItemHeaderSectionBrandBinding.bind(sectionBrands);

      id = R.id.shimmerBanner;
      View shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }
      ItemShimmerBannerBinding binding_shimmerBanner = ItemShimmerBannerBinding.bind(shimmerBanner);

      id = R.id.tabSliderBanner;
      TabLayout tabSliderBanner = ViewBindings.findChildViewById(rootView, id);
      if (tabSliderBanner == null) {
        break missingId;
      }

      // Reached only when all eight ids resolved; the root cast to NestedScrollView happens last,
      // so a wrong root type fails with ClassCastException only after every child lookup
      // succeeded.
      return new ViewHomeFdsBinding((NestedScrollView) rootView, containerBanner,
          binding_errorSectionHome, layoutBanner, listSection, pagerSliderBanner,
          binding_sectionBrands, binding_shimmerBanner, tabSliderBanner);
    }
    // Reached only through a break; getResourceName turns the id into its package:id/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
