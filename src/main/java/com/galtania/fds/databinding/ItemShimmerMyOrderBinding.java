/*
 * Wraps the shimmer my-order layout, a ConstraintLayout root with eight bound children, six of
 * them typed only as View. bind looks each one up beneath the root in a fixed order and constructs
 * the object only after every lookup succeeds. The first child not found stops the search, and its
 * id is turned into a resource name for the NullPointerException message. Both inflate overloads
 * build the view and then run the same bind, so any failure surfaces at inflation time.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemShimmerMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six fields, this one included, are plain View, so only View methods such as visibility and
   * layout changes are reachable through them without a cast.
   */
  @NonNull
  public final View buttonActionOrder;

  /**
   * Kept as LinearLayout, and containerPriceButton as ConstraintLayout, so their layout-specific
   * methods are available directly.
   */
  @NonNull
  public final LinearLayout containerInfoProduct;

  @NonNull
  public final ConstraintLayout containerPriceButton;

  @NonNull
  public final View imageProduct;

  @NonNull
  public final View statusOrder;

  @NonNull
  public final View textTotalPriceTitle;

  @NonNull
  public final View textTotalPriceValue;

  @NonNull
  public final View viewDivider;

  private ItemShimmerMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonActionOrder, @NonNull LinearLayout containerInfoProduct,
      @NonNull ConstraintLayout containerPriceButton, @NonNull View imageProduct,
      @NonNull View statusOrder, @NonNull View textTotalPriceTitle,
      @NonNull View textTotalPriceValue, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonActionOrder = buttonActionOrder;
    this.containerInfoProduct = containerInfoProduct;
    this.containerPriceButton = containerPriceButton;
    this.imageProduct = imageProduct;
    this.statusOrder = statusOrder;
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
  public static ItemShimmerMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root is returned; attaching is done by hand
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_shimmer_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerMyOrderBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.buttonActionOrder;
      View buttonActionOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionOrder == null) {
        break missingId;
      }

      id = R.id.containerInfoProduct;
      // findChildViewById's result is cast to the local's type, so a view with this id that is not
      // a LinearLayout throws ClassCastException here rather than being reported as missing; the
      // same holds for the ConstraintLayout lookup below.
      LinearLayout containerInfoProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoProduct == null) {
        break missingId;
      }

      id = R.id.containerPriceButton;
      ConstraintLayout containerPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (containerPriceButton == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      View imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.statusOrder;
      View statusOrder = ViewBindings.findChildViewById(rootView, id);
      if (statusOrder == null) {
        break missingId;
      }

      id = R.id.textTotalPriceTitle;
      View textTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.textTotalPriceValue;
      View textTotalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPriceValue == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the root itself must be a
      // ConstraintLayout or this cast throws.
      return new ItemShimmerMyOrderBinding((ConstraintLayout) rootView, buttonActionOrder,
          containerInfoProduct, containerPriceButton, imageProduct, statusOrder,
          textTotalPriceTitle, textTotalPriceValue, viewDivider);
    }
    // Example: if imageProduct and viewDivider are both absent, the search stops at imageProduct,
    // so id holds R.id.imageProduct and only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
