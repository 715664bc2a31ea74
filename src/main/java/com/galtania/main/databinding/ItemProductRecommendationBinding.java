/*
 * Binds item_product_recommendation, a ConstraintLayout root holding three AppCompatImageView and
 * six FdTextView children. Callers reach bind either directly with an existing view or through the
 * inflate overloads. bind checks the nine children in declaration order and builds the binding
 * only once every one is found. On the first absent child it stops, converts the id to a resource
 * name and throws a NullPointerException, so a partially bound object is never returned.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemProductRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout componentProductRecommendation;

  @NonNull
  public final AppCompatImageView imageMatchStatus;

  @NonNull
  public final AppCompatImageView imageProduct;

  @NonNull
  public final AppCompatImageView imageRating;

  @NonNull
  public final FdTextView textBrandName;

  @NonNull
  public final FdTextView textMatchStatus;

  @NonNull
  public final FdTextView textProductName;

  @NonNull
  public final FdTextView textRating;

  @NonNull
  public final FdTextView textShadeName;

  @NonNull
  public final FdTextView textTotalRating;

  private ItemProductRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout componentProductRecommendation,
      @NonNull AppCompatImageView imageMatchStatus, @NonNull AppCompatImageView imageProduct,
      @NonNull AppCompatImageView imageRating, @NonNull FdTextView textBrandName,
      @NonNull FdTextView textMatchStatus, @NonNull FdTextView textProductName,
      @NonNull FdTextView textRating, @NonNull FdTextView textShadeName,
      @NonNull FdTextView textTotalRating) {
    this.rootView = rootView;
    this.componentProductRecommendation = componentProductRecommendation;
    this.imageMatchStatus = imageMatchStatus;
    this.imageProduct = imageProduct;
    this.imageRating = imageRating;
    this.textBrandName = textBrandName;
    this.textMatchStatus = textMatchStatus;
    this.textProductName = textProductName;
    this.textRating = textRating;
    this.textShadeName = textShadeName;
    this.textTotalRating = textTotalRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when parent is given. The parent only supplies layout
    // params, and attaching happens in the explicit addView below, so bind still receives the item
    // root rather than the parent an attaching inflater would return.
    View root = inflater.inflate(R.layout.item_product_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRecommendationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Cast before any lookup; a root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view NullPointerException.
      ConstraintLayout componentProductRecommendation = (ConstraintLayout) rootView;

      // Each step stores its id before searching so that a break leaves id naming the view that
      // failed. For example, if only textMatchStatus is absent, the first four checks succeed and
      // the exception names id/textMatchStatus.
      id = R.id.imageMatchStatus;
      AppCompatImageView imageMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageMatchStatus == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      AppCompatImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.imageRating;
      AppCompatImageView imageRating = ViewBindings.findChildViewById(rootView, id);
      if (imageRating == null) {
        break missingId;
      }

      id = R.id.textBrandName;
      FdTextView textBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textBrandName == null) {
        break missingId;
      }

      id = R.id.textMatchStatus;
      FdTextView textMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (textMatchStatus == null) {
        break missingId;
      }

      id = R.id.textProductName;
      FdTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textRating;
      FdTextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.textShadeName;
      FdTextView textShadeName = ViewBindings.findChildViewById(rootView, id);
      if (textShadeName == null) {
        break missingId;
      }

      id = R.id.textTotalRating;
      FdTextView textTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (textTotalRating == null) {
        break missingId;
      }

      // The same root is passed twice: once as the private rootView returned by getRoot and once
      // as the public componentProductRecommendation.
      return new ItemProductRecommendationBinding((ConstraintLayout) rootView,
          componentProductRecommendation, imageMatchStatus, imageProduct, imageRating,
          textBrandName, textMatchStatus, textProductName, textRating, textShadeName,
          textTotalRating);
    }
    // Reached only through a break, so id holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
