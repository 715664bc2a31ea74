/*
 * Binds the view_product_matches layout, rooted in a ConstraintLayout, to a button, a title, a
 * list and three nested bindings for included layouts. inflate creates the tree, and bind resolves
 * the six required ids in a fixed order, wrapping each include as soon as it is found. The first
 * absent id stops binding with a NullPointerException naming it. Otherwise the private constructor
 * stores all references, so no field of a returned binding is null.
 */
package com.galtania.main.databinding;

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
import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;

/**
 * A view-binding class for the view productMatches view: view_product_matches.xml.
 */
@SuppressWarnings("unused")
public final class ViewProductMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonBeautyProfile;

  /**
   * This field, layoutLoader and loaderBottom hold bindings of included layouts, not the included
   * views. The same binding classes are also used by ViewPostDetailBinding and
   * ViewProductDetailReviewsBinding.
   */
  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  @NonNull
  public final FdTextView textTitleMatches;

  private ViewProductMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonBeautyProfile, @NonNull ViewErrorBinding layoutError,
      @NonNull ViewLoaderBinding layoutLoader, @NonNull RecyclerView listProduct,
      @NonNull ComponentLoaderBinding loaderBottom, @NonNull FdTextView textTitleMatches) {
    this.rootView = rootView;
    this.buttonBeautyProfile = buttonBeautyProfile;
    this.layoutError = layoutError;
    this.layoutLoader = layoutLoader;
    this.listProduct = listProduct;
    this.loaderBottom = loaderBottom;
    this.textTitleMatches = textTitleMatches;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is added by hand below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_product_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductMatchesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.buttonBeautyProfile;
      FdButton buttonBeautyProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonBeautyProfile == null) {
        break missingId;
      }

      // Each include is found as a View and wrapped right away. A failure in ViewErrorBinding.bind
      // therefore surfaces before layoutLoader, listProduct, loaderBottom and textTitleMatches are
      // checked.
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

      id = R.id.textTitleMatches;
      FdTextView textTitleMatches = ViewBindings.findChildViewById(rootView, id);
      if (textTitleMatches == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only here, after every id was found, so a wrong root
      // type is reported after any missing id.
      return new ViewProductMatchesBinding((ConstraintLayout) rootView, buttonBeautyProfile,
          binding_layoutError, binding_layoutLoader, listProduct, binding_loaderBottom,
          textTitleMatches);
    }
    // Example: if only textTitleMatches is missing, all three nested binds have already run, and
    // id is R.id.textTitleMatches when its name is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
