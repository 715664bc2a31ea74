/*
 * Binds the component_rating_treatment layout, giving each of its views a typed final field.
 * inflate builds the view tree and hands its root to bind. bind finds every required child by id
 * in a fixed order, then builds an instance through the private constructor. If any lookup comes
 * back empty, bind throws with the name of the first missing id. As in the other rating binding,
 * the root LinearLayout is both getRoot's result and the containerRating field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;

/**
 * All fields are final and non-null once constructed; nothing here reads or changes the views'
 * contents.
 */
public final class ComponentRatingTreatmentBinding implements ViewBinding {
  /**
   * Same object as containerRating; only exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerOverallRating;

  /**
   * Set from the root view in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout containerRating;

  @NonNull
  public final ImageView imageStar;

  /**
   * Four aspects each have three views here: a label, a rating text and a max-rating text, all
   * looked up separately under their own ids.
   */
  @NonNull
  public final TextView labelCleanliness;

  @NonNull
  public final TextView labelFacility;

  @NonNull
  public final TextView labelHospitality;

  @NonNull
  public final TextView labelQuality;

  @NonNull
  public final TextView textCleanlinessRating;

  @NonNull
  public final TextView textFacilityRating;

  @NonNull
  public final TextView textHospitalityRating;

  /**
   * textMaxRating has no aspect in its name and is separate from the four per-aspect max-rating
   * fields below it.
   */
  @NonNull
  public final TextView textMaxRating;

  @NonNull
  public final TextView textMaxRatingCleanliness;

  @NonNull
  public final TextView textMaxRatingFacility;

  @NonNull
  public final TextView textMaxRatingHospitality;

  @NonNull
  public final TextView textMaxRatingQuality;

  @NonNull
  public final TextView textOverallReview;

  @NonNull
  public final TextView textQualityRating;

  @NonNull
  public final TextView textTotalReview;

  /**
   * Only bind calls this, after all nineteen views have been found. Nearly every parameter is a
   * TextView, so the argument order in bind must match this list exactly or views land in the
   * wrong fields without any compile error.
   */
  private ComponentRatingTreatmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerOverallRating, @NonNull LinearLayout containerRating,
      @NonNull ImageView imageStar, @NonNull TextView labelCleanliness,
      @NonNull TextView labelFacility, @NonNull TextView labelHospitality,
      @NonNull TextView labelQuality, @NonNull TextView textCleanlinessRating,
      @NonNull TextView textFacilityRating, @NonNull TextView textHospitalityRating,
      @NonNull TextView textMaxRating, @NonNull TextView textMaxRatingCleanliness,
      @NonNull TextView textMaxRatingFacility, @NonNull TextView textMaxRatingHospitality,
      @NonNull TextView textMaxRatingQuality, @NonNull TextView textOverallReview,
      @NonNull TextView textQualityRating, @NonNull TextView textTotalReview) {
    this.rootView = rootView;
    this.containerOverallRating = containerOverallRating;
    this.containerRating = containerRating;
    this.imageStar = imageStar;
    this.labelCleanliness = labelCleanliness;
    this.labelFacility = labelFacility;
    this.labelHospitality = labelHospitality;
    this.labelQuality = labelQuality;
    this.textCleanlinessRating = textCleanlinessRating;
    this.textFacilityRating = textFacilityRating;
    this.textHospitalityRating = textHospitalityRating;
    this.textMaxRating = textMaxRating;
    this.textMaxRatingCleanliness = textMaxRatingCleanliness;
    this.textMaxRatingFacility = textMaxRatingFacility;
    this.textMaxRatingHospitality = textMaxRatingHospitality;
    this.textMaxRatingQuality = textMaxRatingQuality;
    this.textOverallReview = textOverallReview;
    this.textQualityRating = textQualityRating;
    this.textTotalReview = textTotalReview;
  }

  /**
   * Returns the LinearLayout root, the same view held in containerRating.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached; the caller adds getRoot to a container.
   */
  @NonNull
  public static ComponentRatingTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRatingTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent, and bind can
    // treat it as the root; a non-null parent still supplies layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_rating_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root; any other type fails on the casts with
   * ClassCastException.
   */
  @NonNull
  public static ComponentRatingTreatmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still set to the view being sought, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.containerOverallRating;
      // Example: if only labelFacility is absent, the three lookups before it succeed, the break
      // leaves id equal to R.id.labelFacility, and that name is reported.
      LinearLayout containerOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (containerOverallRating == null) {
        break missingId;
      }

      // Not a lookup, so it cannot trigger the missing-view error.
      LinearLayout containerRating = (LinearLayout) rootView;

      id = R.id.imageStar;
      // A view of another class under this id passes the null check but throws ClassCastException
      // on assignment.
      ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.labelCleanliness;
      TextView labelCleanliness = ViewBindings.findChildViewById(rootView, id);
      if (labelCleanliness == null) {
        break missingId;
      }

      id = R.id.labelFacility;
      TextView labelFacility = ViewBindings.findChildViewById(rootView, id);
      if (labelFacility == null) {
        break missingId;
      }

      id = R.id.labelHospitality;
      TextView labelHospitality = ViewBindings.findChildViewById(rootView, id);
      if (labelHospitality == null) {
        break missingId;
      }

      id = R.id.labelQuality;
      TextView labelQuality = ViewBindings.findChildViewById(rootView, id);
      if (labelQuality == null) {
        break missingId;
      }

      id = R.id.textCleanlinessRating;
      TextView textCleanlinessRating = ViewBindings.findChildViewById(rootView, id);
      if (textCleanlinessRating == null) {
        break missingId;
      }

      id = R.id.textFacilityRating;
      TextView textFacilityRating = ViewBindings.findChildViewById(rootView, id);
      if (textFacilityRating == null) {
        break missingId;
      }

      id = R.id.textHospitalityRating;
      TextView textHospitalityRating = ViewBindings.findChildViewById(rootView, id);
      if (textHospitalityRating == null) {
        break missingId;
      }

      id = R.id.textMaxRating;
      TextView textMaxRating = ViewBindings.findChildViewById(rootView, id);
      if (textMaxRating == null) {
        break missingId;
      }

      id = R.id.textMaxRatingCleanliness;
      TextView textMaxRatingCleanliness = ViewBindings.findChildViewById(rootView, id);
      if (textMaxRatingCleanliness == null) {
        break missingId;
      }

      id = R.id.textMaxRatingFacility;
      TextView textMaxRatingFacility = ViewBindings.findChildViewById(rootView, id);
      if (textMaxRatingFacility == null) {
        break missingId;
      }

      id = R.id.textMaxRatingHospitality;
      TextView textMaxRatingHospitality = ViewBindings.findChildViewById(rootView, id);
      if (textMaxRatingHospitality == null) {
        break missingId;
      }

      id = R.id.textMaxRatingQuality;
      TextView textMaxRatingQuality = ViewBindings.findChildViewById(rootView, id);
      if (textMaxRatingQuality == null) {
        break missingId;
      }

      id = R.id.textOverallReview;
      TextView textOverallReview = ViewBindings.findChildViewById(rootView, id);
      if (textOverallReview == null) {
        break missingId;
      }

      id = R.id.textQualityRating;
      TextView textQualityRating = ViewBindings.findChildViewById(rootView, id);
      if (textQualityRating == null) {
        break missingId;
      }

      id = R.id.textTotalReview;
      TextView textTotalReview = ViewBindings.findChildViewById(rootView, id);
      if (textTotalReview == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root appears twice, as rootView and as
      // containerRating.
      return new ComponentRatingTreatmentBinding((LinearLayout) rootView, containerOverallRating,
          containerRating, imageStar, labelCleanliness, labelFacility, labelHospitality,
          labelQuality, textCleanlinessRating, textFacilityRating, textHospitalityRating,
          textMaxRating, textMaxRatingCleanliness, textMaxRatingFacility, textMaxRatingHospitality,
          textMaxRatingQuality, textOverallReview, textQualityRating, textTotalReview);
    }
    // Converts the int id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a partly bound instance never escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
