/*
 * Binds item_product_recommended_pdp_fds, whose root is a MaterialCardView holding three
 * containers, an image and eight text views. inflate builds the hierarchy and passes it to bind,
 * while bind may also be called on a view tree inflated elsewhere; either path checks all twelve
 * children in a fixed order. A binding is returned only when every child exists; otherwise the
 * first absent id is reported in a NullPointerException.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemProductRecommendedPdpFdsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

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
  public final TextView labelOutOfStock;

  @NonNull
  public final TextView textBrandNameValue;

  @NonNull
  public final TextView textOverAllRatingValue;

  @NonNull
  public final TextView textPercentageDiscountValue;

  @NonNull
  public final TextView textPriceDiscountValue;

  @NonNull
  public final TextView textPriceValue;

  @NonNull
  public final TextView textProductNameValue;

  @NonNull
  public final TextView textRatingValue;

  private ItemProductRecommendedPdpFdsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView componentProductRecommended,
      @NonNull LinearLayoutCompat containerDescriptionProduct, @NonNull ConstraintLayout containerOutOfStock,
      @NonNull LinearLayout containerRating, @NonNull ImageView imageProduct,
      @NonNull TextView labelOutOfStock, @NonNull TextView textBrandNameValue,
      @NonNull TextView textOverAllRatingValue, @NonNull TextView textPercentageDiscountValue,
      @NonNull TextView textPriceDiscountValue, @NonNull TextView textPriceValue,
      @NonNull TextView textProductNameValue, @NonNull TextView textRatingValue) {
    this.rootView = rootView;
    this.componentProductRecommended = componentProductRecommended;
    this.containerDescriptionProduct = containerDescriptionProduct;
    this.containerOutOfStock = containerOutOfStock;
    this.containerRating = containerRating;
    this.imageProduct = imageProduct;
    this.labelOutOfStock = labelOutOfStock;
    this.textBrandNameValue = textBrandNameValue;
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

  @NonNull
  public static ItemProductRecommendedPdpFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRecommendedPdpFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. Attaching is done separately below
    // because an inflater told to attach returns the parent, not the card that bind expects.
    View root = inflater.inflate(R.layout.item_product_recommended_pdp_fds, parent, false);
    // Requires a non-null parent when true; inflate(inflater) never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRecommendedPdpFdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A root that is not a MaterialCardView throws ClassCastException here, before any child
      // lookup.
      MaterialCardView componentProductRecommended = (MaterialCardView) rootView;

      // Twelve lookups follow in declaration order, and the first null breaks out. For example,
      // with containerRating absent, containerDescriptionProduct and containerOutOfStock are
      // found, id is R.id.containerRating at the break, and later children such as textPriceValue
      // are never searched.
      id = R.id.containerDescriptionProduct;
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

      id = R.id.labelOutOfStock;
      TextView labelOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (labelOutOfStock == null) {
        break missingId;
      }

      id = R.id.textBrandNameValue;
      TextView textBrandNameValue = ViewBindings.findChildViewById(rootView, id);
      if (textBrandNameValue == null) {
        break missingId;
      }

      id = R.id.textOverAllRatingValue;
      TextView textOverAllRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (textOverAllRatingValue == null) {
        break missingId;
      }

      id = R.id.textPercentageDiscountValue;
      TextView textPercentageDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textPercentageDiscountValue == null) {
        break missingId;
      }

      id = R.id.textPriceDiscountValue;
      TextView textPriceDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDiscountValue == null) {
        break missingId;
      }

      id = R.id.textPriceValue;
      TextView textPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textPriceValue == null) {
        break missingId;
      }

      id = R.id.textProductNameValue;
      TextView textProductNameValue = ViewBindings.findChildViewById(rootView, id);
      if (textProductNameValue == null) {
        break missingId;
      }

      id = R.id.textRatingValue;
      TextView textRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (textRatingValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views, so every @NonNull field is filled.
      return new ItemProductRecommendedPdpFdsBinding((MaterialCardView) rootView,
          componentProductRecommended, containerDescriptionProduct, containerOutOfStock,
          containerRating, imageProduct, labelOutOfStock, textBrandNameValue,
          textOverAllRatingValue, textPercentageDiscountValue, textPriceDiscountValue,
          textPriceValue, textProductNameValue, textRatingValue);
    }
    // id is the one set just before the failing lookup; getResourceName makes it a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is the failure signal for a missing view, so callers never receive
    // a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
