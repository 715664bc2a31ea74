/*
 * Wraps an already-inflated promotion-detail layout in an object with one typed, non-null field
 * per required child view, so callers skip separate view lookups. Callers start from one of the
 * two inflate methods or from bind on an existing view; both inflate paths end in bind. bind looks
 * up every child in a fixed order and stops at the first missing one with a NullPointerException
 * naming its resource. The error and shimmer children are not plain views: each is wrapped by its
 * own binding class, whose bind runs inside this one.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorFdsBinding;
import com.galtania.fds.R;

/**
 * Instances come only from bind, so a caller holding one knows every listed child was found.
 */
@SuppressWarnings("unused")
public final class ViewDetailPromotionFdsBinding implements ViewBinding {
  /**
   * The same view handed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCopyCode;

  @NonNull
  public final LinearLayout containerCoupon;

  @NonNull
  public final LinearLayout containerDescription;

  @NonNull
  public final LinearLayout containerDescriptionEmpty;

  @NonNull
  public final ScrollView containerPromotion;

  @NonNull
  public final ConstraintLayout containerTicket;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final ImageView imagePromotion;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelNoHaveDescription;

  /**
   * A binding over the included error layout rather than a raw view, so its children are reached
   * through this field's own fields.
   */
  @NonNull
  public final ViewErrorFdsBinding layoutError;

  /**
   * Like layoutError, a nested binding built from the view found under the shimmerPromotion id.
   */
  @NonNull
  public final ShimmerDetailPromotionBinding shimmerPromotion;

  @NonNull
  public final TextView textCouponCode;

  @NonNull
  public final TextView textDatePromotionValue;

  @NonNull
  public final TextView textDescPromotionValue;

  @NonNull
  public final TextView textPromotionValue;

  @NonNull
  public final TextView titleNoHaveDescription;

  @NonNull
  public final View viewTitlePromotion;

  /**
   * Private, so the null checks in bind are the only route in and every field holds a real view or
   * binding.
   */
  private ViewDetailPromotionFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCopyCode, @NonNull LinearLayout containerCoupon,
      @NonNull LinearLayout containerDescription,
      @NonNull LinearLayout containerDescriptionEmpty, @NonNull ScrollView containerPromotion,
      @NonNull ConstraintLayout containerTicket, @NonNull Guideline guideLineLeft,
      @NonNull Guideline guideLineRight, @NonNull ImageView imagePromotion,
      @NonNull TextView labelDescription, @NonNull TextView labelNoHaveDescription,
      @NonNull ViewErrorFdsBinding layoutError,
      @NonNull ShimmerDetailPromotionBinding shimmerPromotion,
      @NonNull TextView textCouponCode, @NonNull TextView textDatePromotionValue,
      @NonNull TextView textDescPromotionValue, @NonNull TextView textPromotionValue,
      @NonNull TextView titleNoHaveDescription, @NonNull View viewTitlePromotion) {
    this.rootView = rootView;
    this.buttonCopyCode = buttonCopyCode;
    this.containerCoupon = containerCoupon;
    this.containerDescription = containerDescription;
    this.containerDescriptionEmpty = containerDescriptionEmpty;
    this.containerPromotion = containerPromotion;
    this.containerTicket = containerTicket;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.imagePromotion = imagePromotion;
    this.labelDescription = labelDescription;
    this.labelNoHaveDescription = labelNoHaveDescription;
    this.layoutError = layoutError;
    this.shimmerPromotion = shimmerPromotion;
    this.textCouponCode = textCouponCode;
    this.textDatePromotionValue = textDatePromotionValue;
    this.textDescPromotionValue = textDescPromotionValue;
    this.textPromotionValue = textPromotionValue;
    this.titleNoHaveDescription = titleNoHaveDescription;
    this.viewTitlePromotion = viewTitlePromotion;
  }

  /**
   * Returns the root that was passed to bind, which inflate also uses as its result's root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailPromotionFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so layout
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailPromotionFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams matching it, but attaching is left false
    // here and done by addView below.
    View root = inflater.inflate(R.layout.view_detail_promotion_fds, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout without a required child fails the same
    // way as a bad view passed to bind.
    return bind(root);
  }

  /**
   * Children are looked up below rootView one id at a time; the first null result jumps past the
   * constructor call to the exception.
   */
  @NonNull
  public static ViewDetailPromotionFdsBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    // Checks run in this order, so if both containerCoupon and textCouponCode are absent, the
    // exception names containerCoupon.
    missingId: {
      id = R.id.buttonCopyCode;
      AppCompatButton buttonCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyCode == null) {
        break missingId;
      }

      id = R.id.containerCoupon;
      LinearLayout containerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (containerCoupon == null) {
        break missingId;
      }

      id = R.id.containerDescription;
      LinearLayout containerDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerDescription == null) {
        break missingId;
      }

      id = R.id.containerDescriptionEmpty;
      LinearLayout containerDescriptionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerDescriptionEmpty == null) {
        break missingId;
      }

      id = R.id.containerPromotion;
      ScrollView containerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (containerPromotion == null) {
        break missingId;
      }

      id = R.id.containerTicket;
      ConstraintLayout containerTicket = ViewBindings.findChildViewById(rootView, id);
      if (containerTicket == null) {
        break missingId;
      }

      id = R.id.guideLineLeft;
      Guideline guideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.guideLineRight;
      Guideline guideLineRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineRight == null) {
        break missingId;
      }

      id = R.id.imagePromotion;
      ImageView imagePromotion = ViewBindings.findChildViewById(rootView, id);
      if (imagePromotion == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.labelNoHaveDescription;
      TextView labelNoHaveDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelNoHaveDescription == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The nested bind runs before later ids are checked, so a missing child inside the error
      // layout raises that binding's exception, not this one's.
      ViewErrorFdsBinding binding_layoutError = ViewErrorFdsBinding.bind(layoutError);

      id = R.id.shimmerPromotion;
      View shimmerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPromotion == null) {
        break missingId;
      }
      // Same as the error layout: a missing child inside the shimmer layout fails here, before
      // textCouponCode is looked up.
      ShimmerDetailPromotionBinding binding_shimmerPromotion = ShimmerDetailPromotionBinding.bind(shimmerPromotion);

      id = R.id.textCouponCode;
      TextView textCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (textCouponCode == null) {
        break missingId;
      }

      id = R.id.textDatePromotionValue;
      TextView textDatePromotionValue = ViewBindings.findChildViewById(rootView, id);
      if (textDatePromotionValue == null) {
        break missingId;
      }

      id = R.id.textDescPromotionValue;
      TextView textDescPromotionValue = ViewBindings.findChildViewById(rootView, id);
      if (textDescPromotionValue == null) {
        break missingId;
      }

      id = R.id.textPromotionValue;
      TextView textPromotionValue = ViewBindings.findChildViewById(rootView, id);
      if (textPromotionValue == null) {
        break missingId;
      }

      id = R.id.titleNoHaveDescription;
      TextView titleNoHaveDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleNoHaveDescription == null) {
        break missingId;
      }

      id = R.id.viewTitlePromotion;
      View viewTitlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (viewTitlePromotion == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException after all children were found.
      return new ViewDetailPromotionFdsBinding((ConstraintLayout) rootView, buttonCopyCode,
          containerCoupon, containerDescription, containerDescriptionEmpty, containerPromotion,
          containerTicket, guideLineLeft, guideLineRight, imagePromotion, labelDescription,
          labelNoHaveDescription, binding_layoutError, binding_shimmerPromotion, textCouponCode,
          textDatePromotionValue, textDescPromotionValue, textPromotionValue, titleNoHaveDescription,
          viewTitlePromotion);
    }
    // Reached only by a break, so id holds the last id tried, the one that came back null; its
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
