/*
 * Gives typed, final references to the five views of the treatment_variant_review layout, whose
 * root is a ConstraintLayout. inflate creates the tree, optionally adds it to the parent, and
 * calls bind. bind checks each child by ID and throws with the first missing ID.
 * TreatmentReviewBinding calls bind on its treatmentVariantReview child.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;

public final class TreatmentVariantReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBrand;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTreatmentName;

  @NonNull
  public final TextView textVariantRatingOverall;

  @NonNull
  public final TextView textVariantTotalRating;

  /**
   * Private; bind reaches this only after all five lookups return non-null views.
   */
  private TreatmentVariantReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBrand, @NonNull TextView textName,
      @NonNull TextView textTreatmentName, @NonNull TextView textVariantRatingOverall,
      @NonNull TextView textVariantTotalRating) {
    this.rootView = rootView;
    this.imageBrand = imageBrand;
    this.textName = textName;
    this.textTreatmentName = textTreatmentName;
    this.textVariantRatingOverall = textVariantRatingOverall;
    this.textVariantTotalRating = textVariantTotalRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentVariantReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentVariantReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent throws a NullPointerException on the addView
    // call below.
    View root = inflater.inflate(R.layout.treatment_variant_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentVariantReviewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out and is reported by ID.
    int id;
    // The labeled block means code after it runs only on failure. The lookup order decides which
    // ID is reported: if both textName and textVariantTotalRating are missing, textName is named.
    missingId: {
      id = R.id.imageBrand;
      ImageView imageBrand = ViewBindings.findChildViewById(rootView, id);
      if (imageBrand == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textTreatmentName;
      TextView textTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (textTreatmentName == null) {
        break missingId;
      }

      id = R.id.textVariantRatingOverall;
      TextView textVariantRatingOverall = ViewBindings.findChildViewById(rootView, id);
      if (textVariantRatingOverall == null) {
        break missingId;
      }

      id = R.id.textVariantTotalRating;
      TextView textVariantTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (textVariantTotalRating == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-ConstraintLayout root fails
      // here with a ClassCastException.
      return new TreatmentVariantReviewBinding((ConstraintLayout) rootView, imageBrand, textName,
          textTreatmentName, textVariantRatingOverall, textVariantTotalRating);
    }
    // The reported name is the full "package:type/entry" form of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
