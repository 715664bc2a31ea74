/*
 * Binds the profile review layout: a SwipeRefreshLayout root holding two RecyclerViews, a
 * scroll-to-top button, and included error and bottom loader layouts, each wrapped in its own
 * binding. inflate parses the layout and passes its root to bind. bind checks five children in
 * order and returns a binding, or throws a NullPointerException naming the first missing id. The
 * root is exposed both by getRoot and by the swipeReviews field.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.main.R;

public final class ViewProfileReviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageButton buttonUpToTop;

  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final RecyclerView listReviews;

  @NonNull
  public final RecyclerView listTypeReview;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  /**
   * The same object as rootView, so changes through either field act on one layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeReviews;

  private ViewProfileReviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageButton buttonUpToTop, @NonNull ViewErrorBinding layoutError,
      @NonNull RecyclerView listReviews, @NonNull RecyclerView listTypeReview,
      @NonNull ComponentLoaderBinding loaderBottom, @NonNull SwipeRefreshLayout swipeReviews) {
    this.rootView = rootView;
    this.buttonUpToTop = buttonUpToTop;
    this.layoutError = layoutError;
    this.listReviews = listReviews;
    this.listTypeReview = listTypeReview;
    this.loaderBottom = loaderBottom;
    this.swipeReviews = swipeReviews;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The addView below attaches only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileReviewBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the return and reaches the throw, with id holding the
    // id just tried.
    missingId: {
      id = R.id.buttonUpToTop;
      ImageButton buttonUpToTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpToTop == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The nested bind receives the included layout's root view. It runs only after the null
      // check passes.
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.listReviews;
      RecyclerView listReviews = ViewBindings.findChildViewById(rootView, id);
      if (listReviews == null) {
        break missingId;
      }

      id = R.id.listTypeReview;
      // Both lists have the same type, so the type gives no check on which id is which; only the
      // ids tell them apart.
      RecyclerView listTypeReview = ViewBindings.findChildViewById(rootView, id);
      if (listTypeReview == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      // The root is not searched by findChildViewById, so the swipe container is the root cast
      // directly. A root of another class throws ClassCastException here.
      SwipeRefreshLayout swipeReviews = (SwipeRefreshLayout) rootView;

      return new ViewProfileReviewBinding((SwipeRefreshLayout) rootView, buttonUpToTop,
          binding_layoutError, listReviews, listTypeReview, binding_loaderBottom, swipeReviews);
    }
    // Example: if only loaderBottom is missing, the four earlier lookups pass and the message ends
    // with ":id/loaderBottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
