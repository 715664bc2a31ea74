/*
 * Holds typed references to the view_wishlist_revamp layout, whose LinearLayout root holds a
 * swipe-refresh container, a main list, a tag list and five included sub-layouts for empty, error,
 * loader, shimmer and bottom-loader states. inflate creates the tree and calls bind. bind looks up
 * each child in order and delegates the included ones to their own bind methods, including
 * ViewWishlistEmptyBinding.bind from this package. The first missing id at either level aborts
 * binding with a NullPointerException, so a returned instance has every field set.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;

public final class ViewWishlistRevampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the empty-state include. Its getRoot is also its layoutEmpty field, since
   * ViewWishlistEmptyBinding uses its root for both.
   */
  @NonNull
  public final ViewWishlistEmptyBinding layoutEmpty;

  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final ShimmerWishlistBinding layoutShimmer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView tagList;

  private ViewWishlistRevampBinding(@NonNull LinearLayout rootView,
      @NonNull ViewWishlistEmptyBinding layoutEmpty, @NonNull ViewErrorBinding layoutError,
      @NonNull ViewLoaderBinding layoutLoader, @NonNull ShimmerWishlistBinding layoutShimmer,
      @NonNull RecyclerView list, @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView tagList) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutLoader = layoutLoader;
    this.layoutShimmer = layoutShimmer;
    this.list = list;
    this.loaderBottom = loaderBottom;
    this.swipeRefresh = swipeRefresh;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWishlistRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWishlistRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the LinearLayout root and not the
    // parent. The optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.view_wishlist_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWishlistRevampBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      // The include is found by R.id.layoutEmpty. ViewWishlistEmptyBinding.bind then casts it to
      // ConstraintLayout and checks its four children. A wrong root type there throws
      // ClassCastException, and a missing child throws with that child's id rather than
      // R.id.layoutEmpty.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      ViewWishlistEmptyBinding binding_layoutEmpty = ViewWishlistEmptyBinding.bind(layoutEmpty);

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

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // ShimmerWishlistBinding.bind runs its own checks on the shimmer placeholder, so its
      // failures also surface before list is looked up.
      ShimmerWishlistBinding binding_layoutShimmer = ShimmerWishlistBinding.bind(layoutShimmer);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      id = R.id.swipeRefresh;
      // swipeRefresh is looked up from rootView like the other views, not inside another bound
      // view, so it only has to sit somewhere below the root.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tagList;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be one. The nested bindings are passed
      // here rather than their raw views.
      return new ViewWishlistRevampBinding((LinearLayout) rootView, binding_layoutEmpty,
          binding_layoutError, binding_layoutLoader, binding_layoutShimmer, list, binding_loaderBottom,
          swipeRefresh, tagList);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tagList when
    // every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
