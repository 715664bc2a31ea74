/*
 * Binds the view_product_detail_reviews layout, rooted in a ConstraintLayout, to an image button,
 * a RecyclerView and a nested binding for an included loader layout. inflate produces the tree and
 * bind checks the three required ids in order. A missing id raises a NullPointerException naming
 * the first one absent. Otherwise bind calls the private constructor, so a returned binding has
 * every field set.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.main.R;

/**
 * A view-binding class for the view productDetailReviews view: view_product_detail_reviews.xml.
 */
@SuppressWarnings("unused")
public final class ViewProductDetailReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonUpToTop;

  @NonNull
  public final RecyclerView listReviewProduct;

  /**
   * Holds the included loader's own binding, built in bind from the view with this id, rather than
   * the view itself.
   */
  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  private ViewProductDetailReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonUpToTop, @NonNull RecyclerView listReviewProduct,
      @NonNull ComponentLoaderBinding loaderBottom) {
    this.rootView = rootView;
    this.buttonUpToTop = buttonUpToTop;
    this.listReviewProduct = listReviewProduct;
    this.loaderBottom = loaderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true the root is added by hand,
    // and the parent must then be non-null.
    View root = inflater.inflate(R.layout.view_product_detail_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailReviewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.buttonUpToTop;
      ImageButton buttonUpToTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpToTop == null) {
        break missingId;
      }

      id = R.id.listReviewProduct;
      RecyclerView listReviewProduct = ViewBindings.findChildViewById(rootView, id);
      if (listReviewProduct == null) {
        break missingId;
      }

      // The include is found as a plain View and handed to ComponentLoaderBinding.bind, whose own
      // failures propagate from this point.
      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      // The cast to ConstraintLayout runs only after all three ids were found, so a wrong root
      // type is reported after any missing id.
      return new ViewProductDetailReviewsBinding((ConstraintLayout) rootView, buttonUpToTop,
          listReviewProduct, binding_loaderBottom);
    }
    // Example: if buttonUpToTop exists but listReviewProduct does not, id here is
    // R.id.listReviewProduct and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
