/*
 * Gives typed access to the promotion list layout: its error panel, promotion RecyclerView, bottom
 * loader and shimmer placeholder. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each child by id in a fixed order, wraps included layouts in their own
 * binding classes, and throws naming the first id it cannot find. The instance keeps only final
 * references, so it describes the tree as it was when bound.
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

public final class ViewPromotionFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewErrorFdsBinding layoutError;

  @NonNull
  public final RecyclerView listPromotion;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  @NonNull
  public final ShimmerPromotionListBinding shimmerPromotion;

  private ViewPromotionFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorFdsBinding layoutError, @NonNull RecyclerView listPromotion,
      @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull ShimmerPromotionListBinding shimmerPromotion) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.listPromotion = listPromotion;
    this.loaderBottom = loaderBottom;
    this.shimmerPromotion = shimmerPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive the root's layout params from it, while
    // attaching is left to addView below. That way bind always gets the layout's own root and
    // never the parent, which inflating with attachToRoot true would return.
    View root = inflater.inflate(R.layout.view_promotion_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionFdsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.layoutError;
      // A null result leaves id set to R.id.layoutError, and the break below turns that into the
      // reported name.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // layoutError is an included layout, so it is stored as its own binding, which resolves that
      // layout's children, rather than as a raw view.
      ViewErrorFdsBinding binding_layoutError = ViewErrorFdsBinding.bind(layoutError);

      id = R.id.listPromotion;
      RecyclerView listPromotion = ViewBindings.findChildViewById(rootView, id);
      if (listPromotion == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      id = R.id.shimmerPromotion;
      View shimmerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPromotion == null) {
        break missingId;
      }
      ShimmerPromotionListBinding binding_shimmerPromotion = ShimmerPromotionListBinding.bind(shimmerPromotion);

      return new ViewPromotionFdsBinding((ConstraintLayout) rootView, binding_layoutError,
          listPromotion, binding_loaderBottom, binding_shimmerPromotion);
    }
    // Reached only through a break, so id names the first child not found. For example, if
    // layoutError and listPromotion exist but loaderBottom does not, id is R.id.loaderBottom and
    // the message ends with its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
