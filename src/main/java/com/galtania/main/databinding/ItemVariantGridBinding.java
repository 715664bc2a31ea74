/*
 * Holds typed references to the views of the item_variant_grid layout, whose root is a
 * MaterialCardView. A caller either uses inflate, which inflates the layout and hands its root to
 * bind, or calls bind directly on a view already inflated from that layout. bind looks up twelve
 * child ids in a fixed order and builds the instance only after all of them are found, so no
 * binding exists with a missing view. The first id not found is turned into its resource name and
 * thrown in a NullPointerException. Every field is final and set once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdEllipseView;
import com.galtania.main.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemVariantGridBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it already typed as
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final ConstraintLayout containerProduct;

  @NonNull
  public final LinearLayout containerReview;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ImageView star;

  @NonNull
  public final FdEllipseView textBeFirstReview;

  @NonNull
  public final TextView textBrand;

  @NonNull
  public final FdEllipseView textIsAvailableFds;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textProductVariant;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textTotalReview;

  /**
   * Private, so bind is the only way to get an instance. It receives views that bind has already
   * checked for null and stores them unchanged.
   */
  private ItemVariantGridBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout containerContent, @NonNull ConstraintLayout containerProduct,
      @NonNull LinearLayout containerReview, @NonNull ImageView imageProduct,
      @NonNull ImageView star, @NonNull FdEllipseView textBeFirstReview,
      @NonNull TextView textBrand, @NonNull FdEllipseView textIsAvailableFds,
      @NonNull TextView textProductName, @NonNull TextView textProductVariant,
      @NonNull TextView textRating, @NonNull TextView textTotalReview) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.containerProduct = containerProduct;
    this.containerReview = containerReview;
    this.imageProduct = imageProduct;
    this.star = star;
    this.textBeFirstReview = textBeFirstReview;
    this.textBrand = textBrand;
    this.textIsAvailableFds = textIsAvailableFds;
    this.textProductName = textProductName;
    this.textProductVariant = textProductVariant;
    this.textRating = textRating;
    this.textTotalReview = textTotalReview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root are not resolved against
   * any container. Use the three-argument form when the row will sit in a known ViewGroup.
   */
  @NonNull
  public static ItemVariantGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariantGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, and the root is added
    // afterwards. Passing parent still lets the inflater build layout parameters that suit that
    // parent.
    View root = inflater.inflate(R.layout.item_variant_grid, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariantGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.containerContent;
      // findChildViewById searches below the root, and its result is cast to the declared type. A
      // view that has this id but a different class therefore fails with ClassCastException before
      // it reaches the null check.
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.containerProduct;
      ConstraintLayout containerProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerProduct == null) {
        break missingId;
      }

      id = R.id.containerReview;
      LinearLayout containerReview = ViewBindings.findChildViewById(rootView, id);
      if (containerReview == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.textBeFirstReview;
      FdEllipseView textBeFirstReview = ViewBindings.findChildViewById(rootView, id);
      if (textBeFirstReview == null) {
        break missingId;
      }

      id = R.id.textBrand;
      TextView textBrand = ViewBindings.findChildViewById(rootView, id);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.textIsAvailableFds;
      FdEllipseView textIsAvailableFds = ViewBindings.findChildViewById(rootView, id);
      if (textIsAvailableFds == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textProductVariant;
      TextView textProductVariant = ViewBindings.findChildViewById(rootView, id);
      if (textProductVariant == null) {
        break missingId;
      }

      id = R.id.textRating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.textTotalReview;
      TextView textTotalReview = ViewBindings.findChildViewById(rootView, id);
      if (textTotalReview == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after every child is found, so a root of another
      // type throws ClassCastException here. Example: if only textRating were absent, the block
      // would break with id equal to R.id.textRating and never reach this line.
      return new ItemVariantGridBinding((MaterialCardView) rootView, containerContent,
          containerProduct, containerReview, imageProduct, star, textBeFirstReview, textBrand,
          textIsAvailableFds, textProductName, textProductVariant, textRating, textTotalReview);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message. For an id these resources do not know, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
