/*
 * Gives typed access to every named view of the component_rating_product layout. These include
 * five star icons, five star labels, five progress bars and five per-star totals, along with
 * summary labels, images, containers and a guideline. The root is a ConstraintLayout that is
 * exposed twice, as the private rootView and as the public containerRating. The inflate methods
 * share one path into bind, which resolves the children in a fixed order. bind returns a binding
 * only when all of them are present; otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ComponentRatingProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the very same object as containerRating.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the cast root view itself here, so containerRating and
   * getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout containerRating;

  @NonNull
  public final LinearLayout containerStar;

  @NonNull
  public final ConstraintLayout containerStarRating;

  /**
   * Held as a Guideline so callers can read or change its constraint position through the
   * ConstraintLayout API.
   */
  @NonNull
  public final Guideline glRating;

  @NonNull
  public final ImageView iconRecommendedProduct;

  @NonNull
  public final ImageView imageCommunity;

  @NonNull
  public final TextView labelMaxRating;

  @NonNull
  public final TextView labelMemberReview;

  @NonNull
  public final TextView labelSignedAndSealed;

  /**
   * labelStar1 to labelStar5 are five separate fields rather than an array, so code that walks
   * them by star count must name each field.
   */
  @NonNull
  public final TextView labelStar1;

  @NonNull
  public final TextView labelStar2;

  @NonNull
  public final TextView labelStar3;

  @NonNull
  public final TextView labelStar4;

  @NonNull
  public final TextView labelStar5;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * progressStar1 to progressStar5 are Material LinearProgressIndicator views, one per star level,
   * held in separate fields like the labels.
   */
  @NonNull
  public final LinearProgressIndicator progressStar1;

  @NonNull
  public final LinearProgressIndicator progressStar2;

  @NonNull
  public final LinearProgressIndicator progressStar3;

  @NonNull
  public final LinearProgressIndicator progressStar4;

  @NonNull
  public final LinearProgressIndicator progressStar5;

  @NonNull
  public final TextView reviewRecommended;

  /**
   * star1 to star5 are individual ImageViews; bind finds all five before any totals are resolved.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView totalRating;

  @NonNull
  public final TextView totalReview;

  /**
   * totalStar1 to totalStar5 are TextViews separate from labelStar1 to labelStar5; both sets must
   * be present for bind to succeed.
   */
  @NonNull
  public final TextView totalStar1;

  @NonNull
  public final TextView totalStar2;

  @NonNull
  public final TextView totalStar3;

  @NonNull
  public final TextView totalStar4;

  @NonNull
  public final TextView totalStar5;

  /**
   * Typed only as View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View viewRating;

  /**
   * Stores each reference exactly as bind passes it, with no checks of its own; bind is the only
   * place that calls it, after every lookup has succeeded.
   */
  private ComponentRatingProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerRating, @NonNull LinearLayout containerStar,
      @NonNull ConstraintLayout containerStarRating, @NonNull Guideline glRating,
      @NonNull ImageView iconRecommendedProduct, @NonNull ImageView imageCommunity,
      @NonNull TextView labelMaxRating, @NonNull TextView labelMemberReview,
      @NonNull TextView labelSignedAndSealed, @NonNull TextView labelStar1,
      @NonNull TextView labelStar2, @NonNull TextView labelStar3, @NonNull TextView labelStar4,
      @NonNull TextView labelStar5, @NonNull LinearLayout linearLayout,
      @NonNull LinearProgressIndicator progressStar1, @NonNull LinearProgressIndicator progressStar2,
      @NonNull LinearProgressIndicator progressStar3, @NonNull LinearProgressIndicator progressStar4,
      @NonNull LinearProgressIndicator progressStar5, @NonNull TextView reviewRecommended,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull TextView totalRating,
      @NonNull TextView totalReview, @NonNull TextView totalStar1, @NonNull TextView totalStar2,
      @NonNull TextView totalStar3, @NonNull TextView totalStar4, @NonNull TextView totalStar5,
      @NonNull View viewRating) {
    this.rootView = rootView;
    this.containerRating = containerRating;
    this.containerStar = containerStar;
    this.containerStarRating = containerStarRating;
    this.glRating = glRating;
    this.iconRecommendedProduct = iconRecommendedProduct;
    this.imageCommunity = imageCommunity;
    this.labelMaxRating = labelMaxRating;
    this.labelMemberReview = labelMemberReview;
    this.labelSignedAndSealed = labelSignedAndSealed;
    this.labelStar1 = labelStar1;
    this.labelStar2 = labelStar2;
    this.labelStar3 = labelStar3;
    this.labelStar4 = labelStar4;
    this.labelStar5 = labelStar5;
    this.linearLayout = linearLayout;
    this.progressStar1 = progressStar1;
    this.progressStar2 = progressStar2;
    this.progressStar3 = progressStar3;
    this.progressStar4 = progressStar4;
    this.progressStar5 = progressStar5;
    this.reviewRecommended = reviewRecommended;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.totalRating = totalRating;
    this.totalReview = totalReview;
    this.totalStar1 = totalStar1;
    this.totalStar2 = totalStar2;
    this.totalStar3 = totalStar3;
    this.totalStar4 = totalStar4;
    this.totalStar5 = totalStar5;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRatingProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRatingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_rating_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRatingProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Any break out of this block skips the return and falls through to the exception, with id
    // holding the last value assigned.
    missingId: {
      // The root is cast before any lookup and without a check, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException before a single child is searched.
      // findChildViewById searches the root's children, not the root, which is why the root
      // reaches containerRating through this cast.
      ConstraintLayout containerRating = (ConstraintLayout) rootView;

      // Order matters only for the error message: if star2 and totalStar1 are both missing, the
      // lookup for star2 fails first, so the message names star2.
      id = R.id.containerStar;
      LinearLayout containerStar = ViewBindings.findChildViewById(rootView, id);
      if (containerStar == null) {
        break missingId;
      }

      id = R.id.containerStarRating;
      ConstraintLayout containerStarRating = ViewBindings.findChildViewById(rootView, id);
      if (containerStarRating == null) {
        break missingId;
      }

      id = R.id.glRating;
      Guideline glRating = ViewBindings.findChildViewById(rootView, id);
      if (glRating == null) {
        break missingId;
      }

      id = R.id.iconRecommendedProduct;
      ImageView iconRecommendedProduct = ViewBindings.findChildViewById(rootView, id);
      if (iconRecommendedProduct == null) {
        break missingId;
      }

      id = R.id.imageCommunity;
      ImageView imageCommunity = ViewBindings.findChildViewById(rootView, id);
      if (imageCommunity == null) {
        break missingId;
      }

      id = R.id.labelMaxRating;
      TextView labelMaxRating = ViewBindings.findChildViewById(rootView, id);
      if (labelMaxRating == null) {
        break missingId;
      }

      id = R.id.labelMemberReview;
      TextView labelMemberReview = ViewBindings.findChildViewById(rootView, id);
      if (labelMemberReview == null) {
        break missingId;
      }

      id = R.id.labelSignedAndSealed;
      TextView labelSignedAndSealed = ViewBindings.findChildViewById(rootView, id);
      if (labelSignedAndSealed == null) {
        break missingId;
      }

      id = R.id.labelStar1;
      TextView labelStar1 = ViewBindings.findChildViewById(rootView, id);
      if (labelStar1 == null) {
        break missingId;
      }

      id = R.id.labelStar2;
      TextView labelStar2 = ViewBindings.findChildViewById(rootView, id);
      if (labelStar2 == null) {
        break missingId;
      }

      id = R.id.labelStar3;
      TextView labelStar3 = ViewBindings.findChildViewById(rootView, id);
      if (labelStar3 == null) {
        break missingId;
      }

      id = R.id.labelStar4;
      TextView labelStar4 = ViewBindings.findChildViewById(rootView, id);
      if (labelStar4 == null) {
        break missingId;
      }

      id = R.id.labelStar5;
      TextView labelStar5 = ViewBindings.findChildViewById(rootView, id);
      if (labelStar5 == null) {
        break missingId;
      }

      // A child named linearLayout is looked up like the others and must be a LinearLayout to fit
      // this variable.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressStar1;
      LinearProgressIndicator progressStar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressStar1 == null) {
        break missingId;
      }

      id = R.id.progressStar2;
      LinearProgressIndicator progressStar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressStar2 == null) {
        break missingId;
      }

      id = R.id.progressStar3;
      LinearProgressIndicator progressStar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressStar3 == null) {
        break missingId;
      }

      id = R.id.progressStar4;
      LinearProgressIndicator progressStar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressStar4 == null) {
        break missingId;
      }

      id = R.id.progressStar5;
      LinearProgressIndicator progressStar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressStar5 == null) {
        break missingId;
      }

      id = R.id.reviewRecommended;
      TextView reviewRecommended = ViewBindings.findChildViewById(rootView, id);
      if (reviewRecommended == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.totalRating;
      TextView totalRating = ViewBindings.findChildViewById(rootView, id);
      if (totalRating == null) {
        break missingId;
      }

      id = R.id.totalReview;
      TextView totalReview = ViewBindings.findChildViewById(rootView, id);
      if (totalReview == null) {
        break missingId;
      }

      id = R.id.totalStar1;
      TextView totalStar1 = ViewBindings.findChildViewById(rootView, id);
      if (totalStar1 == null) {
        break missingId;
      }

      id = R.id.totalStar2;
      TextView totalStar2 = ViewBindings.findChildViewById(rootView, id);
      if (totalStar2 == null) {
        break missingId;
      }

      id = R.id.totalStar3;
      TextView totalStar3 = ViewBindings.findChildViewById(rootView, id);
      if (totalStar3 == null) {
        break missingId;
      }

      id = R.id.totalStar4;
      TextView totalStar4 = ViewBindings.findChildViewById(rootView, id);
      if (totalStar4 == null) {
        break missingId;
      }

      id = R.id.totalStar5;
      TextView totalStar5 = ViewBindings.findChildViewById(rootView, id);
      if (totalStar5 == null) {
        break missingId;
      }

      // This is the last lookup, so a missing viewRating is reported only when every earlier view
      // was found.
      id = R.id.viewRating;
      View viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      // rootView is cast again and passed next to containerRating, so the binding gets the same
      // ConstraintLayout in both slots.
      return new ComponentRatingProductBinding((ConstraintLayout) rootView, containerRating,
          containerStar, containerStarRating, glRating, iconRecommendedProduct, imageCommunity,
          labelMaxRating, labelMemberReview, labelSignedAndSealed, labelStar1, labelStar2,
          labelStar3, labelStar4, labelStar5, linearLayout, progressStar1, progressStar2,
          progressStar3, progressStar4, progressStar5, reviewRecommended, star1, star2, star3, star4,
          star5, totalRating, totalReview, totalStar1, totalStar2, totalStar3, totalStar4,
          totalStar5, viewRating);
    }
    // getResourceName turns the integer id into its resource name, so the message shows a readable
    // view name, and the NullPointerException ends bind without returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
