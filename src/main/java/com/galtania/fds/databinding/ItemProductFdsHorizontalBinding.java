/*
 * Gives typed access to the twelve required children of item_product_fds_horizontal and to its
 * MaterialCardView root. inflate builds the tree from that layout and passes it to bind, and bind
 * can also be called on a view inflated elsewhere. bind looks up each id in declaration order,
 * exits to an exception on the first absence, and otherwise casts the root and hands all views to
 * the private constructor. Its fields, view classes and lookup order match the vertical binding;
 * only the layout resource and the class differ.
 */
package com.galtania.fds.databinding;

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

import com.galtania.fds.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemProductFdsHorizontalBinding implements ViewBinding {
  /**
   * Root of the card; bind casts the incoming view to MaterialCardView, so this binding cannot
   * wrap a tree whose root is another class.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Declared as LinearLayoutCompat, so the assignment in bind needs that class or a subclass; a
   * plain LinearLayout under this id would throw ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat containerDescriptionProduct;

  /**
   * A ConstraintLayout found by id like any other child, distinct from the root, which is a
   * MaterialCardView.
   */
  @NonNull
  public final ConstraintLayout containerOutOfStock;

  @NonNull
  public final LinearLayout containerRating;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final TextView textBrandNameValue;

  @NonNull
  public final TextView textOutOfStock;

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

  /**
   * Called only from bind after every lookup succeeded, so all thirteen arguments are non-null; it
   * stores them unchanged.
   */
  private ItemProductFdsHorizontalBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat containerDescriptionProduct,
      @NonNull ConstraintLayout containerOutOfStock, @NonNull LinearLayout containerRating,
      @NonNull ImageView imageProduct, @NonNull TextView textBrandNameValue,
      @NonNull TextView textOutOfStock, @NonNull TextView textOverAllRatingValue,
      @NonNull TextView textPercentageDiscountValue, @NonNull TextView textPriceDiscountValue,
      @NonNull TextView textPriceValue, @NonNull TextView textProductNameValue,
      @NonNull TextView textRatingValue) {
    this.rootView = rootView;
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

  /**
   * Exposes the root as MaterialCardView rather than View, so card-specific methods are available
   * without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFdsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching so the inflater returns the card itself; parent, when given,
   * only shapes layout params until addView attaches the card. attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ItemProductFdsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_fds_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFdsHorizontalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out with id holding the id just searched, skipping construction.
    missingId: {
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

      id = R.id.textBrandNameValue;
      TextView textBrandNameValue = ViewBindings.findChildViewById(rootView, id);
      if (textBrandNameValue == null) {
        break missingId;
      }

      id = R.id.textOutOfStock;
      TextView textOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (textOutOfStock == null) {
        break missingId;
      }

      id = R.id.textOverAllRatingValue;
      TextView textOverAllRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (textOverAllRatingValue == null) {
        break missingId;
      }

      // Example: if this view is absent, control leaves the block here with id equal to
      // R.id.textPercentageDiscountValue, and the price, name and rating lookups after it never
      // run.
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

      // Reached only when all twelve lookups returned views; the root cast happens last.
      return new ItemProductFdsHorizontalBinding((MaterialCardView) rootView,
          containerDescriptionProduct, containerOutOfStock, containerRating, imageProduct,
          textBrandNameValue, textOutOfStock, textOverAllRatingValue, textPercentageDiscountValue,
          textPriceDiscountValue, textPriceValue, textProductNameValue, textRatingValue);
    }
    // getResourceName yields the package:type/entry name for id, so the exception text shows a
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
