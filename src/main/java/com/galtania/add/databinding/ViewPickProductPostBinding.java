/*
 * Binds the view_pick_product_post layout, whose ConstraintLayout root holds two RecyclerViews and
 * six included layouts. bind visits the eight children in a fixed order. For each include it finds
 * the include's root view and wraps it with that layout's own binding class right away, so the
 * resulting object exposes nested bindings instead of raw views. Any child that cannot be found
 * stops the walk with a NullPointerException naming its resource id. A failure inside a nested
 * bind propagates out of this one.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;
import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.fdcore.databinding.ComponentSearchBinding;
import com.galtania.fdcore.databinding.ViewEmptyContentBinding;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.databinding.ViewErrorBottomBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;

public final class ViewPickProductPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewEmptyContentBinding layoutEmptyResult;

  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ViewErrorBottomBinding layoutErrorBottom;

  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final ComponentSearchBinding layoutSearch;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final RecyclerView listTags;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  private ViewPickProductPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewEmptyContentBinding layoutEmptyResult, @NonNull ViewErrorBinding layoutError,
      @NonNull ViewErrorBottomBinding layoutErrorBottom, @NonNull ViewLoaderBinding layoutLoader,
      @NonNull ComponentSearchBinding layoutSearch, @NonNull RecyclerView listProduct,
      @NonNull RecyclerView listTags, @NonNull ComponentLoaderBinding loaderBottom) {
    this.rootView = rootView;
    this.layoutEmptyResult = layoutEmptyResult;
    this.layoutError = layoutError;
    this.layoutErrorBottom = layoutErrorBottom;
    this.layoutLoader = layoutLoader;
    this.layoutSearch = layoutSearch;
    this.listProduct = listProduct;
    this.listTags = listTags;
    this.loaderBottom = loaderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickProductPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickProductPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without attaching. When attaching is requested, it happens before bind, so
    // a missing view throws after the root is already inside parent.
    View root = inflater.inflate(R.layout.view_pick_product_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickProductPostBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // Ids are set and checked in the same order the fields are declared, and that order decides
      // which id is reported when several are absent.
      id = R.id.layoutEmptyResult;
      View layoutEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyResult == null) {
        break missingId;
      }
      // The include is bound here, before the next lookup. An error inside
      // ViewEmptyContentBinding.bind therefore surfaces ahead of any later missing-view error.
      ViewEmptyContentBinding binding_layoutEmptyResult = ViewEmptyContentBinding.bind(layoutEmptyResult);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.layoutErrorBottom;
      View layoutErrorBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorBottom == null) {
        break missingId;
      }
      ViewErrorBottomBinding binding_layoutErrorBottom = ViewErrorBottomBinding.bind(layoutErrorBottom);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);

      id = R.id.layoutSearch;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      ComponentSearchBinding binding_layoutSearch = ComponentSearchBinding.bind(layoutSearch);

      id = R.id.listProduct;
      // The two RecyclerViews are kept as the found views themselves. Nothing here gives them an
      // adapter or layout manager.
      RecyclerView listProduct = ViewBindings.findChildViewById(rootView, id);
      if (listProduct == null) {
        break missingId;
      }

      id = R.id.listTags;
      RecyclerView listTags = ViewBindings.findChildViewById(rootView, id);
      if (listTags == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      // Once this include is bound, the constructor below receives six nested bindings and two
      // RecyclerViews, none of them null.
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      return new ViewPickProductPostBinding((ConstraintLayout) rootView,
          binding_layoutEmptyResult, binding_layoutError, binding_layoutErrorBottom,
          binding_layoutLoader, binding_layoutSearch, listProduct, listTags, binding_loaderBottom);
    }
    // Example: if layoutSearch is missing, the four includes before it have already been bound,
    // and those bindings are dropped when the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
