/*
 * Binds the order-detail layout, whose root is a LinearLayout. It exposes the action buttons,
 * status and step views, three lists, total-price texts and a nested shimmer binding. Both inflate
 * overloads end in bind, which finds 13 required children by id in declaration order and passes
 * them to the private constructor. A missing child makes bind throw a NullPointerException naming
 * it, so no instance is ever built with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.customstepview.CustomStepView;
import com.galtania.fds.R;
import com.galtania.fds.presentation.order.FdStatusOrder;

/**
 * Each field is final and is assigned once by the private constructor, so the references stay
 * fixed for the life of the object.
 */
public final class ViewDetailOrderFdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancelOrder;

  @NonNull
  public final AppCompatButton buttonPayNow;

  @NonNull
  public final LinearLayout containerButton;

  /**
   * Typed as the app's own FdStatusOrder view, so the layout must hold that class, or a subclass,
   * under this id.
   */
  @NonNull
  public final FdStatusOrder customStatusOrder;

  @NonNull
  public final CustomStepView customStepOrder;

  @NonNull
  public final TextView labelOrderSummary;

  @NonNull
  public final TextView labelProductPurchased;

  @NonNull
  public final RecyclerView listInfoOrder;

  @NonNull
  public final RecyclerView listProductPurchase;

  @NonNull
  public final RecyclerView listSummaryOrder;

  /**
   * A nested binding rather than a view; the shimmer layout's inner views are reached through it.
   */
  @NonNull
  public final ShimmerOrderDetailBinding shimmerOrderDetail;

  @NonNull
  public final TextView textTotalPriceTitle;

  @NonNull
  public final TextView textTotalPriceValue;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * found non-null.
   */
  private ViewDetailOrderFdsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancelOrder, @NonNull AppCompatButton buttonPayNow,
      @NonNull LinearLayout containerButton, @NonNull FdStatusOrder customStatusOrder,
      @NonNull CustomStepView customStepOrder, @NonNull TextView labelOrderSummary,
      @NonNull TextView labelProductPurchased, @NonNull RecyclerView listInfoOrder,
      @NonNull RecyclerView listProductPurchase, @NonNull RecyclerView listSummaryOrder,
      @NonNull ShimmerOrderDetailBinding shimmerOrderDetail,
      @NonNull TextView textTotalPriceTitle, @NonNull TextView textTotalPriceValue) {
    this.rootView = rootView;
    this.buttonCancelOrder = buttonCancelOrder;
    this.buttonPayNow = buttonPayNow;
    this.containerButton = containerButton;
    this.customStatusOrder = customStatusOrder;
    this.customStepOrder = customStepOrder;
    this.labelOrderSummary = labelOrderSummary;
    this.labelProductPurchased = labelProductPurchased;
    this.listInfoOrder = listInfoOrder;
    this.listProductPurchase = listProductPurchase;
    this.listSummaryOrder = listSummaryOrder;
    this.shimmerOrderDetail = shimmerOrderDetail;
    this.textTotalPriceTitle = textTotalPriceTitle;
    this.textTotalPriceValue = textTotalPriceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailOrderFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailOrderFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so the value bound is
    // the inflated root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.view_detail_order_fds, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // Any required id missing from the layout makes this throw, so the caller never receives a
    // partly bound object.
    return bind(root);
  }

  @NonNull
  public static ViewDetailOrderFdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup so that, after a break, it holds the id that was not found.
    // With buttonPayNow and textTotalPriceValue both absent, the message names buttonPayNow, since
    // it is checked first.
    missingId: {
      id = R.id.buttonCancelOrder;
      AppCompatButton buttonCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelOrder == null) {
        break missingId;
      }

      id = R.id.buttonPayNow;
      AppCompatButton buttonPayNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayNow == null) {
        break missingId;
      }

      id = R.id.containerButton;
      LinearLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.customStatusOrder;
      // The result is cast to the declared type, so a different view class under this id throws
      // ClassCastException instead of reaching the missing-view message.
      FdStatusOrder customStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (customStatusOrder == null) {
        break missingId;
      }

      id = R.id.customStepOrder;
      CustomStepView customStepOrder = ViewBindings.findChildViewById(rootView, id);
      if (customStepOrder == null) {
        break missingId;
      }

      id = R.id.labelOrderSummary;
      TextView labelOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderSummary == null) {
        break missingId;
      }

      id = R.id.labelProductPurchased;
      TextView labelProductPurchased = ViewBindings.findChildViewById(rootView, id);
      if (labelProductPurchased == null) {
        break missingId;
      }

      id = R.id.listInfoOrder;
      RecyclerView listInfoOrder = ViewBindings.findChildViewById(rootView, id);
      if (listInfoOrder == null) {
        break missingId;
      }

      id = R.id.listProductPurchase;
      RecyclerView listProductPurchase = ViewBindings.findChildViewById(rootView, id);
      if (listProductPurchase == null) {
        break missingId;
      }

      id = R.id.listSummaryOrder;
      RecyclerView listSummaryOrder = ViewBindings.findChildViewById(rootView, id);
      if (listSummaryOrder == null) {
        break missingId;
      }

      id = R.id.shimmerOrderDetail;
      View shimmerOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOrderDetail == null) {
        break missingId;
      }
      // The shimmer include is bound as soon as its root is found, so any checks inside
      // ShimmerOrderDetailBinding.bind run before textTotalPriceTitle is looked up.
      ShimmerOrderDetailBinding binding_shimmerOrderDetail = ShimmerOrderDetailBinding.bind(shimmerOrderDetail);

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

      // Reached only after all 13 lookups succeed. The root must itself be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ViewDetailOrderFdsBinding((LinearLayout) rootView, buttonCancelOrder, buttonPayNow,
          containerButton, customStatusOrder, customStepOrder, labelOrderSummary,
          labelProductPurchased, listInfoOrder, listProductPurchase, listSummaryOrder,
          binding_shimmerOrderDetail, textTotalPriceTitle, textTotalPriceValue);
    }
    // Converts the id left by the break into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; no null or partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
