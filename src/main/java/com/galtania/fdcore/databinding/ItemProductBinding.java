/*
 * Inflates the item_product layout, or wraps a root that is already inflated, and keeps typed
 * references to its views so a product row can be filled without repeated lookups. Both inflate
 * overloads end in bind. bind finds each required child by id in a fixed order, stops at the first
 * one that is absent, and throws a NullPointerException naming it. The root must be a
 * ConstraintLayout, and the same object is stored both as the private root and as layoutParent.
 * All fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdCheckBox;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;
import com.galtania.fdcore.util.view.FdRating;

public final class ItemProductBinding implements ViewBinding {
  /**
   * This refers to the same object as layoutParent, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind throws rather than build a binding with a missing view, so each public view field is
   * non-null once the constructor has run.
   */
  @NonNull
  public final FdCheckBox checkBoxItem;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final FdTextView labelBrandName;

  @NonNull
  public final FdTextView labelMatches;

  @NonNull
  public final FdTextView labelOverAllRating;

  @NonNull
  public final FdTextView labelProductName;

  @NonNull
  public final FdTextView labelRating;

  @NonNull
  public final FdTextView labelShadeName;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final View listDivider;

  @NonNull
  public final FdRating rating;

  @NonNull
  public final ImageView star;

  @NonNull
  public final FdTextView textIsReviewed;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * checked each looked-up argument for null.
   */
  private ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull FdCheckBox checkBoxItem,
      @NonNull ImageView imagePhoto, @NonNull FdTextView labelBrandName,
      @NonNull FdTextView labelMatches, @NonNull FdTextView labelOverAllRating,
      @NonNull FdTextView labelProductName, @NonNull FdTextView labelRating,
      @NonNull FdTextView labelShadeName, @NonNull LinearLayout layoutContent,
      @NonNull ConstraintLayout layoutParent, @NonNull View listDivider, @NonNull FdRating rating,
      @NonNull ImageView star, @NonNull FdTextView textIsReviewed) {
    this.rootView = rootView;
    this.checkBoxItem = checkBoxItem;
    this.imagePhoto = imagePhoto;
    this.labelBrandName = labelBrandName;
    this.labelMatches = labelMatches;
    this.labelOverAllRating = labelOverAllRating;
    this.labelProductName = labelProductName;
    this.labelRating = labelRating;
    this.labelShadeName = labelShadeName;
    this.layoutContent = layoutContent;
    this.layoutParent = layoutParent;
    this.listDivider = listDivider;
    this.rating = rating;
    this.star = star;
    this.textIsReviewed = textIsReviewed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from any container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and only uses parent to build the root's layout params, so the
    // value handed to bind is the item view itself and not the parent that a true flag would
    // return.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id kept for the error below.
    int id;
    // Lookups run in field order, so the first absent view decides the message. For example, if
    // both imagePhoto and star are absent, the break happens with id equal to R.id.imagePhoto, and
    // only that name is reported.
    missingId: {
      id = R.id.checkBoxItem;
      // findChildViewById searches the root's child views and not the root itself, which is why
      // the root's own field is not looked up here.
      FdCheckBox checkBoxItem = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxItem == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.labelBrandName;
      FdTextView labelBrandName = ViewBindings.findChildViewById(rootView, id);
      if (labelBrandName == null) {
        break missingId;
      }

      id = R.id.labelMatches;
      FdTextView labelMatches = ViewBindings.findChildViewById(rootView, id);
      if (labelMatches == null) {
        break missingId;
      }

      id = R.id.labelOverAllRating;
      FdTextView labelOverAllRating = ViewBindings.findChildViewById(rootView, id);
      if (labelOverAllRating == null) {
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

      id = R.id.labelShadeName;
      FdTextView labelShadeName = ViewBindings.findChildViewById(rootView, id);
      if (labelShadeName == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root is cast to get layoutParent instead of being searched for, so a root that is not
      // a ConstraintLayout fails here with a ClassCastException rather than with the missing-view
      // error.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.listDivider;
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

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

      id = R.id.textIsReviewed;
      FdTextView textIsReviewed = ViewBindings.findChildViewById(rootView, id);
      if (textIsReviewed == null) {
        break missingId;
      }

      return new ItemProductBinding((ConstraintLayout) rootView, checkBoxItem, imagePhoto,
          labelBrandName, labelMatches, labelOverAllRating, labelProductName, labelRating,
          labelShadeName, layoutContent, layoutParent, listDivider, rating, star, textIsReviewed);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
