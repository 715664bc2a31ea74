/*
 * Gives typed access to the views of the product recommendations layout. inflate parses the layout
 * and hands its root to bind. bind looks up each required child by id, wraps the included title
 * section in its own binding, and stores everything in final fields of a new instance. bind fails
 * fast with a NullPointerException naming the first missing id, so a caller gets either a complete
 * binding or none.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ViewProductRecommendationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  /**
   * Same object as rootView: bind casts the root to ConstraintLayout instead of looking this view
   * up.
   */
  @NonNull
  public final ConstraintLayout componentProductRecommendations;

  @NonNull
  public final ViewTitleSectionBinding componentTitleSection;

  @NonNull
  public final RecyclerView listProductRecommendations;

  private ViewProductRecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background,
      @NonNull ConstraintLayout componentProductRecommendations,
      @NonNull ViewTitleSectionBinding componentTitleSection,
      @NonNull RecyclerView listProductRecommendations) {
    this.rootView = rootView;
    this.background = background;
    this.componentProductRecommendations = componentProductRecommendations;
    this.componentTitleSection = componentTitleSection;
    this.listProductRecommendations = listProductRecommendations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that parent. Passing
    // false delays attaching, so the addView below happens only on request. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_product_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id holding
    // the view that was missing. The checks run in the order shown, so only the first gap is
    // reported.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root itself is cast rather than looked
      // up. A layout root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout componentProductRecommendations = (ConstraintLayout) rootView;

      id = R.id.componentTitleSection;
      View componentTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleSection == null) {
        break missingId;
      }
      // The nested bind receives the included layout's root view, not this layout's root.
      ViewTitleSectionBinding binding_componentTitleSection = ViewTitleSectionBinding.bind(componentTitleSection);

      id = R.id.listProductRecommendations;
      RecyclerView listProductRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (listProductRecommendations == null) {
        break missingId;
      }

      return new ViewProductRecommendationsBinding((ConstraintLayout) rootView, background,
          componentProductRecommendations, binding_componentTitleSection, listProductRecommendations);
    }
    // getResourceName returns the full name. For example, a missing list gives "Missing required
    // view with ID: <package>:id/listProductRecommendations".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
