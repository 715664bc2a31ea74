/*
 * Gives typed access to the views of the item_notif_product layout, so callers can set text,
 * images and visibility through fields instead of repeated id lookups. Both inflate methods build
 * the tree from that layout and then hand its root to bind. bind finds thirteen children by id in
 * a fixed order, uses the root itself as layoutParent, and throws on the first child that is
 * absent. Only when every view is found does it pass them all to the private constructor, which
 * stores each in a final field.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdRating;
import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * one binding stays tied to one inflated tree for its whole life.
 */
public final class ItemNotifProductBinding implements ViewBinding {
  /**
   * Root of the inflated row; getRoot returns it, and layoutParent holds the very same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerProduct;

  @NonNull
  public final FrameLayout frameProduct;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ImageView imageUnreadDotProduct;

  @NonNull
  public final AppCompatImageView imageUserProduct;

  @NonNull
  public final ImageView imageVerifiedProduct;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child with this name.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final FdRating ratingBarProduct;

  @NonNull
  public final FdTextView textDateProduct;

  @NonNull
  public final FdTextView textMessageProduct;

  @NonNull
  public final FdTextView textRatingProduct;

  @NonNull
  public final FdTextView textReviewCount;

  @NonNull
  public final FdTextView textTitleProduct;

  /**
   * Called only at the end of bind, after every lookup has returned non-null, so no field of a
   * built binding is null.
   */
  private ItemNotifProductBinding(@NonNull RelativeLayout rootView, @NonNull View dividerProduct,
      @NonNull FrameLayout frameProduct, @NonNull ImageView imageProduct,
      @NonNull ImageView imageUnreadDotProduct, @NonNull AppCompatImageView imageUserProduct,
      @NonNull ImageView imageVerifiedProduct, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout layoutProduct, @NonNull FdRating ratingBarProduct,
      @NonNull FdTextView textDateProduct, @NonNull FdTextView textMessageProduct,
      @NonNull FdTextView textRatingProduct, @NonNull FdTextView textReviewCount,
      @NonNull FdTextView textTitleProduct) {
    this.rootView = rootView;
    this.dividerProduct = dividerProduct;
    this.frameProduct = frameProduct;
    this.imageProduct = imageProduct;
    this.imageUnreadDotProduct = imageUnreadDotProduct;
    this.imageUserProduct = imageUserProduct;
    this.imageVerifiedProduct = imageVerifiedProduct;
    this.layoutParent = layoutParent;
    this.layoutProduct = layoutProduct;
    this.ratingBarProduct = ratingBarProduct;
    this.textDateProduct = textDateProduct;
    this.textMessageProduct = textMessageProduct;
    this.textRatingProduct = textRatingProduct;
    this.textReviewCount = textReviewCount;
    this.textTitleProduct = textTitleProduct;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the row comes back detached and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the row's own root rather than the
    // parent; the parent, when given, still lets the inflater build layout params for the root,
    // and attaching is done below by hand.
    View root = inflater.inflate(R.layout.item_notif_product, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the row is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, such as a recycled item view, not only on
   * one made by inflate.
   */
  @NonNull
  public static ItemNotifProductBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The labelled block is left early only by break, when a lookup returns null; its final
    // statement is a return, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.dividerProduct;
      View dividerProduct = ViewBindings.findChildViewById(rootView, id);
      if (dividerProduct == null) {
        break missingId;
      }

      id = R.id.frameProduct;
      // findChildViewById infers its result type from this variable, so a view with this id that
      // is not a FrameLayout fails with a ClassCastException rather than the missing-view error.
      FrameLayout frameProduct = ViewBindings.findChildViewById(rootView, id);
      if (frameProduct == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.imageUnreadDotProduct;
      ImageView imageUnreadDotProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageUnreadDotProduct == null) {
        break missingId;
      }

      id = R.id.imageUserProduct;
      AppCompatImageView imageUserProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageUserProduct == null) {
        break missingId;
      }

      id = R.id.imageVerifiedProduct;
      ImageView imageVerifiedProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageVerifiedProduct == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast instead of looked up;
      // a root that is not a RelativeLayout throws a ClassCastException here, before the later
      // lookups run.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutProduct;
      LinearLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.ratingBarProduct;
      FdRating ratingBarProduct = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarProduct == null) {
        break missingId;
      }

      // Checks run top to bottom: if both textDateProduct and textTitleProduct were absent, id
      // would hold textDateProduct when the break fires, so only that view is named.
      id = R.id.textDateProduct;
      FdTextView textDateProduct = ViewBindings.findChildViewById(rootView, id);
      if (textDateProduct == null) {
        break missingId;
      }

      id = R.id.textMessageProduct;
      FdTextView textMessageProduct = ViewBindings.findChildViewById(rootView, id);
      if (textMessageProduct == null) {
        break missingId;
      }

      id = R.id.textRatingProduct;
      FdTextView textRatingProduct = ViewBindings.findChildViewById(rootView, id);
      if (textRatingProduct == null) {
        break missingId;
      }

      id = R.id.textReviewCount;
      FdTextView textReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (textReviewCount == null) {
        break missingId;
      }

      id = R.id.textTitleProduct;
      FdTextView textTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (textTitleProduct == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter, so it and layoutParent arrive as the
      // same object.
      return new ItemNotifProductBinding((RelativeLayout) rootView, dividerProduct, frameProduct,
          imageProduct, imageUnreadDotProduct, imageUserProduct, imageVerifiedProduct, layoutParent, layoutProduct,
          ratingBarProduct, textDateProduct, textMessageProduct, textRatingProduct, textReviewCount,
          textTitleProduct);
    }
    // Produces a name such as "com.galtania.main:id/textTitleProduct", so the message points at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding that has a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
