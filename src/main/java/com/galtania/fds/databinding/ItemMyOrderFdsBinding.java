/*
 * Binds the item_my_order_fds layout into fifteen public view fields, among them the custom types
 * FdRating and FdStatusOrder. inflate creates the tree and hands it to bind. bind resolves
 * fourteen fields by child ID lookup in field order and takes containerOrder straight from the
 * root before constructing the binding. The root is held twice, as the private rootView and as
 * containerOrder, so getRoot and containerOrder return the same object.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.util.view.FdRating;
import com.galtania.fds.R;
import com.galtania.fds.presentation.order.FdStatusOrder;

/**
 * All fields are final and set only by the private constructor, so they are non-null and never
 * change after bind returns.
 */
public final class ItemMyOrderFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although a Barrier is a ConstraintLayout helper used for positioning, it is looked up like any
   * other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierInfoOrder;

  @NonNull
  public final AppCompatButton buttonActionOrder;

  @NonNull
  public final LinearLayout containerInfoProduct;

  /**
   * Refers to the same object as rootView, not to a child view.
   */
  @NonNull
  public final ConstraintLayout containerOrder;

  @NonNull
  public final ConstraintLayout containerPriceButton;

  @NonNull
  public final LinearLayout containerVariantBundling;

  @NonNull
  public final FdRating customRatingProduct;

  @NonNull
  public final FdStatusOrder customStatusOrder;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final TextView textBrandNameValue;

  @NonNull
  public final TextView textMoreProductValue;

  @NonNull
  public final TextView textProductNameValue;

  @NonNull
  public final TextView textTotalPriceTitle;

  @NonNull
  public final TextView textTotalPriceValue;

  @NonNull
  public final View viewDivider;

  private ItemMyOrderFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierInfoOrder, @NonNull AppCompatButton buttonActionOrder,
      @NonNull LinearLayout containerInfoProduct, @NonNull ConstraintLayout containerOrder,
      @NonNull ConstraintLayout containerPriceButton,
      @NonNull LinearLayout containerVariantBundling, @NonNull FdRating customRatingProduct,
      @NonNull FdStatusOrder customStatusOrder, @NonNull ImageView imageProduct,
      @NonNull TextView textBrandNameValue, @NonNull TextView textMoreProductValue,
      @NonNull TextView textProductNameValue, @NonNull TextView textTotalPriceTitle,
      @NonNull TextView textTotalPriceValue, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrierInfoOrder = barrierInfoOrder;
    this.buttonActionOrder = buttonActionOrder;
    this.containerInfoProduct = containerInfoProduct;
    this.containerOrder = containerOrder;
    this.containerPriceButton = containerPriceButton;
    this.containerVariantBundling = containerVariantBundling;
    this.customRatingProduct = customRatingProduct;
    this.customStatusOrder = customStatusOrder;
    this.imageProduct = imageProduct;
    this.textBrandNameValue = textBrandNameValue;
    this.textMoreProductValue = textMoreProductValue;
    this.textProductNameValue = textProductNameValue;
    this.textTotalPriceTitle = textTotalPriceTitle;
    this.textTotalPriceValue = textTotalPriceValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps parent-based layout params while
    // the caller decides on attaching; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_my_order_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderFdsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Fourteen lookups run in the same order as the fields, and the first null exits the block.
    // For example, if imageProduct and viewDivider are both absent, the seven lookups before
    // imageProduct succeed and the error names imageProduct.
    missingId: {
      id = R.id.barrierInfoOrder;
      Barrier barrierInfoOrder = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfoOrder == null) {
        break missingId;
      }

      id = R.id.buttonActionOrder;
      AppCompatButton buttonActionOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionOrder == null) {
        break missingId;
      }

      id = R.id.containerInfoProduct;
      LinearLayout containerInfoProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoProduct == null) {
        break missingId;
      }

      // containerOrder is the root itself, and ViewBindings.findChildViewById searches only below
      // the given view, so it is taken by cast instead of a lookup. This cast fails with
      // ClassCastException for a root that is not a ConstraintLayout, before any later lookup
      // runs.
      ConstraintLayout containerOrder = (ConstraintLayout) rootView;

      id = R.id.containerPriceButton;
      ConstraintLayout containerPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (containerPriceButton == null) {
        break missingId;
      }

      id = R.id.containerVariantBundling;
      LinearLayout containerVariantBundling = ViewBindings.findChildViewById(rootView, id);
      if (containerVariantBundling == null) {
        break missingId;
      }

      id = R.id.customRatingProduct;
      // The generic lookup result is cast to the declared type, so a view of another class at this
      // ID throws ClassCastException rather than breaking out.
      FdRating customRatingProduct = ViewBindings.findChildViewById(rootView, id);
      if (customRatingProduct == null) {
        break missingId;
      }

      id = R.id.customStatusOrder;
      FdStatusOrder customStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (customStatusOrder == null) {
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

      id = R.id.textMoreProductValue;
      TextView textMoreProductValue = ViewBindings.findChildViewById(rootView, id);
      if (textMoreProductValue == null) {
        break missingId;
      }

      id = R.id.textProductNameValue;
      TextView textProductNameValue = ViewBindings.findChildViewById(rootView, id);
      if (textProductNameValue == null) {
        break missingId;
      }

      id = R.id.textTotalPriceTitle;
      TextView textTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.textTotalPriceValue;
      TextView textTotalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPriceValue == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // viewDivider is kept as a plain View, so any view class at this ID satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemMyOrderFdsBinding((ConstraintLayout) rootView, barrierInfoOrder,
          buttonActionOrder, containerInfoProduct, containerOrder, containerPriceButton,
          containerVariantBundling, customRatingProduct, customStatusOrder, imageProduct,
          textBrandNameValue, textMoreProductValue, textProductNameValue, textTotalPriceTitle,
          textTotalPriceValue, viewDivider);
    }
    // The numeric ID left by the failed check is turned into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
