/*
 * Binds the brand product layout, a ConstraintLayout root holding an error include, a product
 * RecyclerView, a bottom loader include and a shimmer placeholder include. Both inflate paths end
 * in bind, which finds each child in order, wraps every include in its own binding, and throws a
 * NullPointerException with the first missing id's resource name. Only views and bindings are
 * held, all in final fields.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.fdcore.databinding.ViewErrorFdsBinding;
import com.galtania.fds.R;

/**
 * A view binding class for the view_products_brand_fds.xml layout file.
 */
public final class ViewProductsBrandFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewErrorFdsBinding layoutError;

  @NonNull
  public final RecyclerView listProductBrand;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  /**
   * Uses the same shimmer binding type as the product catalog layout's shimmerProducts field.
   */
  @NonNull
  public final ShimmerProductsVerticalBinding shimmerProducts;

  private ViewProductsBrandFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorFdsBinding layoutError, @NonNull RecyclerView listProductBrand,
      @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull ShimmerProductsVerticalBinding shimmerProducts) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.listProductBrand = listProductBrand;
    this.loaderBottom = loaderBottom;
    this.shimmerProducts = shimmerProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductsBrandFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductsBrandFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_products_brand_fds, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductsBrandFdsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go layoutError, listProductBrand, loaderBottom, shimmerProducts; with both the list
    // and the loader missing, only listProductBrand is reported because the search stops at the
    // first failure.
    missingId: {
      id = R.id.layoutError;
      View layoutError;
      layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorFdsBinding binding_layoutError = ViewErrorFdsBinding.bind(layoutError);

      id = R.id.listProductBrand;
      RecyclerView listProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (listProductBrand == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      id = R.id.shimmerProducts;
      View shimmerProducts = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProducts == null) {
        break missingId;
      }
      ShimmerProductsVerticalBinding binding_shimmerProducts = ShimmerProductsVerticalBinding.bind(shimmerProducts);

      // The root cast happens last, so a wrong root type is noticed only after all four children
      // were found, and it throws ClassCastException rather than the missing-view error.
      return new ViewProductsBrandFdsBinding((ConstraintLayout) rootView, binding_layoutError,
          listProductBrand, binding_loaderBottom, binding_shimmerProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
