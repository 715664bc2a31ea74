/*
 * Gives typed access to the views in the product_summary_section layout, whose root is a
 * LinearLayout. Inflating goes through inflate, which hands the root to bind. bind looks up all
 * seventeen children by id in a fixed order and only then calls the private constructor. A missing
 * child ends binding with an exception naming its id, and a root of another type ends it with a
 * ClassCastException, so a returned binding always has every field filled. The fields are final,
 * so a binding stays tied to the views it was built with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.ReadMoreTextView;
import com.galtania.fdcore.util.view.FdListEllipseView;
import com.galtania.fdcore.util.view.FdRatingProductV2;
import com.galtania.main.R;
import com.google.android.material.button.MaterialButton;

/**
 * Only bind creates instances; the class adds no behaviour beyond holding the views and returning
 * the root.
 */
public final class ProductSummarySectionBinding implements ViewBinding {
  /**
   * The LinearLayout root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonBuy;

  @NonNull
  public final MaterialButton buttonSimilarProduct;

  @NonNull
  public final LinearLayout containerMatchBeautyId;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ImageView imageProfileMatchBeautyId;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelMatchBeautyId;

  @NonNull
  public final FdListEllipseView pillsDescription;

  @NonNull
  public final FdRatingProductV2 ratingProduct;

  @NonNull
  public final ReadMoreTextView textAboutProduct;

  @NonNull
  public final TextView textBeFirstReview;

  @NonNull
  public final TextView textBrandName;

  @NonNull
  public final ReadMoreTextView textIngredientsProduct;

  @NonNull
  public final TextView textPercentageRecommended;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textProductPrice;

  @NonNull
  public final TextView textShadeName;

  /**
   * Assigns the views as bind passed them, without checking them, so it relies on bind having
   * rejected any null first.
   */
  private ProductSummarySectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonBuy, @NonNull MaterialButton buttonSimilarProduct,
      @NonNull LinearLayout containerMatchBeautyId, @NonNull ImageView imageProduct,
      @NonNull ImageView imageProfileMatchBeautyId, @NonNull TextView labelDescription,
      @NonNull TextView labelMatchBeautyId, @NonNull FdListEllipseView pillsDescription,
      @NonNull FdRatingProductV2 ratingProduct, @NonNull ReadMoreTextView textAboutProduct,
      @NonNull TextView textBeFirstReview, @NonNull TextView textBrandName,
      @NonNull ReadMoreTextView textIngredientsProduct, @NonNull TextView textPercentageRecommended,
      @NonNull TextView textProductName, @NonNull TextView textProductPrice,
      @NonNull TextView textShadeName) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.buttonSimilarProduct = buttonSimilarProduct;
    this.containerMatchBeautyId = containerMatchBeautyId;
    this.imageProduct = imageProduct;
    this.imageProfileMatchBeautyId = imageProfileMatchBeautyId;
    this.labelDescription = labelDescription;
    this.labelMatchBeautyId = labelMatchBeautyId;
    this.pillsDescription = pillsDescription;
    this.ratingProduct = ratingProduct;
    this.textAboutProduct = textAboutProduct;
    this.textBeFirstReview = textBeFirstReview;
    this.textBrandName = textBrandName;
    this.textIngredientsProduct = textIngredientsProduct;
    this.textPercentageRecommended = textPercentageRecommended;
    this.textProductName = textProductName;
    this.textProductPrice = textProductPrice;
    this.textShadeName = textShadeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching, so the root is inflated without layout params
   * from a container.
   */
  @NonNull
  public static ProductSummarySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSummarySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here even when asked to; the parent, if given, only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.product_summary_section, parent, false);
    // Attaching after inflation keeps the view handed to bind as the layout's own root rather than
    // the parent; with attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSummarySectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups stop at the first null in the order below, which decides which id is reported; with
    // both imageProduct and textShadeName missing, the message names imageProduct.
    missingId: {
      id = R.id.buttonBuy;
      MaterialButton buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.buttonSimilarProduct;
      MaterialButton buttonSimilarProduct = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimilarProduct == null) {
        break missingId;
      }

      id = R.id.containerMatchBeautyId;
      // findChildViewById returns a generic type, so if the view at this id is not a LinearLayout,
      // this assignment throws a ClassCastException rather than breaking out.
      LinearLayout containerMatchBeautyId = ViewBindings.findChildViewById(rootView, id);
      if (containerMatchBeautyId == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.imageProfileMatchBeautyId;
      ImageView imageProfileMatchBeautyId = ViewBindings.findChildViewById(rootView, id);
      if (imageProfileMatchBeautyId == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.labelMatchBeautyId;
      TextView labelMatchBeautyId = ViewBindings.findChildViewById(rootView, id);
      if (labelMatchBeautyId == null) {
        break missingId;
      }

      id = R.id.pillsDescription;
      FdListEllipseView pillsDescription = ViewBindings.findChildViewById(rootView, id);
      if (pillsDescription == null) {
        break missingId;
      }

      id = R.id.ratingProduct;
      FdRatingProductV2 ratingProduct = ViewBindings.findChildViewById(rootView, id);
      if (ratingProduct == null) {
        break missingId;
      }

      id = R.id.textAboutProduct;
      ReadMoreTextView textAboutProduct = ViewBindings.findChildViewById(rootView, id);
      if (textAboutProduct == null) {
        break missingId;
      }

      id = R.id.textBeFirstReview;
      TextView textBeFirstReview = ViewBindings.findChildViewById(rootView, id);
      if (textBeFirstReview == null) {
        break missingId;
      }

      id = R.id.textBrandName;
      TextView textBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textBrandName == null) {
        break missingId;
      }

      id = R.id.textIngredientsProduct;
      ReadMoreTextView textIngredientsProduct = ViewBindings.findChildViewById(rootView, id);
      if (textIngredientsProduct == null) {
        break missingId;
      }

      id = R.id.textPercentageRecommended;
      TextView textPercentageRecommended = ViewBindings.findChildViewById(rootView, id);
      if (textPercentageRecommended == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textProductPrice;
      TextView textProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductPrice == null) {
        break missingId;
      }

      id = R.id.textShadeName;
      TextView textShadeName = ViewBindings.findChildViewById(rootView, id);
      if (textShadeName == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the cast throws a ClassCastException
      // if the root is not a LinearLayout.
      return new ProductSummarySectionBinding((LinearLayout) rootView, buttonBuy,
          buttonSimilarProduct, containerMatchBeautyId, imageProduct, imageProfileMatchBeautyId,
          labelDescription, labelMatchBeautyId, pillsDescription, ratingProduct, textAboutProduct,
          textBeFirstReview, textBrandName, textIngredientsProduct, textPercentageRecommended,
          textProductName, textProductPrice, textShadeName);
    }
    // id still holds the lookup that failed, and getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails by throwing, so no instance exists with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
