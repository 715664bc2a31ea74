/*
 * Binds the item_brand_product card layout: an image plus text views for brand name, product name,
 * rating and total rating, with a CardView root. Both inflate overloads inflate the layout and
 * pass it to bind. bind checks each child id in turn and builds the holder only when all are
 * present; otherwise it throws with the first missing id's resource name. The getRoot override
 * returns CardView, so callers can use card methods without a cast.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemBrandProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageBrandProduct;

  @NonNull
  public final FdTextView textNameBrandValue;

  @NonNull
  public final FdTextView textNameProductValue;

  @NonNull
  public final FdTextView textRatingValue;

  @NonNull
  public final FdTextView textTotalRatingValue;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against the layout.
   */
  private ItemBrandProductBinding(@NonNull CardView rootView, @NonNull ImageView imageBrandProduct,
      @NonNull FdTextView textNameBrandValue, @NonNull FdTextView textNameProductValue,
      @NonNull FdTextView textRatingValue, @NonNull FdTextView textTotalRatingValue) {
    this.rootView = rootView;
    this.imageBrandProduct = imageBrandProduct;
    this.textNameBrandValue = textNameBrandValue;
    this.textNameProductValue = textNameProductValue;
    this.textRatingValue = textRatingValue;
    this.textTotalRatingValue = textTotalRatingValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the inflater compute the card's layout params from
    // the container while leaving the add to the flag check.
    View root = inflater.inflate(R.layout.item_brand_product, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run image, brand name, product name, rating, total rating. If only textRatingValue
    // is absent, the block exits with id set to R.id.textRatingValue, after three successful
    // lookups, and textTotalRatingValue is not searched.
    missingId: {
      id = R.id.imageBrandProduct;
      ImageView imageBrandProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageBrandProduct == null) {
        break missingId;
      }

      id = R.id.textNameBrandValue;
      FdTextView textNameBrandValue = ViewBindings.findChildViewById(rootView, id);
      if (textNameBrandValue == null) {
        break missingId;
      }

      id = R.id.textNameProductValue;
      FdTextView textNameProductValue = ViewBindings.findChildViewById(rootView, id);
      if (textNameProductValue == null) {
        break missingId;
      }

      id = R.id.textRatingValue;
      FdTextView textRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (textRatingValue == null) {
        break missingId;
      }

      id = R.id.textTotalRatingValue;
      FdTextView textTotalRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalRatingValue == null) {
        break missingId;
      }

      // The root is cast to CardView only once every child is found, so a wrong root type surfaces
      // as ClassCastException.
      return new ItemBrandProductBinding((CardView) rootView, imageBrandProduct,
          textNameBrandValue, textNameProductValue, textRatingValue, textTotalRatingValue);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
