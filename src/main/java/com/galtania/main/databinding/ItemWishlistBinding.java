/*
 * Holds typed references to the views of the item_wishlist layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up every child by id
 * and passes them all to the private constructor. bind either returns a binding with every field
 * set or throws, so a caller never gets a partly filled binding. An instance keeps no state beyond
 * these final view references.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.util.view.FdRating;
import com.galtania.main.R;

/**
 * Instances come only from bind, because the constructor is private; each one holds the views of a
 * single inflated item.
 */
public final class ItemWishlistBinding implements ViewBinding {
  /**
   * The root view as cast in bind, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonBuyNow;

  @NonNull
  public final RelativeLayout buttonIconReview;

  @NonNull
  public final RelativeLayout buttonReview;

  @NonNull
  public final AppCompatImageView imageBeautyStudio;

  @NonNull
  public final ImageView imageLove;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final FdTextView labelAvailable;

  @NonNull
  public final FdTextView labelBrandName;

  @NonNull
  public final FdTextView labelOverAllRating;

  @NonNull
  public final FdTextView labelPrice;

  @NonNull
  public final FdTextView labelProductName;

  @NonNull
  public final FdTextView labelRating;

  @NonNull
  public final FdTextView labelReview;

  @NonNull
  public final FdTextView labelShadeName;

  @NonNull
  public final RelativeLayout layoutAvailable;

  @NonNull
  public final ConstraintLayout layoutBuyNow;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final FdRating rating;

  @NonNull
  public final ImageView star;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so the non-null
   * promise on the fields rests on bind having tested each one first.
   */
  private ItemWishlistBinding(@NonNull ConstraintLayout rootView, @NonNull FdButton buttonBuyNow,
      @NonNull RelativeLayout buttonIconReview, @NonNull RelativeLayout buttonReview,
      @NonNull AppCompatImageView imageBeautyStudio, @NonNull ImageView imageLove,
      @NonNull ImageView imagePhoto, @NonNull FdTextView labelAvailable,
      @NonNull FdTextView labelBrandName, @NonNull FdTextView labelOverAllRating,
      @NonNull FdTextView labelPrice, @NonNull FdTextView labelProductName,
      @NonNull FdTextView labelRating, @NonNull FdTextView labelReview,
      @NonNull FdTextView labelShadeName, @NonNull RelativeLayout layoutAvailable,
      @NonNull ConstraintLayout layoutBuyNow, @NonNull LinearLayout layoutContent,
      @NonNull ConstraintLayout layoutParent, @NonNull FdRating rating, @NonNull ImageView star) {
    this.rootView = rootView;
    this.buttonBuyNow = buttonBuyNow;
    this.buttonIconReview = buttonIconReview;
    this.buttonReview = buttonReview;
    this.imageBeautyStudio = imageBeautyStudio;
    this.imageLove = imageLove;
    this.imagePhoto = imagePhoto;
    this.labelAvailable = labelAvailable;
    this.labelBrandName = labelBrandName;
    this.labelOverAllRating = labelOverAllRating;
    this.labelPrice = labelPrice;
    this.labelProductName = labelProductName;
    this.labelRating = labelRating;
    this.labelReview = labelReview;
    this.labelShadeName = labelShadeName;
    this.layoutAvailable = layoutAvailable;
    this.layoutBuyNow = layoutBuyNow;
    this.layoutContent = layoutContent;
    this.layoutParent = layoutParent;
    this.rating = rating;
    this.star = star;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand just below; the parent is
    // passed only so its layout params apply to the root. If attachToParent is true while parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was added to the parent, the lookups run against the inflated root
    // itself.
    return bind(root);
  }

  @NonNull
  public static ItemWishlistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    // Checks run in the order below and stop at the first null, so when several views are missing
    // only the earliest one is named; for example, with both labelPrice and star absent, the
    // message names labelPrice.
    missingId: {
      id = R.id.buttonBuyNow;
      FdButton buttonBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyNow == null) {
        break missingId;
      }

      id = R.id.buttonIconReview;
      RelativeLayout buttonIconReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonIconReview == null) {
        break missingId;
      }

      id = R.id.buttonReview;
      RelativeLayout buttonReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonReview == null) {
        break missingId;
      }

      id = R.id.imageBeautyStudio;
      AppCompatImageView imageBeautyStudio = ViewBindings.findChildViewById(rootView, id);
      if (imageBeautyStudio == null) {
        break missingId;
      }

      id = R.id.imageLove;
      ImageView imageLove = ViewBindings.findChildViewById(rootView, id);
      if (imageLove == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.labelAvailable;
      FdTextView labelAvailable = ViewBindings.findChildViewById(rootView, id);
      if (labelAvailable == null) {
        break missingId;
      }

      id = R.id.labelBrandName;
      FdTextView labelBrandName = ViewBindings.findChildViewById(rootView, id);
      if (labelBrandName == null) {
        break missingId;
      }

      id = R.id.labelOverAllRating;
      FdTextView labelOverAllRating = ViewBindings.findChildViewById(rootView, id);
      if (labelOverAllRating == null) {
        break missingId;
      }

      id = R.id.labelPrice;
      FdTextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.labelProductName;
      FdTextView labelProductName = ViewBindings.findChildViewById(rootView, id);
      if (labelProductName == null) {
        break missingId;
      }

      id = R.id.labelRating;
      FdTextView labelRating = ViewBindings.findChildViewById(rootView, id);
      if (labelRating == null) {
        break missingId;
      }

      id = R.id.labelReview;
      FdTextView labelReview = ViewBindings.findChildViewById(rootView, id);
      if (labelReview == null) {
        break missingId;
      }

      id = R.id.labelShadeName;
      FdTextView labelShadeName = ViewBindings.findChildViewById(rootView, id);
      if (labelShadeName == null) {
        break missingId;
      }

      id = R.id.layoutAvailable;
      RelativeLayout layoutAvailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailable == null) {
        break missingId;
      }

      id = R.id.layoutBuyNow;
      ConstraintLayout layoutBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyNow == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root itself serves as layoutParent; this cast throws a ClassCastException if the root
      // is not a ConstraintLayout, before the remaining lookups run.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.rating;
      FdRating rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast here repeats the one made
      // for layoutParent.
      return new ItemWishlistBinding((ConstraintLayout) rootView, buttonBuyNow, buttonIconReview,
          buttonReview, imageBeautyStudio, imageLove, imagePhoto, labelAvailable, labelBrandName,
          labelOverAllRating, labelPrice, labelProductName, labelRating, labelReview, labelShadeName,
          layoutAvailable, layoutBuyNow, layoutContent, layoutParent, rating, star);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that catches it must catch that type; nothing
    // is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
