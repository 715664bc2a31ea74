/*
 * Gives typed access to the title TextView and RecyclerView of
 * R.layout.view_similar_products_section, whose root is a ConstraintLayout. inflate creates the
 * view tree and passes its root to bind. bind looks up both children and builds an instance only
 * if both exist.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ViewSimilarProductsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listSimilarProducts;

  @NonNull
  public final TextView textTitleSimilarProduct;

  private ViewSimilarProductsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listSimilarProducts, @NonNull TextView textTitleSimilarProduct) {
    this.rootView = rootView;
    this.listSimilarProducts = listSimilarProducts;
    this.textTitleSimilarProduct = textTitleSimilarProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimilarProductsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimilarProductsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned root is the layout's own
    // ConstraintLayout. It is added to parent only when asked.
    View root = inflater.inflate(R.layout.view_similar_products_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks listSimilarProducts first, then textTitleSimilarProduct. If both are missing, the
   * message names only listSimilarProducts.
   */
  @NonNull
  public static ViewSimilarProductsSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.listSimilarProducts;
      RecyclerView listSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (listSimilarProducts == null) {
        break missingId;
      }

      id = R.id.textTitleSimilarProduct;
      TextView textTitleSimilarProduct = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSimilarProduct == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once both children are found.
      return new ViewSimilarProductsSectionBinding((ConstraintLayout) rootView, listSimilarProducts,
          textTitleSimilarProduct);
    }
    // Turns the numeric id of the failed lookup into its resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
