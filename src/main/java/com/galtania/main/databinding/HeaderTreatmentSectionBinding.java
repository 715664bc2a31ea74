/*
 * Gives typed access to the eight child views of the header_treatment_section layout, which sit
 * under a LinearLayout root. inflate builds the hierarchy and passes the root to bind. bind finds
 * each child by id in a fixed order and calls the private constructor only when all of them were
 * found. Otherwise it throws a NullPointerException naming the first missing id. Once built, the
 * fields are final and never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.ReadMoreTextView;
import com.galtania.fdcore.util.view.FdRatingTreatment;
import com.galtania.main.R;

public final class HeaderTreatmentSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTreatment;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final FdRatingTreatment ratingTreatmentContainer;

  @NonNull
  public final TextView textAddressTreatment;

  @NonNull
  public final TextView textBrandTreatment;

  /**
   * Typed as ReadMoreTextView, so the lookup fails with ClassCastException if the view under this
   * id is a plain TextView.
   */
  @NonNull
  public final ReadMoreTextView textDescriptionTreatment;

  @NonNull
  public final TextView textNameTreatment;

  @NonNull
  public final TextView textPercentageRecommended;

  /**
   * Private; only bind calls it, with every view already found, and it stores each one as given.
   */
  private HeaderTreatmentSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTreatment, @NonNull TextView labelDescription,
      @NonNull FdRatingTreatment ratingTreatmentContainer,
      @NonNull TextView textAddressTreatment, @NonNull TextView textBrandTreatment,
      @NonNull ReadMoreTextView textDescriptionTreatment, @NonNull TextView textNameTreatment,
      @NonNull TextView textPercentageRecommended) {
    this.rootView = rootView;
    this.imageTreatment = imageTreatment;
    this.labelDescription = labelDescription;
    this.ratingTreatmentContainer = ratingTreatmentContainer;
    this.textAddressTreatment = textAddressTreatment;
    this.textBrandTreatment = textBrandTreatment;
    this.textDescriptionTreatment = textDescriptionTreatment;
    this.textNameTreatment = textNameTreatment;
    this.textPercentageRecommended = textPercentageRecommended;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTreatmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static HeaderTreatmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root rather than parent. parent
    // is still given so the root receives layout params from it.
    View root = inflater.inflate(R.layout.header_treatment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from imageTreatment to textPercentageRecommended. If, say, labelDescription is
   * absent, the block breaks with id still set to R.id.labelDescription, and the later views are
   * never searched.
   */
  @NonNull
  public static HeaderTreatmentSectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.imageTreatment;
      // findChildViewById returns null for an absent id, and that null is the only case that takes
      // the break.
      ImageView imageTreatment = ViewBindings.findChildViewById(rootView, id);
      if (imageTreatment == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.ratingTreatmentContainer;
      FdRatingTreatment ratingTreatmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingTreatmentContainer == null) {
        break missingId;
      }

      id = R.id.textAddressTreatment;
      TextView textAddressTreatment = ViewBindings.findChildViewById(rootView, id);
      if (textAddressTreatment == null) {
        break missingId;
      }

      id = R.id.textBrandTreatment;
      TextView textBrandTreatment = ViewBindings.findChildViewById(rootView, id);
      if (textBrandTreatment == null) {
        break missingId;
      }

      id = R.id.textDescriptionTreatment;
      ReadMoreTextView textDescriptionTreatment = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionTreatment == null) {
        break missingId;
      }

      id = R.id.textNameTreatment;
      TextView textNameTreatment = ViewBindings.findChildViewById(rootView, id);
      if (textNameTreatment == null) {
        break missingId;
      }

      id = R.id.textPercentageRecommended;
      TextView textPercentageRecommended = ViewBindings.findChildViewById(rootView, id);
      if (textPercentageRecommended == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException rather than the missing-view exception.
      return new HeaderTreatmentSectionBinding((LinearLayout) rootView, imageTreatment,
          labelDescription, ratingTreatmentContainer, textAddressTreatment, textBrandTreatment,
          textDescriptionTreatment, textNameTreatment, textPercentageRecommended);
    }
    // Reached only through a break. It turns the numeric id into a name such as
    // "com.galtania.main:id/textNameTreatment" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
