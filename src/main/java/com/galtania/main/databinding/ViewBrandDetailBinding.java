/*
 * Turns the view_brand_detail layout into an object holding typed references to its
 * CoordinatorLayout root and nine required descendants. Three of those descendants are included
 * layouts, and each is stored as its own binding class rather than as a plain View. Either inflate
 * overload creates the view tree and passes it to bind. Callers can also call bind directly on a
 * tree inflated elsewhere. bind looks up each id in a fixed order and builds the instance only if
 * every lookup succeeds; otherwise it throws an exception naming the first id it could not find.
 * All references are final, so one instance stays tied to one view tree.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galtania.components.databinding.ComponentFilterSortBinding;
import com.galtania.components.view.FdTabLayout;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ViewBrandDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarDetailBrand;

  @NonNull
  public final ImageButton buttonToTop;

  @NonNull
  public final CollapsingToolbarLayout collapsingDetailBrand;

  /**
   * Holds the binding built from the included layout found under containerFilterSort, not the
   * included View itself; the views inside that include are reached through this binding's own
   * fields.
   */
  @NonNull
  public final ComponentFilterSortBinding containerFilterSort;

  @NonNull
  public final View dividerTab;

  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final ViewPager pagerDetailBrand;

  @NonNull
  public final FdTabLayout tabBrandDetail;

  private ViewBrandDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarDetailBrand, @NonNull ImageButton buttonToTop,
      @NonNull CollapsingToolbarLayout collapsingDetailBrand,
      @NonNull ComponentFilterSortBinding containerFilterSort, @NonNull View dividerTab,
      @NonNull ViewErrorBinding layoutError, @NonNull ViewLoaderBinding layoutLoader,
      @NonNull ViewPager pagerDetailBrand, @NonNull FdTabLayout tabBrandDetail) {
    this.rootView = rootView;
    this.appBarDetailBrand = appBarDetailBrand;
    this.buttonToTop = buttonToTop;
    this.collapsingDetailBrand = collapsingDetailBrand;
    this.containerFilterSort = containerFilterSort;
    this.dividerTab = dividerTab;
    this.layoutError = layoutError;
    this.layoutLoader = layoutLoader;
    this.pagerDetailBrand = pagerDetailBrand;
    this.tabBrandDetail = tabBrandDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout parameters. The
    // root's width and height attributes therefore only take effect once the view is added to some
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because the inflater would otherwise
    // return the parent instead of the layout root. The parent, if given, only supplies layout
    // parameters, and the addView below does the attaching. attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrandDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Labelled block: any failed lookup breaks out to the throw that follows it, while full
    // success returns from inside the block. The code after the block therefore runs only on
    // failure.
    missingId: {
      id = R.id.appBarDetailBrand;
      // findChildViewById searches all descendants of the root, so these views need not be direct
      // children. Lookups run in this fixed order: if both buttonToTop and dividerTab are missing,
      // the message names buttonToTop.
      AppBarLayout appBarDetailBrand = ViewBindings.findChildViewById(rootView, id);
      if (appBarDetailBrand == null) {
        break missingId;
      }

      id = R.id.buttonToTop;
      ImageButton buttonToTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonToTop == null) {
        break missingId;
      }

      id = R.id.collapsingDetailBrand;
      CollapsingToolbarLayout collapsingDetailBrand = ViewBindings.findChildViewById(rootView, id);
      if (collapsingDetailBrand == null) {
        break missingId;
      }

      id = R.id.containerFilterSort;
      View containerFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (containerFilterSort == null) {
        break missingId;
      }
      // The included layout's root is handed straight to its own binding class, and only that
      // binding is kept. The raw View stays a local variable.
      ComponentFilterSortBinding binding_containerFilterSort = ComponentFilterSortBinding.bind(containerFilterSort);

      id = R.id.dividerTab;
      View dividerTab = ViewBindings.findChildViewById(rootView, id);
      if (dividerTab == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);

      id = R.id.pagerDetailBrand;
      ViewPager pagerDetailBrand = ViewBindings.findChildViewById(rootView, id);
      if (pagerDetailBrand == null) {
        break missingId;
      }

      id = R.id.tabBrandDetail;
      FdTabLayout tabBrandDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabBrandDetail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout. Passing any other view to bind
      // throws ClassCastException here, after all nine lookups have already passed.
      return new ViewBrandDetailBinding((CoordinatorLayout) rootView, appBarDetailBrand,
          buttonToTop, collapsingDetailBrand, binding_containerFilterSort, dividerTab,
          binding_layoutError, binding_layoutLoader, pagerDetailBrand, tabBrandDetail);
    }
    // getResourceName gives the full name in the form package:id/entry, so a tree lacking only
    // tabBrandDetail produces a message ending in id/tabBrandDetail. The failure is thrown as a
    // NullPointerException, so callers that catch it must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
