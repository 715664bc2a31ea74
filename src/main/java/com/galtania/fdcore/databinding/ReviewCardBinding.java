/*
 * Binds the review_card layout to typed fields covering a review card's header, rating,
 * description, images, like, share, edit and report controls, and recommendation info. bind looks
 * up each child by id in field order. Three children are themselves included layouts and are
 * wrapped in their own bindings: containerRating, profileReviewCard and variantReviewCard. If any
 * lookup finds nothing, bind stops and throws with that id's name; otherwise the private
 * constructor receives every reference. inflate only creates the view tree and delegates to bind,
 * so both paths apply the same checks.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ItemRatingReviewTreatmentBinding;
import com.galtania.components.databinding.ProfileReviewCardBinding;
import com.galtania.components.databinding.VariantReviewCardBinding;
import com.galtania.components.view.ReadMoreTextView;
import com.galtania.fdcore.R;
import com.galtania.fdcore.util.view.FdImageViewList;
import com.galtania.fdcore.util.view.FdRating;

public final class ReviewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint-layout Barrier; it is looked up like any other child and must exist even though
   * it draws nothing.
   */
  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final Barrier barrierShareReview;

  @NonNull
  public final LinearLayout containerInformationVariant;

  @NonNull
  public final LinearLayout containerLikeReview;

  /**
   * A nested binding rather than a view; its root is the child found under the containerRating id,
   * and its own fields come from that subtree.
   */
  @NonNull
  public final ItemRatingReviewTreatmentBinding containerRating;

  @NonNull
  public final LinearLayout containerRecommendUser;

  @NonNull
  public final LinearLayout containerTreatmentInfo;

  @NonNull
  public final ImageView imageEditReview;

  @NonNull
  public final ImageView imageLikeReview;

  @NonNull
  public final ImageView imageReportReview;

  @NonNull
  public final FdImageViewList imageReviewList;

  @NonNull
  public final ImageView imageShareReview;

  @NonNull
  public final TextView maxRatingOverall;

  /**
   * Nested binding over the profileReviewCard child. Its views are reached through this object,
   * not directly from this class.
   */
  @NonNull
  public final ProfileReviewCardBinding profileReviewCard;

  @NonNull
  public final FdRating ratingReview;

  @NonNull
  public final TextView textDateReviewCreated;

  @NonNull
  public final ReadMoreTextView textDescriptionReview;

  @NonNull
  public final TextView textDetailRating;

  @NonNull
  public final TextView textRatingOverall;

  @NonNull
  public final TextView textTotalLikeReview;

  @NonNull
  public final TextView textUserRecommend;

  /**
   * Nested binding over the variantReviewCard child, built in the same way as containerRating and
   * profileReviewCard.
   */
  @NonNull
  public final VariantReviewCardBinding variantReviewCard;

  /**
   * Typed only as View, so any view class under this id is accepted; the same holds for the other
   * three view fields below.
   */
  @NonNull
  public final View viewProfileInfo;

  @NonNull
  public final View viewRatingInfo;

  @NonNull
  public final View viewReviewInfo;

  @NonNull
  public final View viewTreatmentInfo;

  /**
   * Receives nested bindings, not raw views, for the three included layouts; all arguments come
   * from bind, which has checked each for null.
   */
  private ReviewCardBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierHeader,
      @NonNull Barrier barrierShareReview, @NonNull LinearLayout containerInformationVariant,
      @NonNull LinearLayout containerLikeReview, @NonNull ItemRatingReviewTreatmentBinding containerRating,
      @NonNull LinearLayout containerRecommendUser, @NonNull LinearLayout containerTreatmentInfo,
      @NonNull ImageView imageEditReview, @NonNull ImageView imageLikeReview,
      @NonNull ImageView imageReportReview, @NonNull FdImageViewList imageReviewList,
      @NonNull ImageView imageShareReview, @NonNull TextView maxRatingOverall,
      @NonNull ProfileReviewCardBinding profileReviewCard, @NonNull FdRating ratingReview,
      @NonNull TextView textDateReviewCreated, @NonNull ReadMoreTextView textDescriptionReview,
      @NonNull TextView textDetailRating, @NonNull TextView textRatingOverall,
      @NonNull TextView textTotalLikeReview, @NonNull TextView textUserRecommend,
      @NonNull VariantReviewCardBinding variantReviewCard, @NonNull View viewProfileInfo,
      @NonNull View viewRatingInfo, @NonNull View viewReviewInfo, @NonNull View viewTreatmentInfo) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.barrierShareReview = barrierShareReview;
    this.containerInformationVariant = containerInformationVariant;
    this.containerLikeReview = containerLikeReview;
    this.containerRating = containerRating;
    this.containerRecommendUser = containerRecommendUser;
    this.containerTreatmentInfo = containerTreatmentInfo;
    this.imageEditReview = imageEditReview;
    this.imageLikeReview = imageLikeReview;
    this.imageReportReview = imageReportReview;
    this.imageReviewList = imageReviewList;
    this.imageShareReview = imageShareReview;
    this.maxRatingOverall = maxRatingOverall;
    this.profileReviewCard = profileReviewCard;
    this.ratingReview = ratingReview;
    this.textDateReviewCreated = textDateReviewCreated;
    this.textDescriptionReview = textDescriptionReview;
    this.textDetailRating = textDetailRating;
    this.textRatingOverall = textRatingOverall;
    this.textTotalLikeReview = textTotalLikeReview;
    this.textUserRecommend = textUserRecommend;
    this.variantReviewCard = variantReviewCard;
    this.viewProfileInfo = viewProfileInfo;
    this.viewRatingInfo = viewRatingInfo;
    this.viewReviewInfo = viewReviewInfo;
    this.viewTreatmentInfo = viewTreatmentInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params, while false defers attaching to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.review_card, parent, false);
    // With attachToParent true, parent must be non-null; the one-argument inflate passes null and
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step sets id first, then breaks out if the child is absent; the code after the block
    // reads id to name the missing view.
    missingId: {
      id = R.id.barrierHeader;
      // Barriers are found by id like other views, so a layout that drops one fails the whole
      // bind.
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.barrierShareReview;
      Barrier barrierShareReview = ViewBindings.findChildViewById(rootView, id);
      if (barrierShareReview == null) {
        break missingId;
      }

      id = R.id.containerInformationVariant;
      LinearLayout containerInformationVariant = ViewBindings.findChildViewById(rootView, id);
      if (containerInformationVariant == null) {
        break missingId;
      }

      id = R.id.containerLikeReview;
      LinearLayout containerLikeReview = ViewBindings.findChildViewById(rootView, id);
      if (containerLikeReview == null) {
        break missingId;
      }

      id = R.id.containerRating;
      // Looked up as a plain View because the id marks the root of an included layout; it is
      // checked for null before being wrapped.
      View containerRating = ViewBindings.findChildViewById(rootView, id);
      if (containerRating == null) {
        break missingId;
      }
      // The nested bind runs here, before the later lookups, and performs its own checks. A view
      // missing inside the included layout throws from that bind, with its own id, even if views
      // later in this method are missing too.
      ItemRatingReviewTreatmentBinding binding_containerRating = ItemRatingReviewTreatmentBinding.bind(containerRating);

      id = R.id.containerRecommendUser;
      LinearLayout containerRecommendUser = ViewBindings.findChildViewById(rootView, id);
      if (containerRecommendUser == null) {
        break missingId;
      }

      id = R.id.containerTreatmentInfo;
      LinearLayout containerTreatmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerTreatmentInfo == null) {
        break missingId;
      }

      id = R.id.imageEditReview;
      ImageView imageEditReview = ViewBindings.findChildViewById(rootView, id);
      if (imageEditReview == null) {
        break missingId;
      }

      id = R.id.imageLikeReview;
      ImageView imageLikeReview = ViewBindings.findChildViewById(rootView, id);
      if (imageLikeReview == null) {
        break missingId;
      }

      id = R.id.imageReportReview;
      ImageView imageReportReview = ViewBindings.findChildViewById(rootView, id);
      if (imageReportReview == null) {
        break missingId;
      }

      id = R.id.imageReviewList;
      // The found view is cast to FdImageViewList at assignment; a different class under this id
      // throws ClassCastException, not the missing-view error.
      FdImageViewList imageReviewList = ViewBindings.findChildViewById(rootView, id);
      if (imageReviewList == null) {
        break missingId;
      }

      id = R.id.imageShareReview;
      ImageView imageShareReview = ViewBindings.findChildViewById(rootView, id);
      if (imageShareReview == null) {
        break missingId;
      }

      id = R.id.maxRatingOverall;
      TextView maxRatingOverall = ViewBindings.findChildViewById(rootView, id);
      if (maxRatingOverall == null) {
        break missingId;
      }

      id = R.id.profileReviewCard;
      View profileReviewCard = ViewBindings.findChildViewById(rootView, id);
      if (profileReviewCard == null) {
        break missingId;
      }
      // Wraps the included profile layout; a failure inside it surfaces here, before ratingReview
      // and the fields after it are checked.
      ProfileReviewCardBinding binding_profileReviewCard = ProfileReviewCardBinding.bind(profileReviewCard);

      id = R.id.ratingReview;
      FdRating ratingReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingReview == null) {
        break missingId;
      }

      id = R.id.textDateReviewCreated;
      TextView textDateReviewCreated = ViewBindings.findChildViewById(rootView, id);
      if (textDateReviewCreated == null) {
        break missingId;
      }

      id = R.id.textDescriptionReview;
      ReadMoreTextView textDescriptionReview = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionReview == null) {
        break missingId;
      }

      id = R.id.textDetailRating;
      TextView textDetailRating = ViewBindings.findChildViewById(rootView, id);
      if (textDetailRating == null) {
        break missingId;
      }

      id = R.id.textRatingOverall;
      TextView textRatingOverall = ViewBindings.findChildViewById(rootView, id);
      if (textRatingOverall == null) {
        break missingId;
      }

      id = R.id.textTotalLikeReview;
      TextView textTotalLikeReview = ViewBindings.findChildViewById(rootView, id);
      if (textTotalLikeReview == null) {
        break missingId;
      }

      id = R.id.textUserRecommend;
      TextView textUserRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textUserRecommend == null) {
        break missingId;
      }

      id = R.id.variantReviewCard;
      View variantReviewCard = ViewBindings.findChildViewById(rootView, id);
      if (variantReviewCard == null) {
        break missingId;
      }
      // Last of the three nested binds, so problems in the variant layout are reported only if
      // every earlier child was found.
      VariantReviewCardBinding binding_variantReviewCard = VariantReviewCardBinding.bind(variantReviewCard);

      id = R.id.viewProfileInfo;
      View viewProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileInfo == null) {
        break missingId;
      }

      id = R.id.viewRatingInfo;
      View viewRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewRatingInfo == null) {
        break missingId;
      }

      id = R.id.viewReviewInfo;
      View viewReviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewInfo == null) {
        break missingId;
      }

      id = R.id.viewTreatmentInfo;
      View viewTreatmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewTreatmentInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all children were found; a
      // different root type throws ClassCastException here.
      return new ReviewCardBinding((ConstraintLayout) rootView, barrierHeader, barrierShareReview,
          containerInformationVariant, containerLikeReview, binding_containerRating,
          containerRecommendUser, containerTreatmentInfo, imageEditReview, imageLikeReview,
          imageReportReview, imageReviewList, imageShareReview, maxRatingOverall,
          binding_profileReviewCard, ratingReview, textDateReviewCreated, textDescriptionReview,
          textDetailRating, textRatingOverall, textTotalLikeReview, textUserRecommend,
          binding_variantReviewCard, viewProfileInfo, viewRatingInfo, viewReviewInfo,
          viewTreatmentInfo);
    }
    // Example: with every view present except textUserRecommend, id equals R.id.textUserRecommend
    // at the break. The message ends with its full name, such as package:id/textUserRecommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
