/*
 * Inflates or wraps the item_product_topic layout and exposes its product image, star, content
 * container, see-product button and six text views as typed final fields. bind looks up each child
 * under the root in field order inside a labeled block; the first lookup that returns null breaks
 * out, and the code after the block throws a NullPointerException naming that ID. Only when all
 * ten lookups succeed is the binding built, so callers can use every field without null checks.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;

public final class ItemProductTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonSeeProduct;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Holds the same object as the root view, taken in bind by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView textBrandName;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textSeeProduct;

  @NonNull
  public final TextView textShadeName;

  @NonNull
  public final TextView textTotalReview;

  private ItemProductTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonSeeProduct, @NonNull ImageView imageProduct,
      @NonNull ImageView imageStar, @NonNull LinearLayout layoutContent,
      @NonNull ConstraintLayout layoutParent, @NonNull TextView textBrandName,
      @NonNull TextView textProductName, @NonNull TextView textRating,
      @NonNull TextView textSeeProduct, @NonNull TextView textShadeName,
      @NonNull TextView textTotalReview) {
    this.rootView = rootView;
    this.buttonSeeProduct = buttonSeeProduct;
    this.imageProduct = imageProduct;
    this.imageStar = imageStar;
    this.layoutContent = layoutContent;
    this.layoutParent = layoutParent;
    this.textBrandName = textBrandName;
    this.textProductName = textProductName;
    this.textRating = textRating;
    this.textSeeProduct = textSeeProduct;
    this.textShadeName = textShadeName;
    this.textTotalReview = textTotalReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater size the root from the parent's
    // layout params yet return the root itself, which bind must receive; with attachToParent true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.item_product_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTopicBinding bind(@NonNull View rootView) {
    // Holds the ID being tried; after a break it is the ID of the missing view.
    int id;
    missingId: {
      id = R.id.buttonSeeProduct;
      // findChildViewById checks only views below rootView, returning null when none carries the
      // ID.
      RelativeLayout buttonSeeProduct = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeProduct == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.imageStar;
      ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // This cast sits between lookups to follow field order; it cannot fail because a view is
      // missing, only because the root is not a ConstraintLayout.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.textBrandName;
      TextView textBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textBrandName == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textRating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.textSeeProduct;
      TextView textSeeProduct = ViewBindings.findChildViewById(rootView, id);
      if (textSeeProduct == null) {
        break missingId;
      }

      id = R.id.textShadeName;
      TextView textShadeName = ViewBindings.findChildViewById(rootView, id);
      if (textShadeName == null) {
        break missingId;
      }

      id = R.id.textTotalReview;
      TextView textTotalReview = ViewBindings.findChildViewById(rootView, id);
      if (textTotalReview == null) {
        break missingId;
      }

      // The root is cast once more for the private constructor; it is the same object already held
      // as layoutParent.
      return new ItemProductTopicBinding((ConstraintLayout) rootView, buttonSeeProduct,
          imageProduct, imageStar, layoutContent, layoutParent, textBrandName, textProductName,
          textRating, textSeeProduct, textShadeName, textTotalReview);
    }
    // Reached only through a break. Example: if textRating and textShadeName are both absent, the
    // search stops at textRating, so the message carries its resource name and textShadeName goes
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
