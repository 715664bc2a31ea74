/*
 * Inflates or wraps the item_rating_review_treatment layout, whose views fall into four sets named
 * for cleanliness, facility, hospitality and quality, and exposes a container, a label, a rating
 * text and a max-rating text for each as typed final fields. bind looks up all sixteen children
 * under the LinearLayout root in alphabetical field order inside a labeled block. The first null
 * result breaks out, and the code after the block throws a NullPointerException naming that ID;
 * the binding is built only once every lookup succeeds.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;

public final class ItemRatingReviewTreatmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each category has one container field plus a label, rating and max-rating TextView, so a
   * change to a category touches four fields, the constructor and bind.
   */
  @NonNull
  public final LinearLayout containerCleanliness;

  @NonNull
  public final LinearLayout containerFacility;

  @NonNull
  public final LinearLayout containerHospitality;

  @NonNull
  public final LinearLayout containerQuality;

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

  @NonNull
  public final TextView textMaxRatingCleanliness;

  @NonNull
  public final TextView textMaxRatingFacility;

  @NonNull
  public final TextView textMaxRatingHospitality;

  @NonNull
  public final TextView textMaxRatingQuality;

  @NonNull
  public final TextView textQualityRating;

  /**
   * Parameter order matches field and lookup order; twelve TextView parameters sit in a row, so
   * swapping two still compiles but binds the wrong view, and the call in bind must stay aligned.
   */
  private ItemRatingReviewTreatmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerCleanliness, @NonNull LinearLayout containerFacility,
      @NonNull LinearLayout containerHospitality, @NonNull LinearLayout containerQuality,
      @NonNull TextView labelCleanliness, @NonNull TextView labelFacility,
      @NonNull TextView labelHospitality, @NonNull TextView labelQuality,
      @NonNull TextView textCleanlinessRating, @NonNull TextView textFacilityRating,
      @NonNull TextView textHospitalityRating, @NonNull TextView textMaxRatingCleanliness,
      @NonNull TextView textMaxRatingFacility, @NonNull TextView textMaxRatingHospitality,
      @NonNull TextView textMaxRatingQuality, @NonNull TextView textQualityRating) {
    this.rootView = rootView;
    this.containerCleanliness = containerCleanliness;
    this.containerFacility = containerFacility;
    this.containerHospitality = containerHospitality;
    this.containerQuality = containerQuality;
    this.labelCleanliness = labelCleanliness;
    this.labelFacility = labelFacility;
    this.labelHospitality = labelHospitality;
    this.labelQuality = labelQuality;
    this.textCleanlinessRating = textCleanlinessRating;
    this.textFacilityRating = textFacilityRating;
    this.textHospitalityRating = textHospitalityRating;
    this.textMaxRatingCleanliness = textMaxRatingCleanliness;
    this.textMaxRatingFacility = textMaxRatingFacility;
    this.textMaxRatingHospitality = textMaxRatingHospitality;
    this.textMaxRatingQuality = textMaxRatingQuality;
    this.textQualityRating = textQualityRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingReviewTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingReviewTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from the parent while returning
    // the root itself for bind; addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rating_review_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingReviewTreatmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read after the block, so it names whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.containerCleanliness;
      // findChildViewById searches beneath rootView and yields null when the ID is absent.
      LinearLayout containerCleanliness = ViewBindings.findChildViewById(rootView, id);
      if (containerCleanliness == null) {
        break missingId;
      }

      id = R.id.containerFacility;
      LinearLayout containerFacility = ViewBindings.findChildViewById(rootView, id);
      if (containerFacility == null) {
        break missingId;
      }

      id = R.id.containerHospitality;
      LinearLayout containerHospitality = ViewBindings.findChildViewById(rootView, id);
      if (containerHospitality == null) {
        break missingId;
      }

      // All containers are looked up before any label, so a missing container is reported ahead of
      // any missing text view.
      id = R.id.containerQuality;
      LinearLayout containerQuality = ViewBindings.findChildViewById(rootView, id);
      if (containerQuality == null) {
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

      // Rating lookups follow alphabetical field order, which places textQualityRating after the
      // four max-rating views rather than beside the other rating texts.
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

      // Last lookup; if only this view is missing, fifteen lookups succeed before the break and
      // the message names textQualityRating.
      id = R.id.textQualityRating;
      TextView textQualityRating = ViewBindings.findChildViewById(rootView, id);
      if (textQualityRating == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type throws ClassCastException
      // even though every child was found.
      return new ItemRatingReviewTreatmentBinding((LinearLayout) rootView, containerCleanliness,
          containerFacility, containerHospitality, containerQuality, labelCleanliness,
          labelFacility, labelHospitality, labelQuality, textCleanlinessRating, textFacilityRating,
          textHospitalityRating, textMaxRatingCleanliness, textMaxRatingFacility,
          textMaxRatingHospitality, textMaxRatingQuality, textQualityRating);
    }
    // Example: with labelFacility and textFacilityRating both absent, the break comes at
    // labelFacility, the sixth lookup, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
