/*
 * Gives typed access to the views of the view_browse_promotion_fds layout: an apply button, the
 * promotion list, and the included error and shimmer layouts, under a ConstraintLayout root. Both
 * inflate overloads inflate the layout and delegate to bind. bind finds each required child in
 * turn, wraps the included layouts in their own bindings, and throws on the first child it cannot
 * find.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorFdsBinding;
import com.galtania.fds.R;

public final class ViewBrowsePromotionFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApplyPromotion;

  /**
   * Nested binding created from the child found under layoutError, not the raw included view.
   */
  @NonNull
  public final ViewErrorFdsBinding layoutError;

  @NonNull
  public final RecyclerView listPromotion;

  @NonNull
  public final ShimmerPromotionBinding shimmerPromotion;

  private ViewBrowsePromotionFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApplyPromotion, @NonNull ViewErrorFdsBinding layoutError,
      @NonNull RecyclerView listPromotion, @NonNull ShimmerPromotionBinding shimmerPromotion) {
    this.rootView = rootView;
    this.buttonApplyPromotion = buttonApplyPromotion;
    this.layoutError = layoutError;
    this.listPromotion = listPromotion;
    this.shimmerPromotion = shimmerPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrowsePromotionFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to resolve against and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrowsePromotionFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView yourself keeps bind working on
    // the layout's own root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_browse_promotion_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrowsePromotionFdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order of the fields. For example, with both layoutError and
    // shimmerPromotion missing, the message names layoutError, because its break comes first.
    missingId: {
      id = R.id.buttonApplyPromotion;
      AppCompatButton buttonApplyPromotion = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyPromotion == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorFdsBinding binding_layoutError = ViewErrorFdsBinding.bind(layoutError);

      id = R.id.listPromotion;
      RecyclerView listPromotion = ViewBindings.findChildViewById(rootView, id);
      if (listPromotion == null) {
        break missingId;
      }

      id = R.id.shimmerPromotion;
      View shimmerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPromotion == null) {
        break missingId;
      }
      // The shimmer child is an included layout, so the view found by id is handed to
      // ShimmerPromotionBinding.bind and the nested binding is kept.
      ShimmerPromotionBinding binding_shimmerPromotion = ShimmerPromotionBinding.bind(shimmerPromotion);

      // Runs only after all four children were found. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new ViewBrowsePromotionFdsBinding((ConstraintLayout) rootView, buttonApplyPromotion,
          binding_layoutError, listPromotion, binding_shimmerPromotion);
    }
    // Builds the message from the full resource name of the id left by the break, so the failing
    // view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
