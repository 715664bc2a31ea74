/*
 * Binds the component_shimmer_product layout: inflate turns the layout into a view tree, then bind
 * looks up the two child views by ID and stores them, with the ConstraintLayout root, in final
 * fields. Both inflate overloads end in bind. The same lookup and failure rule therefore applies
 * whether the caller inflates here or passes an already inflated root to bind.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

/**
 * @noinspection ALL
 */
public final class ComponentShimmerProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shimmerFirstProduct;

  @NonNull
  public final View shimmerSecondProduct;

  private ComponentShimmerProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerFirstProduct, @NonNull View shimmerSecondProduct) {
    this.rootView = rootView;
    this.shimmerFirstProduct = shimmerFirstProduct;
    this.shimmerSecondProduct = shimmerSecondProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShimmerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShimmerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters, because attachToParent is forced to
    // false here and attaching is done separately below. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.component_shimmer_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShimmerProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.shimmerFirstProduct;
      View shimmerFirstProduct = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFirstProduct == null) {
        break missingId;
      }

      id = R.id.shimmerSecondProduct;
      View shimmerSecondProduct = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSecondProduct == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ComponentShimmerProductBinding((ConstraintLayout) rootView, shimmerFirstProduct,
          shimmerSecondProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
