/*
 * Holds typed references to the views of the view_variants_brand layout, so callers can reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. bind
 * resolves each required child by id and wraps the two included sub-layouts in their own bindings.
 * It then hands everything to the private constructor, and the final fields never change after
 * that.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.main.R;

public final class ViewVariantsBrandBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to ConstraintLayout, so a root of any other type fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonOption;

  @NonNull
  public final ConstraintLayout containerResult;

  @NonNull
  public final Guideline guideline;

  /**
   * Wrapper around the included error view rather than the view itself. Its own bind checks that
   * sub-layout's children, so a gap there surfaces as that binding's exception.
   */
  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  @NonNull
  public final ShimmerFrameLayout shimmerCountsProduct;

  @NonNull
  public final TextView textResult;

  private ViewVariantsBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonOption, @NonNull ConstraintLayout containerResult,
      @NonNull Guideline guideline, @NonNull ViewErrorBinding layoutError,
      @NonNull RecyclerView listProduct, @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull ShimmerFrameLayout shimmerCountsProduct, @NonNull TextView textResult) {
    this.rootView = rootView;
    this.buttonOption = buttonOption;
    this.containerResult = containerResult;
    this.guideline = guideline;
    this.layoutError = layoutError;
    this.listProduct = listProduct;
    this.loaderBottom = loaderBottom;
    this.shimmerCountsProduct = shimmerCountsProduct;
    this.textResult = textResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVariantsBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and false keeps it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVariantsBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // left to the explicit addView below: inflating with attachToRoot true would return the
    // parent, and bind must receive the inflated root itself.
    View root = inflater.inflate(R.layout.view_variants_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVariantsBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonOption;
      // Each lookup searches below rootView, and id is set before each one so the error path can
      // name whichever lookup failed. For example, if buttonOption and containerResult are found
      // but guideline is not, id still holds R.id.guideline when the block is left.
      ImageButton buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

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
      // The sub-layout is bound here, before the later lookups, so an incomplete error layout
      // throws from ViewErrorBinding.bind even if later views in this layout are also missing.
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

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

      return new ViewVariantsBrandBinding((ConstraintLayout) rootView, buttonOption,
          containerResult, guideline, binding_layoutError, listProduct, binding_loaderBottom,
          shimmerCountsProduct, textResult);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
