/*
 * Binds the variants screen, whose CoordinatorLayout root holds a collapsing app bar, product and
 * filter-type lists, a result area with a shimmer placeholder, buttons and several included
 * layouts. Both inflate paths end in bind, which resolves fourteen children in a fixed order and
 * builds the object only if every lookup succeeds. Four of the children are included layouts, and
 * each is wrapped by its own binding as soon as it is found. A missing view inside one of them
 * therefore fails within that nested bind, before later children are checked.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.components.databinding.ComponentFilterSortBinding;
import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ViewVariantsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarVariants;

  @NonNull
  public final ImageButton buttonOption;

  @NonNull
  public final ImageButton buttonToTop;

  @NonNull
  public final CollapsingToolbarLayout collapsedVariants;

  /**
   * Binding of an included banner layout in this same package; its views are reached through this
   * object.
   */
  @NonNull
  public final ViewBannerBinding containerBanner;

  /**
   * Binding of the included filter and sort layout from the components package.
   */
  @NonNull
  public final ComponentFilterSortBinding containerFilterSort;

  @NonNull
  public final ConstraintLayout containerResult;

  /**
   * A ConstraintLayout Guideline is a positioning helper that is not drawn. It can still be read
   * or repositioned through this field.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Binding of an included error layout taken from another module's binding package.
   */
  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final RecyclerView listFilterTypes;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  /**
   * ShimmerFrameLayout from the shimmer library animates a shine over its children when started.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerCountsProduct;

  @NonNull
  public final TextView textResult;

  private ViewVariantsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarVariants, @NonNull ImageButton buttonOption,
      @NonNull ImageButton buttonToTop, @NonNull CollapsingToolbarLayout collapsedVariants,
      @NonNull ViewBannerBinding containerBanner,
      @NonNull ComponentFilterSortBinding containerFilterSort,
      @NonNull ConstraintLayout containerResult, @NonNull Guideline guideline,
      @NonNull ViewErrorBinding layoutError, @NonNull RecyclerView listFilterTypes,
      @NonNull RecyclerView listProduct, @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull ShimmerFrameLayout shimmerCountsProduct, @NonNull TextView textResult) {
    this.rootView = rootView;
    this.appBarVariants = appBarVariants;
    this.buttonOption = buttonOption;
    this.buttonToTop = buttonToTop;
    this.collapsedVariants = collapsedVariants;
    this.containerBanner = containerBanner;
    this.containerFilterSort = containerFilterSort;
    this.containerResult = containerResult;
    this.guideline = guideline;
    this.layoutError = layoutError;
    this.listFilterTypes = listFilterTypes;
    this.listProduct = listProduct;
    this.loaderBottom = loaderBottom;
    this.shimmerCountsProduct = shimmerCountsProduct;
    this.textResult = textResult;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, parent must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.view_variants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVariantsBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.appBarVariants;
      // Lookups follow field order. If both buttonOption and textResult are absent, the break
      // happens at buttonOption and the error names it.
      AppBarLayout appBarVariants = ViewBindings.findChildViewById(rootView, id);
      if (appBarVariants == null) {
        break missingId;
      }

      id = R.id.buttonOption;
      ImageButton buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

      id = R.id.buttonToTop;
      ImageButton buttonToTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonToTop == null) {
        break missingId;
      }

      id = R.id.collapsedVariants;
      CollapsingToolbarLayout collapsedVariants = ViewBindings.findChildViewById(rootView, id);
      if (collapsedVariants == null) {
        break missingId;
      }

      id = R.id.containerBanner;
      // Included layouts are fetched as plain View, because only their own binding knows their
      // root type.
      View containerBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerBanner == null) {
        break missingId;
      }
      ViewBannerBinding binding_containerBanner = ViewBannerBinding.bind(containerBanner);

      id = R.id.containerFilterSort;
      View containerFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (containerFilterSort == null) {
        break missingId;
      }
      // Like the banner, this nested bind may throw for a child missing inside the filter and sort
      // layout, before containerResult is checked.
      ComponentFilterSortBinding binding_containerFilterSort = ComponentFilterSortBinding.bind(containerFilterSort);

      id = R.id.containerResult;
      ConstraintLayout containerResult = ViewBindings.findChildViewById(rootView, id);
      if (containerResult == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The error layout is wrapped the same way, so its own children are verified here.
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.listFilterTypes;
      RecyclerView listFilterTypes = ViewBindings.findChildViewById(rootView, id);
      if (listFilterTypes == null) {
        break missingId;
      }

      id = R.id.listProduct;
      RecyclerView listProduct = ViewBindings.findChildViewById(rootView, id);
      if (listProduct == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      // This is the last of the four nested bindings; the remaining two lookups are plain views.
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      id = R.id.shimmerCountsProduct;
      ShimmerFrameLayout shimmerCountsProduct = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCountsProduct == null) {
        break missingId;
      }

      id = R.id.textResult;
      TextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other type throws ClassCastException here
      // even after all fourteen lookups succeed.
      return new ViewVariantsBinding((CoordinatorLayout) rootView, appBarVariants, buttonOption,
          buttonToTop, collapsedVariants, binding_containerBanner, binding_containerFilterSort,
          containerResult, guideline, binding_layoutError, listFilterTypes, listProduct,
          binding_loaderBottom, shimmerCountsProduct, textResult);
    }
    // getResourceName turns the id left by the failed step into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
