/*
 * Gives typed access to the views of the header_product_detail layout, whose root is a
 * ConstraintLayout. inflate creates the hierarchy and hands the root to bind. bind looks up 24
 * child views by id in a fixed order, turns the quantityCount view into a nested
 * QuantityProductBinding and passes everything to the private constructor. Only a complete set of
 * views produces an instance, so every field is non-null afterwards; the first missing id stops
 * bind with a NullPointerException that names it. No field holds the root itself, so getRoot is
 * the only way to reach it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;
import com.galtania.main.adapter.product.variant.VariantProductView;

public final class HeaderProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerDiscountHeader;

  @NonNull
  public final LinearLayout containerInfoProduct;

  @NonNull
  public final LinearLayout containerReviewHeader;

  @NonNull
  public final LinearLayout containerSelectedItem;

  @NonNull
  public final LinearLayout containerVariant;

  @NonNull
  public final View dividerInfoProduct;

  /**
   * A Guideline is looked up like any other child, so a layout without this id makes bind fail
   * even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final TextView labelSelectedItem;

  /**
   * A nested binding built by QuantityProductBinding.bind from the view under R.id.quantityCount.
   * Its inner views are reached through it, not through this class.
   */
  @NonNull
  public final QuantityProductBinding quantityCount;

  @NonNull
  public final TextView textBrandProduct;

  @NonNull
  public final TextView textContentInfo;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textNameProduct;

  @NonNull
  public final TextView textPercentageDiscount;

  @NonNull
  public final TextView textPriceDiscount;

  @NonNull
  public final TextView textPriceProduct;

  @NonNull
  public final TextView textRatingHeader;

  @NonNull
  public final TextView textSelected;

  @NonNull
  public final TextView textTotalRecommendedHeader;

  @NonNull
  public final TextView textTotalReviewHeader;

  /**
   * Typed as VariantProductView, so the lookup returns that class directly. Any other view type
   * under R.id.variantView makes bind fail with ClassCastException.
   */
  @NonNull
  public final VariantProductView variantView;

  @NonNull
  public final View viewHeader;

  /**
   * Private; only bind calls it, after every argument has been found, and it stores each reference
   * as given.
   */
  private HeaderProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerDiscountHeader, @NonNull LinearLayout containerInfoProduct,
      @NonNull LinearLayout containerReviewHeader, @NonNull LinearLayout containerSelectedItem,
      @NonNull LinearLayout containerVariant, @NonNull View dividerInfoProduct,
      @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull ImageView imageInfo,
      @NonNull TextView labelSelectedItem, @NonNull QuantityProductBinding quantityCount,
      @NonNull TextView textBrandProduct, @NonNull TextView textContentInfo,
      @NonNull TextView textInfo, @NonNull TextView textNameProduct,
      @NonNull TextView textPercentageDiscount, @NonNull TextView textPriceDiscount,
      @NonNull TextView textPriceProduct, @NonNull TextView textRatingHeader,
      @NonNull TextView textSelected, @NonNull TextView textTotalRecommendedHeader,
      @NonNull TextView textTotalReviewHeader, @NonNull VariantProductView variantView,
      @NonNull View viewHeader) {
    this.rootView = rootView;
    this.containerDiscountHeader = containerDiscountHeader;
    this.containerInfoProduct = containerInfoProduct;
    this.containerReviewHeader = containerReviewHeader;
    this.containerSelectedItem = containerSelectedItem;
    this.containerVariant = containerVariant;
    this.dividerInfoProduct = dividerInfoProduct;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.imageInfo = imageInfo;
    this.labelSelectedItem = labelSelectedItem;
    this.quantityCount = quantityCount;
    this.textBrandProduct = textBrandProduct;
    this.textContentInfo = textContentInfo;
    this.textInfo = textInfo;
    this.textNameProduct = textNameProduct;
    this.textPercentageDiscount = textPercentageDiscount;
    this.textPriceDiscount = textPriceDiscount;
    this.textPriceProduct = textPriceProduct;
    this.textRatingHeader = textRatingHeader;
    this.textSelected = textSelected;
    this.textTotalRecommendedHeader = textTotalRecommendedHeader;
    this.textTotalReviewHeader = textTotalReviewHeader;
    this.variantView = variantView;
    this.viewHeader = viewHeader;
  }

  /**
   * Returns the root as a ConstraintLayout, a type that bind enforces by casting before
   * construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is created with no parent, so it gets no
   * parent-based layout params, and the caller attaches it later.
   */
  @NonNull
  public static HeaderProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView.
   */
  @NonNull
  public static HeaderProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the inflated root rather than parent. parent is
    // still passed so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.header_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the expected ids, including one inflated elsewhere.
   * Each step sets id before its lookup, so after a break id names the first absent view in lookup
   * order. For example, if textInfo and viewHeader were both absent, only textInfo would be
   * reported.
   */
  @NonNull
  public static HeaderProductDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.containerDiscountHeader;
      // findChildViewById searches below rootView and returns null for an absent id. A view of
      // another class under the id fails the implicit cast with ClassCastException instead of
      // taking the break.
      LinearLayout containerDiscountHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerDiscountHeader == null) {
        break missingId;
      }

      id = R.id.containerInfoProduct;
      LinearLayout containerInfoProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoProduct == null) {
        break missingId;
      }

      id = R.id.containerReviewHeader;
      LinearLayout containerReviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerReviewHeader == null) {
        break missingId;
      }

      id = R.id.containerSelectedItem;
      LinearLayout containerSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectedItem == null) {
        break missingId;
      }

      id = R.id.containerVariant;
      LinearLayout containerVariant = ViewBindings.findChildViewById(rootView, id);
      if (containerVariant == null) {
        break missingId;
      }

      id = R.id.dividerInfoProduct;
      View dividerInfoProduct = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfoProduct == null) {
        break missingId;
      }

      id = R.id.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.labelSelectedItem;
      TextView labelSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectedItem == null) {
        break missingId;
      }

      id = R.id.quantityCount;
      // Looked up as a plain View because it only serves as the root for the nested binding built
      // next.
      View quantityCount = ViewBindings.findChildViewById(rootView, id);
      if (quantityCount == null) {
        break missingId;
      }
      // Not wrapped in a try, so any exception from QuantityProductBinding.bind leaves this method
      // directly instead of reaching the throw at the end.
      QuantityProductBinding binding_quantityCount = QuantityProductBinding.bind(quantityCount);

      id = R.id.textBrandProduct;
      TextView textBrandProduct = ViewBindings.findChildViewById(rootView, id);
      if (textBrandProduct == null) {
        break missingId;
      }

      id = R.id.textContentInfo;
      TextView textContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (textContentInfo == null) {
        break missingId;
      }

      id = R.id.textInfo;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textNameProduct;
      TextView textNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (textNameProduct == null) {
        break missingId;
      }

      id = R.id.textPercentageDiscount;
      TextView textPercentageDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textPercentageDiscount == null) {
        break missingId;
      }

      id = R.id.textPriceDiscount;
      TextView textPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDiscount == null) {
        break missingId;
      }

      id = R.id.textPriceProduct;
      TextView textPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (textPriceProduct == null) {
        break missingId;
      }

      id = R.id.textRatingHeader;
      TextView textRatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (textRatingHeader == null) {
        break missingId;
      }

      id = R.id.textSelected;
      TextView textSelected = ViewBindings.findChildViewById(rootView, id);
      if (textSelected == null) {
        break missingId;
      }

      id = R.id.textTotalRecommendedHeader;
      TextView textTotalRecommendedHeader = ViewBindings.findChildViewById(rootView, id);
      if (textTotalRecommendedHeader == null) {
        break missingId;
      }

      id = R.id.textTotalReviewHeader;
      TextView textTotalReviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textTotalReviewHeader == null) {
        break missingId;
      }

      id = R.id.variantView;
      VariantProductView variantView = ViewBindings.findChildViewById(rootView, id);
      if (variantView == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeeded. Casting rootView to ConstraintLayout here
      // throws ClassCastException for a root of another type, but only after every lookup has run.
      return new HeaderProductDetailBinding((ConstraintLayout) rootView, containerDiscountHeader,
          containerInfoProduct, containerReviewHeader, containerSelectedItem, containerVariant,
          dividerInfoProduct, glLeft, glRight, imageInfo, labelSelectedItem, binding_quantityCount,
          textBrandProduct, textContentInfo, textInfo, textNameProduct, textPercentageDiscount,
          textPriceDiscount, textPriceProduct, textRatingHeader, textSelected,
          textTotalRecommendedHeader, textTotalReviewHeader, variantView, viewHeader);
    }
    // Reached only through a break. The resource name, such as "com.galtania.main:id/glLeft",
    // identifies the missing view more clearly than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Whichever lookup failed, the method ends with this exception, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
