/*
 * Exposes the required child views of the item_review_user layout as typed, final fields, so
 * callers need not look them up again. inflate produces the view tree and passes its root to bind.
 * bind runs eleven lookups in a fixed order, stops at the first missing id, and otherwise calls
 * the private constructor. The root ConstraintLayout is also stored as parent, while layoutUser is
 * a separate ConstraintLayout found below it.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdImageViewList;
import com.galtania.components.view.FdRating;
import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemReviewUserBinding implements ViewBinding {
  /**
   * Same object as parent, since bind supplies the root view for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeVerified;

  @NonNull
  public final FdImageViewList imageList;

  @NonNull
  public final AppCompatImageView imageUserIcon;

  @NonNull
  public final FdTextView labelReviewUser;

  @NonNull
  public final FdTextView labelUserInfo;

  @NonNull
  public final FdTextView labelUserName;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutNameDate;

  /**
   * A nested ConstraintLayout found by id under the root, so it is a different view from parent
   * and the root.
   */
  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final LinearLayout layoutVerifiedReview;

  /**
   * Filled from the root view rather than by lookup, so it always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final FdRating rating;

  /**
   * Private, so only bind constructs instances, after all eleven lookups have succeeded.
   */
  private ItemReviewUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeVerified, @NonNull FdImageViewList imageList,
      @NonNull AppCompatImageView imageUserIcon, @NonNull FdTextView labelReviewUser,
      @NonNull FdTextView labelUserInfo, @NonNull FdTextView labelUserName,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutNameDate,
      @NonNull ConstraintLayout layoutUser, @NonNull LinearLayout layoutVerifiedReview,
      @NonNull ConstraintLayout parent, @NonNull FdRating rating) {
    this.rootView = rootView;
    this.badgeVerified = badgeVerified;
    this.imageList = imageList;
    this.imageUserIcon = imageUserIcon;
    this.labelReviewUser = labelReviewUser;
    this.labelUserInfo = labelUserInfo;
    this.labelUserName = labelUserName;
    this.layoutContent = layoutContent;
    this.layoutNameDate = layoutNameDate;
    this.layoutUser = layoutUser;
    this.layoutVerifiedReview = layoutVerifiedReview;
    this.parent = parent;
    this.rating = rating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to build layout params for the root. Attaching is left
    // to the addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_review_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Every failed lookup breaks out of this labelled block with id left at the id being searched
    // for. The code after the block resolves that id to a name for the exception.
    missingId: {
      id = R.id.badgeVerified;
      ImageView badgeVerified = ViewBindings.findChildViewById(rootView, id);
      if (badgeVerified == null) {
        break missingId;
      }

      id = R.id.imageList;
      FdImageViewList imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.imageUserIcon;
      AppCompatImageView imageUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageUserIcon == null) {
        break missingId;
      }

      id = R.id.labelReviewUser;
      FdTextView labelReviewUser = ViewBindings.findChildViewById(rootView, id);
      if (labelReviewUser == null) {
        break missingId;
      }

      id = R.id.labelUserInfo;
      FdTextView labelUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelUserInfo == null) {
        break missingId;
      }

      id = R.id.labelUserName;
      FdTextView labelUserName = ViewBindings.findChildViewById(rootView, id);
      if (labelUserName == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutNameDate;
      LinearLayout layoutNameDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameDate == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      // findChildViewById searches only descendants of the root, so this match can never be the
      // root itself, even though both are ConstraintLayouts.
      ConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layoutVerifiedReview;
      LinearLayout layoutVerifiedReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifiedReview == null) {
        break missingId;
      }

      // This step does no lookup, leaves id unchanged and cannot break. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rating;
      FdRating rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      return new ItemReviewUserBinding((ConstraintLayout) rootView, badgeVerified, imageList,
          imageUserIcon, labelReviewUser, labelUserInfo, labelUserName, layoutContent,
          layoutNameDate, layoutUser, layoutVerifiedReview, parent, rating);
    }
    // For example, if labelUserInfo and layoutUser are both absent, labelUserInfo comes earlier in
    // the sequence, so it alone is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
