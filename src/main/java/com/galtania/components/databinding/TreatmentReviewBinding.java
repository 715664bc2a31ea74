/*
 * Gives typed, final references to every view in the treatment_review layout, which has a
 * ConstraintLayout root. Either inflate method builds the view tree, adds it to the parent if
 * asked, and then hands the root to bind. bind finds each required child by resource ID, wraps
 * three of those children in their own binding objects, and passes everything to the private
 * constructor. If any required child is absent, no binding is returned and bind throws an
 * exception naming the missing ID.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdImageViewList;
import com.galtania.components.view.FdRating;
import com.galtania.components.view.ReadMoreTextView;

/**
 * Instances come only from bind, because the constructor is private, so a caller never holds an
 * object with unset fields.
 */
public final class TreatmentReviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the supplied root to ConstraintLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final Barrier barrierShareReview;

  @NonNull
  public final LinearLayout containerLikeReview;

  /**
   * Holds a nested binding rather than a view: bind finds the child with ID containerRating and
   * passes it to ItemRatingReviewTreatmentBinding.bind.
   */
  @NonNull
  public final ItemRatingReviewTreatmentBinding containerRating;

  @NonNull
  public final LinearLayout containerRecommendUser;

  @NonNull
  public final LinearLayout containerTreatmentInfo;

  @NonNull
  public final LinearLayout containerVisited;

  @NonNull
  public final ImageView imageEditReviewTreatment;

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
   * Nested binding built the same way from the child with ID treatmentProfileReview.
   */
  @NonNull
  public final TreatmentProfileReviewBinding treatmentProfileReview;

  /**
   * Nested binding built from the child with ID treatmentVariantReview; that child must be a
   * ConstraintLayout containing the five views TreatmentVariantReviewBinding.bind looks up.
   */
  @NonNull
  public final TreatmentVariantReviewBinding treatmentVariantReview;

  @NonNull
  public final View viewProfileInfo;

  @NonNull
  public final View viewRatingInfo;

  @NonNull
  public final View viewReviewInfo;

  @NonNull
  public final View viewTreatmentInfo;

  /**
   * Only bind calls this, after checking every argument for null, so each public field is non-null
   * for the life of the object.
   */
  private TreatmentReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeader, @NonNull Barrier barrierShareReview,
      @NonNull LinearLayout containerLikeReview,
      @NonNull ItemRatingReviewTreatmentBinding containerRating,
      @NonNull LinearLayout containerRecommendUser,
      @NonNull LinearLayout containerTreatmentInfo, @NonNull LinearLayout containerVisited,
      @NonNull ImageView imageEditReviewTreatment, @NonNull ImageView imageLikeReview,
      @NonNull ImageView imageReportReview, @NonNull FdImageViewList imageReviewList,
      @NonNull ImageView imageShareReview, @NonNull TextView maxRatingOverall,
      @NonNull FdRating ratingReview, @NonNull TextView textDateReviewCreated,
      @NonNull ReadMoreTextView textDescriptionReview, @NonNull TextView textDetailRating,
      @NonNull TextView textRatingOverall, @NonNull TextView textTotalLikeReview,
      @NonNull TextView textUserRecommend,
      @NonNull TreatmentProfileReviewBinding treatmentProfileReview,
      @NonNull TreatmentVariantReviewBinding treatmentVariantReview,
      @NonNull View viewProfileInfo, @NonNull View viewRatingInfo, @NonNull View viewReviewInfo,
      @NonNull View viewTreatmentInfo) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.barrierShareReview = barrierShareReview;
    this.containerLikeReview = containerLikeReview;
    this.containerRating = containerRating;
    this.containerRecommendUser = containerRecommendUser;
    this.containerTreatmentInfo = containerTreatmentInfo;
    this.containerVisited = containerVisited;
    this.imageEditReviewTreatment = imageEditReviewTreatment;
    this.imageLikeReview = imageLikeReview;
    this.imageReportReview = imageReportReview;
    this.imageReviewList = imageReviewList;
    this.imageShareReview = imageShareReview;
    this.maxRatingOverall = maxRatingOverall;
    this.ratingReview = ratingReview;
    this.textDateReviewCreated = textDateReviewCreated;
    this.textDescriptionReview = textDescriptionReview;
    this.textDetailRating = textDetailRating;
    this.textRatingOverall = textRatingOverall;
    this.textTotalLikeReview = textTotalLikeReview;
    this.textUserRecommend = textUserRecommend;
    this.treatmentProfileReview = treatmentProfileReview;
    this.treatmentVariantReview = treatmentVariantReview;
    this.viewProfileInfo = viewProfileInfo;
    this.viewRatingInfo = viewRatingInfo;
    this.viewReviewInfo = viewReviewInfo;
    this.viewTreatmentInfo = viewTreatmentInfo;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to resolve the root's layout_* attributes
   * against, so a caller adding the view later must supply layout params itself.
   */
  @NonNull
  public static TreatmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching LayoutParams while still not attaching;
    // the attach is done by hand below. If attachToParent is true, parent must be non-null or the
    // next line throws a NullPointerException.
    View root = inflater.inflate(R.layout.treatment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the view is
    // already in the parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss. For example, if both textDetailRating
   * and viewTreatmentInfo are absent, the exception names textDetailRating.
   */
  @NonNull
  public static TreatmentReviewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out and is reported by ID.
    int id;
    // Labeled block: every break jumps to the code after it, and the success path returns from
    // inside. The lines after the block therefore run only when a lookup fails, with id holding
    // the failing ID.
    missingId: {
      // id is set before each lookup, not after, so that it still names the view that was not
      // found when the break happens.
      id = R.id.barrierHeader;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.barrierShareReview;
      Barrier barrierShareReview = ViewBindings.findChildViewById(rootView, id);
      if (barrierShareReview == null) {
        break missingId;
      }

      id = R.id.containerLikeReview;
      LinearLayout containerLikeReview = ViewBindings.findChildViewById(rootView, id);
      if (containerLikeReview == null) {
        break missingId;
      }

      id = R.id.containerRating;
      View containerRating = ViewBindings.findChildViewById(rootView, id);
      if (containerRating == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found. If that sub-layout lacks one of its own
      // children, the exception comes from the nested bind and names the nested ID, before the
      // remaining lookups here run.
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

      id = R.id.containerVisited;
      LinearLayout containerVisited = ViewBindings.findChildViewById(rootView, id);
      if (containerVisited == null) {
        break missingId;
      }

      id = R.id.imageEditReviewTreatment;
      ImageView imageEditReviewTreatment = ViewBindings.findChildViewById(rootView, id);
      if (imageEditReviewTreatment == null) {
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

      id = R.id.treatmentProfileReview;
      View treatmentProfileReview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentProfileReview == null) {
        break missingId;
      }
      // Same pattern as containerRating: a failure inside the profile sub-layout stops binding at
      // this point.
      TreatmentProfileReviewBinding binding_treatmentProfileReview = TreatmentProfileReviewBinding.bind(treatmentProfileReview);

      id = R.id.treatmentVariantReview;
      View treatmentVariantReview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentVariantReview == null) {
        break missingId;
      }
      // TreatmentVariantReviewBinding.bind casts this child to ConstraintLayout and checks its
      // five children, throwing with the inner ID if one is missing.
      TreatmentVariantReviewBinding binding_treatmentVariantReview = TreatmentVariantReviewBinding.bind(treatmentVariantReview);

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

      // The root cast happens only here, after all lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new TreatmentReviewBinding((ConstraintLayout) rootView, barrierHeader,
          barrierShareReview, containerLikeReview, binding_containerRating, containerRecommendUser,
          containerTreatmentInfo, containerVisited, imageEditReviewTreatment, imageLikeReview,
          imageReportReview, imageReviewList, imageShareReview, maxRatingOverall, ratingReview,
          textDateReviewCreated, textDescriptionReview, textDetailRating, textRatingOverall,
          textTotalLikeReview, textUserRecommend, binding_treatmentProfileReview,
          binding_treatmentVariantReview, viewProfileInfo, viewRatingInfo, viewReviewInfo,
          viewTreatmentInfo);
    }
    // getResourceName returns the full "package:type/entry" name, which makes the message point to
    // the exact ID in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
