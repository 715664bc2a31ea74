/*
 * Gives typed access to the views of the view_products layout: an app bar, two RecyclerViews,
 * three tab layouts, two included sub-layouts and several plain views and containers. Both inflate
 * overloads create the tree and pass its root to bind, which resolves thirteen children by id in a
 * fixed order, turns the two included layouts into their own bindings, and builds one instance
 * with final fields. bind may also be used on a tree inflated elsewhere. The first child it cannot
 * find aborts it with an exception naming that id.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.components.view.FdTabLayout;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the view_products layout file.
 */
public final class ViewProductsBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is not looked up by id but cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout buttonFilter;

  @NonNull
  public final LinearLayout buttonSorting;

  /**
   * Declared as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View indicatorFilter;

  @NonNull
  public final FdTextView labelFilter;

  @NonNull
  public final LinearLayout layoutFilterSorting;

  /**
   * Holds the binding of an included layout, built by ViewLoaderBinding.bind from the view found
   * under this id.
   */
  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final RecyclerView listTags;

  /**
   * Like layoutLoader, a nested binding for an included layout, but of ComponentLoaderBinding
   * type.
   */
  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  @NonNull
  public final TabLayout tabLayoutFirst;

  /**
   * Declared as FdTabLayout while the other two tab layouts are plain TabLayout, so the view with
   * this id must be of that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final FdTabLayout tabLayoutSecond;

  @NonNull
  public final TabLayout tabLayoutThird;

  private ViewProductsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppBarLayout appBar, @NonNull final ConstraintLayout buttonFilter,
      @NonNull final LinearLayout buttonSorting, @NonNull final View indicatorFilter,
      @NonNull final FdTextView labelFilter, @NonNull final LinearLayout layoutFilterSorting,
      @NonNull final ViewLoaderBinding layoutLoader, @NonNull final RecyclerView listProduct,
      @NonNull final RecyclerView listTags, @NonNull final ComponentLoaderBinding loaderBottom,
      @NonNull final TabLayout tabLayoutFirst, @NonNull final FdTabLayout tabLayoutSecond,
      @NonNull final TabLayout tabLayoutThird) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonFilter = buttonFilter;
    this.buttonSorting = buttonSorting;
    this.indicatorFilter = indicatorFilter;
    this.labelFilter = labelFilter;
    this.layoutFilterSorting = layoutFilterSorting;
    this.layoutLoader = layoutLoader;
    this.listProduct = listProduct;
    this.listTags = listTags;
    this.loaderBottom = loaderBottom;
    this.tabLayoutFirst = tabLayoutFirst;
    this.tabLayoutSecond = tabLayoutSecond;
    this.tabLayoutThird = tabLayoutThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the layout root for bind; attachToParent true requires a non-null
    // parent, or addView throws.
    final View root = inflater.inflate(R.layout.view_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductsBinding bind(@NonNull final View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block to the error path after it, with id naming
    // what was missing. Lookups run in field order, so if both listTags and tabLayoutThird are
    // absent, only listTags is reported.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // id; its generic result is cast to the declared type at this assignment.
      final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonFilter;
      final ConstraintLayout buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.buttonSorting;
      final LinearLayout buttonSorting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSorting == null) {
        break missingId;
      }

      id = R.id.indicatorFilter;
      final View indicatorFilter = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFilter == null) {
        break missingId;
      }

      id = R.id.labelFilter;
      final FdTextView labelFilter = ViewBindings.findChildViewById(rootView, id);
      if (labelFilter == null) {
        break missingId;
      }

      id = R.id.layoutFilterSorting;
      final LinearLayout layoutFilterSorting = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterSorting == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      // An included layout is found as a plain View and then handed to ViewLoaderBinding.bind,
      // which builds the nested binding from that view.
      final View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      final ViewLoaderBinding layoutLoaderBinding = ViewLoaderBinding.bind(layoutLoader);

      id = R.id.listProduct;
      final RecyclerView listProduct = ViewBindings.findChildViewById(rootView, id);
      if (listProduct == null) {
        break missingId;
      }

      id = R.id.listTags;
      final RecyclerView listTags = ViewBindings.findChildViewById(rootView, id);
      if (listTags == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      final View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      final ComponentLoaderBinding loaderBottomBinding = ComponentLoaderBinding.bind(loaderBottom);

      id = R.id.tabLayoutFirst;
      final TabLayout tabLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFirst == null) {
        break missingId;
      }

      id = R.id.tabLayoutSecond;
      final FdTabLayout tabLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSecond == null) {
        break missingId;
      }

      id = R.id.tabLayoutThird;
      final TabLayout tabLayoutThird = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutThird == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ViewProductsBinding((ConstraintLayout) rootView, appBar, buttonFilter,
          buttonSorting, indicatorFilter, labelFilter, layoutFilterSorting, layoutLoaderBinding,
          listProduct, listTags, loaderBottomBinding, tabLayoutFirst, tabLayoutSecond,
          tabLayoutThird);
    }
    // Reached only through a break; the id becomes its resource name, for example ending in
    // :id/tabLayoutSecond, and is reported in a NullPointerException.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
