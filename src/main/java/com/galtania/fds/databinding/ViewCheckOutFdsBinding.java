/*
 * Holds typed references to the views of the checkout screen layout, view_check_out_fds, so
 * callers do not repeat id lookups. Both inflate overloads end in bind. bind finds every required
 * child by id in a fixed order, wraps the three included sub-layouts in their own binding objects,
 * and passes the results to the private constructor. If any child is absent, bind throws rather
 * than returning a partly filled object, so every public field is non-null once an instance
 * exists.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorFdsBinding;
import com.galtania.fdcore.databinding.ViewErrorSectionFdsBinding;
import com.galtania.fds.R;
import com.galtania.retinol.feedback.StickyBanner;

/**
 * Each field is final and is set only by the private constructor, and only bind calls that
 * constructor, so the references never change after binding.
 */
public final class ViewCheckOutFdsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonShowMore;

  @NonNull
  public final AppCompatButton buttonToPayment;

  @NonNull
  public final NestedScrollView containerCheckout;

  @NonNull
  public final LinearLayout containerShipping;

  @NonNull
  public final ConstraintLayout containerStickyButton;

  /**
   * This is the binding of an included layout, not a view. Its own views are reached through it,
   * and its root is the view found under R.id.layoutError.
   */
  @NonNull
  public final ViewErrorFdsBinding layoutError;

  @NonNull
  public final ViewErrorSectionFdsBinding layoutShippingError;

  @NonNull
  public final StickyBanner layoutShippingNotAvailable;

  @NonNull
  public final RecyclerView listOrderDetails;

  @NonNull
  public final RecyclerView listPaymentMethod;

  @NonNull
  public final RecyclerView listShippingAddress;

  @NonNull
  public final RecyclerView listShippingMethod;

  @NonNull
  public final RecyclerView listSummaryOrder;

  @NonNull
  public final TextView seeOtherPayment;

  /**
   * Also a nested binding, built by ShimmerCheckOutBinding.bind from the view with id
   * shimmerCheckout.
   */
  @NonNull
  public final ShimmerCheckOutBinding shimmerCheckout;

  @NonNull
  public final TextView textChooseShippingTitle;

  @NonNull
  public final TextView textOrderDetail;

  @NonNull
  public final TextView textOrderSummary;

  @NonNull
  public final TextView textPaymentMethod;

  @NonNull
  public final TextView textShippingAddress;

  @NonNull
  public final TextView textShippingMethod;

  @NonNull
  public final TextView textTotalPriceTitle;

  @NonNull
  public final TextView textTotalPriceValue;

  /**
   * Private, so instances come only from bind after each reference has been checked for null; it
   * stores the arguments without further checks.
   */
  private ViewCheckOutFdsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonShowMore,
      @NonNull AppCompatButton buttonToPayment, @NonNull NestedScrollView containerCheckout,
      @NonNull LinearLayout containerShipping, @NonNull ConstraintLayout containerStickyButton,
      @NonNull ViewErrorFdsBinding layoutError,
      @NonNull ViewErrorSectionFdsBinding layoutShippingError,
      @NonNull StickyBanner layoutShippingNotAvailable, @NonNull RecyclerView listOrderDetails,
      @NonNull RecyclerView listPaymentMethod, @NonNull RecyclerView listShippingAddress,
      @NonNull RecyclerView listShippingMethod, @NonNull RecyclerView listSummaryOrder,
      @NonNull TextView seeOtherPayment, @NonNull ShimmerCheckOutBinding shimmerCheckout,
      @NonNull TextView textChooseShippingTitle, @NonNull TextView textOrderDetail,
      @NonNull TextView textOrderSummary, @NonNull TextView textPaymentMethod,
      @NonNull TextView textShippingAddress, @NonNull TextView textShippingMethod,
      @NonNull TextView textTotalPriceTitle, @NonNull TextView textTotalPriceValue) {
    this.rootView = rootView;
    this.buttonShowMore = buttonShowMore;
    this.buttonToPayment = buttonToPayment;
    this.containerCheckout = containerCheckout;
    this.containerShipping = containerShipping;
    this.containerStickyButton = containerStickyButton;
    this.layoutError = layoutError;
    this.layoutShippingError = layoutShippingError;
    this.layoutShippingNotAvailable = layoutShippingNotAvailable;
    this.listOrderDetails = listOrderDetails;
    this.listPaymentMethod = listPaymentMethod;
    this.listShippingAddress = listShippingAddress;
    this.listShippingMethod = listShippingMethod;
    this.listSummaryOrder = listSummaryOrder;
    this.seeOtherPayment = seeOtherPayment;
    this.shimmerCheckout = shimmerCheckout;
    this.textChooseShippingTitle = textChooseShippingTitle;
    this.textOrderDetail = textOrderDetail;
    this.textOrderSummary = textOrderSummary;
    this.textPaymentMethod = textPaymentMethod;
    this.textShippingAddress = textShippingAddress;
    this.textShippingMethod = textShippingMethod;
    this.textTotalPriceTitle = textTotalPriceTitle;
    this.textTotalPriceValue = textTotalPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which is the top of the inflated layout when the instance
    // came from inflate.
    return rootView;
  }

  @NonNull
  public static ViewCheckOutFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckOutFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always false here and done by hand below, because attaching inside inflate
    // would return the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.view_check_out_fds, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws; the one-argument
      // overload avoids that by passing false with its null parent.
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required view, so a layout edit that drops or
    // renames an id fails here.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds all the ids below, not only one produced by inflate.
   * The root itself must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ViewCheckOutFdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. Lookups run
    // top to bottom, so if both buttonShowMore and listOrderDetails are absent, the message names
    // only buttonShowMore.
    missingId: {
      id = R.id.buttonShowMore;
      // Returns null when no child of rootView has this id. The declared type is not checked, so a
      // view of another type under this id fails with ClassCastException rather than with the
      // missing-view error.
      TextView buttonShowMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowMore == null) {
        break missingId;
      }

      id = R.id.buttonToPayment;
      AppCompatButton buttonToPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonToPayment == null) {
        break missingId;
      }

      id = R.id.containerCheckout;
      NestedScrollView containerCheckout = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckout == null) {
        break missingId;
      }

      id = R.id.containerShipping;
      LinearLayout containerShipping = ViewBindings.findChildViewById(rootView, id);
      if (containerShipping == null) {
        break missingId;
      }

      id = R.id.containerStickyButton;
      ConstraintLayout containerStickyButton = ViewBindings.findChildViewById(rootView, id);
      if (containerStickyButton == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The included layout is found as a plain View and turned into its own binding at once, so
      // any checks in ViewErrorFdsBinding.bind run before the lookups that follow.
      ViewErrorFdsBinding binding_layoutError = ViewErrorFdsBinding.bind(layoutError);

      id = R.id.layoutShippingError;
      View layoutShippingError = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingError == null) {
        break missingId;
      }
      // Same pattern for the shipping error section: find the include's root, then bind it.
      ViewErrorSectionFdsBinding binding_layoutShippingError = ViewErrorSectionFdsBinding.bind(layoutShippingError);

      id = R.id.layoutShippingNotAvailable;
      // Unlike the two includes above, this is a custom view class looked up directly, so the
      // layout must hold a StickyBanner (or subclass) under this id.
      StickyBanner layoutShippingNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingNotAvailable == null) {
        break missingId;
      }

      id = R.id.listOrderDetails;
      RecyclerView listOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (listOrderDetails == null) {
        break missingId;
      }

      id = R.id.listPaymentMethod;
      RecyclerView listPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentMethod == null) {
        break missingId;
      }

      id = R.id.listShippingAddress;
      RecyclerView listShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (listShippingAddress == null) {
        break missingId;
      }

      id = R.id.listShippingMethod;
      RecyclerView listShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (listShippingMethod == null) {
        break missingId;
      }

      id = R.id.listSummaryOrder;
      RecyclerView listSummaryOrder = ViewBindings.findChildViewById(rootView, id);
      if (listSummaryOrder == null) {
        break missingId;
      }

      id = R.id.seeOtherPayment;
      TextView seeOtherPayment = ViewBindings.findChildViewById(rootView, id);
      if (seeOtherPayment == null) {
        break missingId;
      }

      id = R.id.shimmerCheckout;
      View shimmerCheckout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCheckout == null) {
        break missingId;
      }
      // The third and last nested binding; the views inside the shimmer layout are reached through
      // binding_shimmerCheckout.
      ShimmerCheckOutBinding binding_shimmerCheckout = ShimmerCheckOutBinding.bind(shimmerCheckout);

      id = R.id.textChooseShippingTitle;
      TextView textChooseShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChooseShippingTitle == null) {
        break missingId;
      }

      id = R.id.textOrderDetail;
      TextView textOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDetail == null) {
        break missingId;
      }

      id = R.id.textOrderSummary;
      TextView textOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (textOrderSummary == null) {
        break missingId;
      }

      id = R.id.textPaymentMethod;
      TextView textPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textShippingAddress;
      TextView textShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (textShippingAddress == null) {
        break missingId;
      }

      id = R.id.textShippingMethod;
      TextView textShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (textShippingMethod == null) {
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

      // Reached only when all 23 lookups succeeded. The root cast comes last, so a wrong root type
      // shows up only after every child was found.
      return new ViewCheckOutFdsBinding((ConstraintLayout) rootView, buttonShowMore, buttonToPayment,
          containerCheckout, containerShipping, containerStickyButton, binding_layoutError,
          binding_layoutShippingError, layoutShippingNotAvailable, listOrderDetails,
          listPaymentMethod, listShippingAddress, listShippingMethod, listSummaryOrder,
          seeOtherPayment, binding_shimmerCheckout, textChooseShippingTitle, textOrderDetail,
          textOrderSummary, textPaymentMethod, textShippingAddress, textShippingMethod,
          textTotalPriceTitle, textTotalPriceValue);
    }
    // Converts the numeric id into its full resource name, in the package:id/name form, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that catches that type also catches this layout
    // mismatch; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
