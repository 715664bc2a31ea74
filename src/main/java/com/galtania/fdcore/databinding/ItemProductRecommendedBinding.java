/*
 * Inflates the item_product_recommended layout, or wraps an existing root, and exposes typed
 * references to the views of a recommended-product card. bind first takes the root itself as
 * componentProductRecommended. It then looks up twelve children by id in a fixed order, and the
 * first one that is absent ends the search with a NullPointerException naming that id. The root
 * must be a MaterialCardView. Both inflate overloads inflate without attaching and then call bind,
 * so every instance comes from bind's checks.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemProductRecommendedBinding implements ViewBinding {
  /**
   * This is the same object as componentProductRecommended, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This card is the root itself rather than a child found by id, so it cannot be missing. It
   * aliases the value returned by getRoot.
   */
  @NonNull
  public final MaterialCardView componentProductRecommended;

  @NonNull
  public final LinearLayoutCompat containerDescriptionProduct;

  @NonNull
  public final ConstraintLayout containerOutOfStock;

  @NonNull
  public final LinearLayout containerRating;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final FdTextView textBrandNameValue;

  @NonNull
  public final FdTextView textOutOfStock;

  @NonNull
  public final FdTextView textOverAllRatingValue;

  @NonNull
  public final FdTextView textPercentageDiscountValue;

  @NonNull
  public final FdTextView textPriceDiscountValue;

  @NonNull
  public final FdTextView textPriceValue;

  @NonNull
  public final FdTextView textProductNameValue;

  @NonNull
  public final FdTextView textRatingValue;

  /**
   * The constructor is private and is reached only from bind after each looked-up view has passed
   * its null check.
   */
  private ItemProductRecommendedBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView componentProductRecommended,
      @NonNull LinearLayoutCompat containerDescriptionProduct,
      @NonNull ConstraintLayout containerOutOfStock, @NonNull LinearLayout containerRating,
      @NonNull ImageView imageProduct, @NonNull FdTextView textBrandNameValue,
      @NonNull FdTextView textOutOfStock, @NonNull FdTextView textOverAllRatingValue,
      @NonNull FdTextView textPercentageDiscountValue, @NonNull FdTextView textPriceDiscountValue,
      @NonNull FdTextView textPriceValue, @NonNull FdTextView textProductNameValue,
      @NonNull FdTextView textRatingValue) {
    this.rootView = rootView;
    this.componentProductRecommended = componentProductRecommended;
    this.containerDescriptionProduct = containerDescriptionProduct;
    this.containerOutOfStock = containerOutOfStock;
    this.containerRating = containerRating;
    this.imageProduct = imageProduct;
    this.textBrandNameValue = textBrandNameValue;
    this.textOutOfStock = textOutOfStock;
    this.textOverAllRatingValue = textOverAllRatingValue;
    this.textPercentageDiscountValue = textPercentageDiscountValue;
    this.textPriceDiscountValue = textPriceDiscountValue;
    this.textPriceValue = textPriceValue;
    this.textProductNameValue = textProductNameValue;
    this.textRatingValue = textRatingValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ItemProductRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false at inflation, so the inflater returns the card itself.
    // parent only shapes the card's layout params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_product_recommended, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRecommendedBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id kept for the error below.
    int id;
    // Each lookup sets id before testing for null, so a break always leaves id holding the one
    // that failed. For example, if containerRating and textPriceValue are both absent, the search
    // stops at containerRating and never reaches textPriceValue.
    missingId: {
      // The cast runs before any id is set, so a root that is not a MaterialCardView fails with a
      // ClassCastException before any lookup and never reaches the resource-name message.
      MaterialCardView componentProductRecommended = (MaterialCardView) rootView;

      id = R.id.containerDescriptionProduct;
      // findChildViewById returns its result with an unchecked cast, so a view with this id but
      // another class fails on this assignment with a ClassCastException rather than through the
      // null check.
      LinearLayoutCompat containerDescriptionProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerDescriptionProduct == null) {
        break missingId;
      }

      id = R.id.containerOutOfStock;
      ConstraintLayout containerOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (containerOutOfStock == null) {
        break missingId;
      }

      id = R.id.containerRating;
      LinearLayout containerRating = ViewBindings.findChildViewById(rootView, id);
      if (containerRating == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.textBrandNameValue;
      FdTextView textBrandNameValue = ViewBindings.findChildViewById(rootView, id);
      if (textBrandNameValue == null) {
        break missingId;
      }

      id = R.id.textOutOfStock;
      FdTextView textOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (textOutOfStock == null) {
        break missingId;
      }

      id = R.id.textOverAllRatingValue;
      FdTextView textOverAllRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (textOverAllRatingValue == null) {
        break missingId;
      }

      id = R.id.textPercentageDiscountValue;
      FdTextView textPercentageDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textPercentageDiscountValue == null) {
        break missingId;
      }

      id = R.id.textPriceDiscountValue;
      FdTextView textPriceDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDiscountValue == null) {
        break missingId;
      }

      id = R.id.textPriceValue;
      FdTextView textPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textPriceValue == null) {
        break missingId;
      }

      id = R.id.textProductNameValue;
      FdTextView textProductNameValue = ViewBindings.findChildViewById(rootView, id);
      if (textProductNameValue == null) {
        break missingId;
      }

      id = R.id.textRatingValue;
      FdTextView textRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (textRatingValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is cast again for the private root
      // field and gives the same object as componentProductRecommended.
      return new ItemProductRecommendedBinding((MaterialCardView) rootView,
          componentProductRecommended, containerDescriptionProduct, containerOutOfStock,
          containerRating, imageProduct, textBrandNameValue, textOutOfStock,
          textOverAllRatingValue, textPercentageDiscountValue, textPriceDiscountValue,
          textPriceValue, textProductNameValue, textRatingValue);
    }
    // Turns the failed numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException and not as a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
