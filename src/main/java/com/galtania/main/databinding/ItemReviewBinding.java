/*
 * Wraps the item_review layout in a binding object whose final fields hold the required child
 * views. inflate creates the tree and forwards its root to bind, which checks each child in a
 * fixed order, throws on the first one missing and otherwise builds the binding. The root is
 * exposed twice, through getRoot and through the parent field.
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

import com.galtania.components.view.FdImageViewList;
import com.galtania.components.view.FdRating;
import com.galtania.main.R;

public final class ItemReviewBinding implements ViewBinding {
  /**
   * Holds the same object as the public parent field, because bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdImageViewList imageList;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final TextView labelProductName;

  @NonNull
  public final TextView labelReview;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutVerifiedReview;

  @NonNull
  public final View listFollowDivider;

  /**
   * Not looked up by id. bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final FdRating rating;

  /**
   * Private, so a binding is only ever built by bind after every view has been found.
   */
  private ItemReviewBinding(@NonNull ConstraintLayout rootView, @NonNull FdImageViewList imageList,
      @NonNull ImageView imagePhoto, @NonNull TextView labelProductName,
      @NonNull TextView labelReview, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutVerifiedReview, @NonNull View listFollowDivider,
      @NonNull ConstraintLayout parent, @NonNull FdRating rating) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.imagePhoto = imagePhoto;
    this.labelProductName = labelProductName;
    this.labelReview = labelReview;
    this.layoutContent = layoutContent;
    this.layoutVerifiedReview = layoutVerifiedReview;
    this.listFollowDivider = listFollowDivider;
    this.parent = parent;
    this.rating = rating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The false flag defers attaching to the explicit
    // addView, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Eight children are checked, from imageList through rating. A break leaves id set to the
    // lookup that failed, which the code after the block turns into the error message.
    missingId: {
      id = R.id.imageList;
      FdImageViewList imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.labelProductName;
      TextView labelProductName = ViewBindings.findChildViewById(rootView, id);
      if (labelProductName == null) {
        break missingId;
      }

      id = R.id.labelReview;
      TextView labelReview = ViewBindings.findChildViewById(rootView, id);
      if (labelReview == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutVerifiedReview;
      LinearLayout layoutVerifiedReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifiedReview == null) {
        break missingId;
      }

      id = R.id.listFollowDivider;
      // Declared as a plain View, so any view class under this id is accepted and no narrower cast
      // can fail.
      View listFollowDivider = ViewBindings.findChildViewById(rootView, id);
      if (listFollowDivider == null) {
        break missingId;
      }

      // Taken from the root between two lookups with no break possible. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rating;
      FdRating rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      return new ItemReviewBinding((ConstraintLayout) rootView, imageList, imagePhoto,
          labelProductName, labelReview, layoutContent, layoutVerifiedReview, listFollowDivider,
          parent, rating);
    }
    // For example, if both imagePhoto and rating are missing, imagePhoto is checked first, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
