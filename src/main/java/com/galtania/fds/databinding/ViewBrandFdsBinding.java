/*
 * Binds the view_brand_fds layout, a CoordinatorLayout root holding an app bar, a featured-brand
 * container, two RecyclerViews, an alphabet TabLayout, two title TextViews, and two included
 * sections for error and loading states. inflate produces the tree and passes it to bind, which
 * walks nine required IDs in order. bind wraps the two included views in bindings from the fdcore
 * databinding package as it reaches them, and builds this binding only when every lookup succeeds.
 * A missing view stops the walk and raises a NullPointerException carrying that view's resource
 * name.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorFdsBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.fds.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ViewBrandFdsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarFeatureBrand;

  @NonNull
  public final LinearLayout containerFeaturedBrand;

  /**
   * Nested binding for the included error section, built from the view found under errorBrandList.
   */
  @NonNull
  public final ViewErrorFdsBinding errorBrandList;

  /**
   * Nested binding for the included loader section, built the same way as errorBrandList.
   */
  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final RecyclerView listBrand;

  @NonNull
  public final RecyclerView listTopBrand;

  @NonNull
  public final TabLayout tabAlphabetParent;

  @NonNull
  public final TextView textAllBrandTitle;

  @NonNull
  public final TextView textFeaturedBrandTitle;

  private ViewBrandFdsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarFeatureBrand, @NonNull LinearLayout containerFeaturedBrand,
      @NonNull ViewErrorFdsBinding errorBrandList, @NonNull ViewLoaderBinding layoutLoader,
      @NonNull RecyclerView listBrand, @NonNull RecyclerView listTopBrand,
      @NonNull TabLayout tabAlphabetParent, @NonNull TextView textAllBrandTitle,
      @NonNull TextView textFeaturedBrandTitle) {
    this.rootView = rootView;
    this.appBarFeatureBrand = appBarFeatureBrand;
    this.containerFeaturedBrand = containerFeaturedBrand;
    this.errorBrandList = errorBrandList;
    this.layoutLoader = layoutLoader;
    this.listBrand = listBrand;
    this.listTopBrand = listTopBrand;
    this.tabAlphabetParent = tabAlphabetParent;
    this.textAllBrandTitle = textAllBrandTitle;
    this.textFeaturedBrandTitle = textFeaturedBrandTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrandFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is first inflated detached, so bind sees the same tree whether or not the caller
    // attaches it.
    View root = inflater.inflate(R.layout.view_brand_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrandFdsBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups share this one id variable, and each assignment comes before its search, so
    // the throw below reports the view that was absent. For example, a missing listTopBrand after
    // listBrand was found reports listTopBrand.
    missingId: {
      id = R.id.appBarFeatureBrand;
      AppBarLayout appBarFeatureBrand = ViewBindings.findChildViewById(rootView, id);
      if (appBarFeatureBrand == null) {
        break missingId;
      }

      id = R.id.containerFeaturedBrand;
      LinearLayout containerFeaturedBrand = ViewBindings.findChildViewById(rootView, id);
      if (containerFeaturedBrand == null) {
        break missingId;
      }

      id = R.id.errorBrandList;
      View errorBrandList = ViewBindings.findChildViewById(rootView, id);
      if (errorBrandList == null) {
        break missingId;
      }
      // Built right after its view is found, so if a later lookup fails this nested binding is
      // dropped along with everything else.
      ViewErrorFdsBinding binding_errorBrandList = ViewErrorFdsBinding.bind(errorBrandList);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);

      id = R.id.listBrand;
      RecyclerView listBrand = ViewBindings.findChildViewById(rootView, id);
      if (listBrand == null) {
        break missingId;
      }

      id = R.id.listTopBrand;
      RecyclerView listTopBrand = ViewBindings.findChildViewById(rootView, id);
      if (listTopBrand == null) {
        break missingId;
      }

      id = R.id.tabAlphabetParent;
      TabLayout tabAlphabetParent = ViewBindings.findChildViewById(rootView, id);
      if (tabAlphabetParent == null) {
        break missingId;
      }

      id = R.id.textAllBrandTitle;
      TextView textAllBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAllBrandTitle == null) {
        break missingId;
      }

      id = R.id.textFeaturedBrandTitle;
      TextView textFeaturedBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFeaturedBrandTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. listBrand and listTopBrand
      // share a type, so swapping them would still compile but bind the wrong lists.
      return new ViewBrandFdsBinding((CoordinatorLayout) rootView, appBarFeatureBrand,
          containerFeaturedBrand, binding_errorBrandList, binding_layoutLoader, listBrand,
          listTopBrand, tabAlphabetParent, textAllBrandTitle, textFeaturedBrandTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
