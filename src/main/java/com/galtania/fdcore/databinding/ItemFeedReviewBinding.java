/*
 * Gives typed field access to the 22 required views of the item_feed_review layout, one of which
 * is wrapped in a nested ComponentUserBinding. Both inflate methods build the tree from
 * R.layout.item_feed_review and pass its root to bind. bind checks the 22 ids one after another
 * and builds an instance only when all of them resolve; otherwise it throws, naming the first
 * missing id. The root must be a ConstraintLayout, and the constructor is reached only through
 * bind.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdCheckedTextView;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;
import com.galtania.fdcore.util.view.FdImageViewList;
import com.galtania.fdcore.util.view.FdRating;

public final class ItemFeedReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdTextView buttonComment;

  @NonNull
  public final FdCheckedTextView buttonLove;

  @NonNull
  public final FdTextView buttonMoreReview;

  /**
   * Declared as plain View, so any view class carrying this id passes; only the null check
   * applies.
   */
  @NonNull
  public final View dividerOne;

  /**
   * Same as dividerOne: this field has no type constraint beyond View.
   */
  @NonNull
  public final View dividerTwo;

  @NonNull
  public final FdImageViewList imageList;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ImageView imageQuoteLeft;

  @NonNull
  public final ImageView imageQuoteRight;

  @NonNull
  public final ConstraintLayout layoutActionBottom;

  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final LinearLayout layoutRateVerified;

  /**
   * This field holds a nested binding object rather than a view; its views are reached through its
   * own fields.
   */
  @NonNull
  public final ComponentUserBinding layoutUserTop;

  @NonNull
  public final RelativeLayout layoutVerified;

  @NonNull
  public final FdRating ratingReview;

  @NonNull
  public final ConstraintLayout reviewContainer;

  @NonNull
  public final FdTextView textNameProduct;

  @NonNull
  public final FdTextView textReadMore;

  @NonNull
  public final FdTextView textReview;

  @NonNull
  public final FdTextView textShadeNameProduct;

  @NonNull
  public final FdTextView textSubNameProduct;

  @NonNull
  public final FdTextView textVerifiedReview;

  /**
   * bind passes the arguments by position, and many of them share the type FdTextView. Swapping
   * two of them in either list still compiles but wires fields to the wrong views, so the two
   * orders must be changed together.
   */
  private ItemFeedReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdTextView buttonComment, @NonNull FdCheckedTextView buttonLove,
      @NonNull FdTextView buttonMoreReview, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull FdImageViewList imageList, @NonNull ImageView imageProduct,
      @NonNull ImageView imageQuoteLeft, @NonNull ImageView imageQuoteRight,
      @NonNull ConstraintLayout layoutActionBottom, @NonNull ConstraintLayout layoutProduct,
      @NonNull LinearLayout layoutRateVerified, @NonNull ComponentUserBinding layoutUserTop,
      @NonNull RelativeLayout layoutVerified, @NonNull FdRating ratingReview,
      @NonNull ConstraintLayout reviewContainer, @NonNull FdTextView textNameProduct,
      @NonNull FdTextView textReadMore, @NonNull FdTextView textReview,
      @NonNull FdTextView textShadeNameProduct, @NonNull FdTextView textSubNameProduct,
      @NonNull FdTextView textVerifiedReview) {
    this.rootView = rootView;
    this.buttonComment = buttonComment;
    this.buttonLove = buttonLove;
    this.buttonMoreReview = buttonMoreReview;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.imageList = imageList;
    this.imageProduct = imageProduct;
    this.imageQuoteLeft = imageQuoteLeft;
    this.imageQuoteRight = imageQuoteRight;
    this.layoutActionBottom = layoutActionBottom;
    this.layoutProduct = layoutProduct;
    this.layoutRateVerified = layoutRateVerified;
    this.layoutUserTop = layoutUserTop;
    this.layoutVerified = layoutVerified;
    this.ratingReview = ratingReview;
    this.reviewContainer = reviewContainer;
    this.textNameProduct = textNameProduct;
    this.textReadMore = textReadMore;
    this.textReview = textReview;
    this.textShadeNameProduct = textShadeNameProduct;
    this.textSubNameProduct = textSubNameProduct;
    this.textVerifiedReview = textVerifiedReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to produce LayoutParams and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case, so the returned view is the layout root that bind
    // expects; a non-null parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_feed_review, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The 22 ids are tried in alphabetical field order, and the first null result ends the block
    // with id still set to that view's id.
    missingId: {
      id = R.id.buttonComment;
      // The typed local casts the looked-up view, so a view with the right id but the wrong class
      // throws a ClassCastException here.
      FdTextView buttonComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonComment == null) {
        break missingId;
      }

      id = R.id.buttonLove;
      FdCheckedTextView buttonLove = ViewBindings.findChildViewById(rootView, id);
      if (buttonLove == null) {
        break missingId;
      }

      id = R.id.buttonMoreReview;
      FdTextView buttonMoreReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreReview == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      // No cast applies to View locals, so for the dividers only absence can fail.
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.imageList;
      // Like every typed lookup, a view with the right id but the wrong class fails with a
      // ClassCastException rather than the missing-view path.
      FdImageViewList imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.imageQuoteLeft;
      ImageView imageQuoteLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageQuoteLeft == null) {
        break missingId;
      }

      id = R.id.imageQuoteRight;
      ImageView imageQuoteRight = ViewBindings.findChildViewById(rootView, id);
      if (imageQuoteRight == null) {
        break missingId;
      }

      id = R.id.layoutActionBottom;
      ConstraintLayout layoutActionBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBottom == null) {
        break missingId;
      }

      id = R.id.layoutProduct;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.layoutRateVerified;
      LinearLayout layoutRateVerified = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateVerified == null) {
        break missingId;
      }

      id = R.id.layoutUserTop;
      // The included block's root is fetched untyped and checked for null before it is wrapped.
      View layoutUserTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserTop == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence, before the remaining lookups. If layoutUserTop is found
      // but layoutVerified is missing, ComponentUserBinding.bind has already run on that view
      // before the exception is thrown.
      ComponentUserBinding binding_layoutUserTop = ComponentUserBinding.bind(layoutUserTop);

      id = R.id.layoutVerified;
      RelativeLayout layoutVerified = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerified == null) {
        break missingId;
      }

      id = R.id.ratingReview;
      FdRating ratingReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingReview == null) {
        break missingId;
      }

      id = R.id.reviewContainer;
      // If this check fails, id is R.id.reviewContainer, and the thrown message names
      // reviewContainer.
      ConstraintLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.textNameProduct;
      FdTextView textNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (textNameProduct == null) {
        break missingId;
      }

      id = R.id.textReadMore;
      FdTextView textReadMore = ViewBindings.findChildViewById(rootView, id);
      if (textReadMore == null) {
        break missingId;
      }

      id = R.id.textReview;
      FdTextView textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      id = R.id.textShadeNameProduct;
      FdTextView textShadeNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (textShadeNameProduct == null) {
        break missingId;
      }

      id = R.id.textSubNameProduct;
      FdTextView textSubNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (textSubNameProduct == null) {
        break missingId;
      }

      // This is the last lookup: if every earlier id resolves and only this one is missing, the
      // message names textVerifiedReview.
      id = R.id.textVerifiedReview;
      FdTextView textVerifiedReview = ViewBindings.findChildViewById(rootView, id);
      if (textVerifiedReview == null) {
        break missingId;
      }

      // The root cast happens only after all 22 lookups have passed; the argument order must match
      // the constructor's parameter list exactly.
      return new ItemFeedReviewBinding((ConstraintLayout) rootView, buttonComment, buttonLove,
          buttonMoreReview, dividerOne, dividerTwo, imageList, imageProduct, imageQuoteLeft,
          imageQuoteRight, layoutActionBottom, layoutProduct, layoutRateVerified,
          binding_layoutUserTop, layoutVerified, ratingReview, reviewContainer, textNameProduct,
          textReadMore, textReview, textShadeNameProduct, textSubNameProduct, textVerifiedReview);
    }
    // Turns the numeric id into its full name, such as com.galtania.fdcore:id/textReview, so the
    // message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id holding the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
