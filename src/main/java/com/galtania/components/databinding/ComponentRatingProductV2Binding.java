/*
 * Wraps the component_rating_product_v2 layout so callers reach each of its views through a typed,
 * non-null final field instead of repeated lookups. Both inflate overloads end in bind, which
 * looks up every required child by id. Only when all lookups succeed does bind call the private
 * constructor, so any instance it returns has every field set. A missing child stops binding with
 * an exception naming the first missing id. The root LinearLayout is also exposed as
 * containerRating.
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

/**
 * Once built, an instance never changes: all fields are final and set only in the constructor, so
 * it can be held as long as its view tree is in use.
 */
public final class ComponentRatingProductV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it refers to the same object as containerRating.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and bind's lookups all follow the same alphabetical order of
   * ids, so a new view goes in the same place in all three.
   */
  @NonNull
  public final LinearLayout containerOverallRating;

  /**
   * bind fills this with the root view itself, not with a child found by id.
   */
  @NonNull
  public final LinearLayout containerRating;

  @NonNull
  public final ConstraintLayout containerStarRating;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing, yet bind still
   * fails if it is absent.
   */
  @NonNull
  public final Guideline guidelineRating;

  @NonNull
  public final ImageView imageFiveStars;

  @NonNull
  public final ImageView imageFourStars;

  @NonNull
  public final ImageView imageOneStar;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final ImageView imageThreeStars;

  @NonNull
  public final ImageView imageTwoStars;

  @NonNull
  public final TextView labelMaxRating;

  /**
   * Material LinearProgressIndicator views, one per star level named in the field; each is
   * required like every other field.
   */
  @NonNull
  public final LinearProgressIndicator progressFiveStars;

  @NonNull
  public final LinearProgressIndicator progressFourStars;

  @NonNull
  public final LinearProgressIndicator progressOneStar;

  @NonNull
  public final LinearProgressIndicator progressThreeStars;

  @NonNull
  public final LinearProgressIndicator progressTwoStars;

  @NonNull
  public final TextView textFiveStars;

  @NonNull
  public final TextView textFourStars;

  @NonNull
  public final TextView textOneStar;

  @NonNull
  public final TextView textOverallReview;

  @NonNull
  public final TextView textThreeStars;

  /**
   * The textTotal fields are separate TextViews from the matching text fields with the same star
   * name; each pair is looked up under different ids.
   */
  @NonNull
  public final TextView textTotalFiveStars;

  @NonNull
  public final TextView textTotalFourStars;

  @NonNull
  public final TextView textTotalOneStar;

  @NonNull
  public final TextView textTotalReview;

  @NonNull
  public final TextView textTotalThreeStars;

  @NonNull
  public final TextView textTotalTwoStars;

  @NonNull
  public final TextView textTwoStars;

  /**
   * Private so instances come only from bind, after every view has been found; it just stores its
   * arguments. Most parameters share a type, so a swapped argument at the call in bind would still
   * compile but put views in the wrong fields.
   */
  private ComponentRatingProductV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerOverallRating, @NonNull LinearLayout containerRating,
      @NonNull ConstraintLayout containerStarRating, @NonNull Guideline guidelineRating,
      @NonNull ImageView imageFiveStars, @NonNull ImageView imageFourStars,
      @NonNull ImageView imageOneStar, @NonNull ImageView imageStar,
      @NonNull ImageView imageThreeStars, @NonNull ImageView imageTwoStars,
      @NonNull TextView labelMaxRating, @NonNull LinearProgressIndicator progressFiveStars,
      @NonNull LinearProgressIndicator progressFourStars,
      @NonNull LinearProgressIndicator progressOneStar,
      @NonNull LinearProgressIndicator progressThreeStars,
      @NonNull LinearProgressIndicator progressTwoStars, @NonNull TextView textFiveStars,
      @NonNull TextView textFourStars, @NonNull TextView textOneStar,
      @NonNull TextView textOverallReview, @NonNull TextView textThreeStars,
      @NonNull TextView textTotalFiveStars, @NonNull TextView textTotalFourStars,
      @NonNull TextView textTotalOneStar, @NonNull TextView textTotalReview,
      @NonNull TextView textTotalThreeStars, @NonNull TextView textTotalTwoStars,
      @NonNull TextView textTwoStars) {
    this.rootView = rootView;
    this.containerOverallRating = containerOverallRating;
    this.containerRating = containerRating;
    this.containerStarRating = containerStarRating;
    this.guidelineRating = guidelineRating;
    this.imageFiveStars = imageFiveStars;
    this.imageFourStars = imageFourStars;
    this.imageOneStar = imageOneStar;
    this.imageStar = imageStar;
    this.imageThreeStars = imageThreeStars;
    this.imageTwoStars = imageTwoStars;
    this.labelMaxRating = labelMaxRating;
    this.progressFiveStars = progressFiveStars;
    this.progressFourStars = progressFourStars;
    this.progressOneStar = progressOneStar;
    this.progressThreeStars = progressThreeStars;
    this.progressTwoStars = progressTwoStars;
    this.textFiveStars = textFiveStars;
    this.textFourStars = textFourStars;
    this.textOneStar = textOneStar;
    this.textOverallReview = textOverallReview;
    this.textThreeStars = textThreeStars;
    this.textTotalFiveStars = textTotalFiveStars;
    this.textTotalFourStars = textTotalFourStars;
    this.textTotalOneStar = textTotalOneStar;
    this.textTotalReview = textTotalReview;
    this.textTotalThreeStars = textTotalThreeStars;
    this.textTotalTwoStars = textTotalTwoStars;
    this.textTwoStars = textTwoStars;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ComponentRatingProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRatingProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, not the parent;
    // parent is still passed so it can supply the root's layout params. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.component_rating_product_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads share bind's lookups and its missing-view error.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere; it must be the root of this layout, a LinearLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ComponentRatingProductV2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error code below; id
    // always holds the id being looked up, so after a break it names the missing view.
    missingId: {
      id = R.id.containerOverallRating;
      // Example: if containerOverallRating is found but guidelineRating is not, the break happens
      // with id equal to R.id.guidelineRating, and only that name is reported even if later views
      // are also absent.
      LinearLayout containerOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (containerOverallRating == null) {
        break missingId;
      }

      // No lookup and no null check: the root is used as containerRating.
      LinearLayout containerRating = (LinearLayout) rootView;

      id = R.id.containerStarRating;
      ConstraintLayout containerStarRating = ViewBindings.findChildViewById(rootView, id);
      if (containerStarRating == null) {
        break missingId;
      }

      id = R.id.guidelineRating;
      Guideline guidelineRating = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRating == null) {
        break missingId;
      }

      id = R.id.imageFiveStars;
      ImageView imageFiveStars = ViewBindings.findChildViewById(rootView, id);
      if (imageFiveStars == null) {
        break missingId;
      }

      id = R.id.imageFourStars;
      ImageView imageFourStars = ViewBindings.findChildViewById(rootView, id);
      if (imageFourStars == null) {
        break missingId;
      }

      id = R.id.imageOneStar;
      ImageView imageOneStar = ViewBindings.findChildViewById(rootView, id);
      if (imageOneStar == null) {
        break missingId;
      }

      id = R.id.imageStar;
      ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.imageThreeStars;
      ImageView imageThreeStars = ViewBindings.findChildViewById(rootView, id);
      if (imageThreeStars == null) {
        break missingId;
      }

      id = R.id.imageTwoStars;
      ImageView imageTwoStars = ViewBindings.findChildViewById(rootView, id);
      if (imageTwoStars == null) {
        break missingId;
      }

      id = R.id.labelMaxRating;
      TextView labelMaxRating = ViewBindings.findChildViewById(rootView, id);
      if (labelMaxRating == null) {
        break missingId;
      }

      id = R.id.progressFiveStars;
      // findChildViewById returns whatever type the variable asks for, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view error.
      LinearProgressIndicator progressFiveStars = ViewBindings.findChildViewById(rootView, id);
      if (progressFiveStars == null) {
        break missingId;
      }

      id = R.id.progressFourStars;
      LinearProgressIndicator progressFourStars = ViewBindings.findChildViewById(rootView, id);
      if (progressFourStars == null) {
        break missingId;
      }

      id = R.id.progressOneStar;
      LinearProgressIndicator progressOneStar = ViewBindings.findChildViewById(rootView, id);
      if (progressOneStar == null) {
        break missingId;
      }

      id = R.id.progressThreeStars;
      LinearProgressIndicator progressThreeStars = ViewBindings.findChildViewById(rootView, id);
      if (progressThreeStars == null) {
        break missingId;
      }

      id = R.id.progressTwoStars;
      LinearProgressIndicator progressTwoStars = ViewBindings.findChildViewById(rootView, id);
      if (progressTwoStars == null) {
        break missingId;
      }

      id = R.id.textFiveStars;
      TextView textFiveStars = ViewBindings.findChildViewById(rootView, id);
      if (textFiveStars == null) {
        break missingId;
      }

      id = R.id.textFourStars;
      TextView textFourStars = ViewBindings.findChildViewById(rootView, id);
      if (textFourStars == null) {
        break missingId;
      }

      id = R.id.textOneStar;
      TextView textOneStar = ViewBindings.findChildViewById(rootView, id);
      if (textOneStar == null) {
        break missingId;
      }

      id = R.id.textOverallReview;
      TextView textOverallReview = ViewBindings.findChildViewById(rootView, id);
      if (textOverallReview == null) {
        break missingId;
      }

      id = R.id.textThreeStars;
      TextView textThreeStars = ViewBindings.findChildViewById(rootView, id);
      if (textThreeStars == null) {
        break missingId;
      }

      id = R.id.textTotalFiveStars;
      TextView textTotalFiveStars = ViewBindings.findChildViewById(rootView, id);
      if (textTotalFiveStars == null) {
        break missingId;
      }

      id = R.id.textTotalFourStars;
      TextView textTotalFourStars = ViewBindings.findChildViewById(rootView, id);
      if (textTotalFourStars == null) {
        break missingId;
      }

      id = R.id.textTotalOneStar;
      TextView textTotalOneStar = ViewBindings.findChildViewById(rootView, id);
      if (textTotalOneStar == null) {
        break missingId;
      }

      id = R.id.textTotalReview;
      TextView textTotalReview = ViewBindings.findChildViewById(rootView, id);
      if (textTotalReview == null) {
        break missingId;
      }

      id = R.id.textTotalThreeStars;
      TextView textTotalThreeStars = ViewBindings.findChildViewById(rootView, id);
      if (textTotalThreeStars == null) {
        break missingId;
      }

      id = R.id.textTotalTwoStars;
      TextView textTotalTwoStars = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTwoStars == null) {
        break missingId;
      }

      id = R.id.textTwoStars;
      TextView textTwoStars = ViewBindings.findChildViewById(rootView, id);
      if (textTwoStars == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the same root is passed both as rootView and as
      // containerRating.
      return new ComponentRatingProductV2Binding((LinearLayout) rootView, containerOverallRating,
          containerRating, containerStarRating, guidelineRating, imageFiveStars, imageFourStars,
          imageOneStar, imageStar, imageThreeStars, imageTwoStars, labelMaxRating,
          progressFiveStars, progressFourStars, progressOneStar, progressThreeStars,
          progressTwoStars, textFiveStars, textFourStars, textOneStar, textOverallReview,
          textThreeStars, textTotalFiveStars, textTotalFourStars, textTotalOneStar, textTotalReview,
          textTotalThreeStars, textTotalTwoStars, textTwoStars);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
