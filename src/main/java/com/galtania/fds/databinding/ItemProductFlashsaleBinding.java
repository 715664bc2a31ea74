/*
 * Maps the item_product_flashsale layout's views onto typed final fields, so callers can fill in a
 * flash-sale product card without repeated lookups. A caller either inflates the layout through
 * one of the two inflate overloads, which both end in bind, or passes an already inflated view
 * straight to bind. bind looks up fourteen child views by id in a fixed order and calls the
 * private constructor only after all of them are found, so every child field of a returned binding
 * is non-null. A missing view or a root that is not a MaterialCardView fails inside bind rather
 * than at first use.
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

public final class ItemProductFlashsaleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot, which narrows the ViewBinding
   * return type to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat containerDescriptionProduct;

  @NonNull
  public final ConstraintLayout containerOutOfStock;

  @NonNull
  public final LinearLayoutCompat containerPriceProduct;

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
  public final TextView textProductAvailable;

  @NonNull
  public final TextView textProductNameValue;

  @NonNull
  public final TextView textRatingValue;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself just stores the references.
   */
  private ItemProductFlashsaleBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat containerDescriptionProduct,
      @NonNull ConstraintLayout containerOutOfStock,
      @NonNull LinearLayoutCompat containerPriceProduct,
      @NonNull LinearLayout containerRating, @NonNull ImageView imageProduct,
      @NonNull TextView textBrandNameValue, @NonNull TextView textOutOfStock,
      @NonNull TextView textOverAllRatingValue, @NonNull TextView textPercentageDiscountValue,
      @NonNull TextView textPriceDiscountValue, @NonNull TextView textPriceValue,
      @NonNull TextView textProductAvailable, @NonNull TextView textProductNameValue,
      @NonNull TextView textRatingValue) {
    this.rootView = rootView;
    this.containerDescriptionProduct = containerDescriptionProduct;
    this.containerOutOfStock = containerOutOfStock;
    this.containerPriceProduct = containerPriceProduct;
    this.containerRating = containerRating;
    this.imageProduct = imageProduct;
    this.textBrandNameValue = textBrandNameValue;
    this.textOutOfStock = textOutOfStock;
    this.textOverAllRatingValue = textOverAllRatingValue;
    this.textPercentageDiscountValue = textPercentageDiscountValue;
    this.textPriceDiscountValue = textPriceDiscountValue;
    this.textPriceValue = textPriceValue;
    this.textProductAvailable = textProductAvailable;
    this.textProductNameValue = textProductNameValue;
    this.textRatingValue = textRatingValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no container to build LayoutParams
   * from, and nothing is attached.
   */
  @NonNull
  public static ItemProductFlashsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFlashsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater would return parent
    // instead of the item root, and bind would then search and cast the wrong view. parent is
    // still passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.item_product_flashsale, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFlashsaleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, so the return is
    // reached only when all fourteen lookups succeed. Lookups stop at the first miss, which means
    // that if several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.containerDescriptionProduct;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when no view has the id.
      LinearLayoutCompat containerDescriptionProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerDescriptionProduct == null) {
        break missingId;
      }

      id = R.id.containerOutOfStock;
      ConstraintLayout containerOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (containerOutOfStock == null) {
        break missingId;
      }

      id = R.id.containerPriceProduct;
      LinearLayoutCompat containerPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerPriceProduct == null) {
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

      id = R.id.textProductAvailable;
      TextView textProductAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textProductAvailable == null) {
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

      // Throws ClassCastException if the layout root is not a MaterialCardView, for example when
      // an unrelated view is passed to bind.
      return new ItemProductFlashsaleBinding((MaterialCardView) rootView,
          containerDescriptionProduct, containerOutOfStock, containerPriceProduct, containerRating,
          imageProduct, textBrandNameValue, textOutOfStock, textOverAllRatingValue,
          textPercentageDiscountValue, textPriceDiscountValue, textPriceValue, textProductAvailable,
          textProductNameValue, textRatingValue);
    }
    // Expands the numeric id into its full package:type/entry resource name, so the message shows
    // the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
