/*
 * Gives typed access to a ConstraintLayout-rooted layout that holds an error section, a
 * RecyclerView and a bottom loader. Both inflate overloads end in bind, and callers can also call
 * bind directly on a view they inflated themselves. bind looks up each required child and stops at
 * the first one missing. The error and loader children are wrapped in their own binding objects,
 * while the list is kept as the plain RecyclerView.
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
import com.galtania.fdcore.databinding.ViewErrorBinding;

public final class ViewPickVariantListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  private ViewPickVariantListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorBinding layoutError, @NonNull RecyclerView listProduct,
      @NonNull ComponentLoaderBinding loaderBottom) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.listProduct = listProduct;
    this.loaderBottom = loaderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickVariantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickVariantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_pick_variant_list, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickVariantListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order and id holds the one last tried, so if listProduct and
    // loaderBottom are both absent only listProduct is named.
    missingId: {
      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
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

      // The cast runs only after every child is found; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ViewPickVariantListBinding((ConstraintLayout) rootView, binding_layoutError,
          listProduct, binding_loaderBottom);
    }
    // Converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
