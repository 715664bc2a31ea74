/*
 * Binds the header_treatment_form_section layout: one ImageView and three TextViews under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which treats the root as
 * container and then requires imageBrandTreatment, textBranchOrProductName,
 * textBrandOrTreatmentName and textVariantProductName in that order. The result is a holder of
 * final fields, or a NullPointerException naming the first view that is absent.
 */
package com.galtania.add.databinding;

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

import com.galtania.add.R;

public final class HeaderTreatmentFormSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView: both fields point to the same ConstraintLayout, so changes made through
   * either affect the one root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageBrandTreatment;

  @NonNull
  public final TextView textBranchOrProductName;

  @NonNull
  public final TextView textBrandOrTreatmentName;

  @NonNull
  public final TextView textVariantProductName;

  private HeaderTreatmentFormSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageBrandTreatment,
      @NonNull TextView textBranchOrProductName, @NonNull TextView textBrandOrTreatmentName,
      @NonNull TextView textVariantProductName) {
    this.rootView = rootView;
    this.container = container;
    this.imageBrandTreatment = imageBrandTreatment;
    this.textBranchOrProductName = textBranchOrProductName;
    this.textBrandOrTreatmentName = textBrandOrTreatmentName;
    this.textVariantProductName = textVariantProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTreatmentFormSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTreatmentFormSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the inflated ConstraintLayout; addView does the
    // attaching and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.header_treatment_form_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTreatmentFormSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken straight from the root by cast, so container needs no id check; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageBrandTreatment;
      ImageView imageBrandTreatment = ViewBindings.findChildViewById(rootView, id);
      if (imageBrandTreatment == null) {
        break missingId;
      }

      id = R.id.textBranchOrProductName;
      TextView textBranchOrProductName = ViewBindings.findChildViewById(rootView, id);
      if (textBranchOrProductName == null) {
        break missingId;
      }

      // Example: if only textBrandOrTreatmentName is absent, the first two lookups succeed, id is
      // reassigned to R.id.textBrandOrTreatmentName, the break fires, and the
      // textVariantProductName lookup never runs.
      id = R.id.textBrandOrTreatmentName;
      TextView textBrandOrTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (textBrandOrTreatmentName == null) {
        break missingId;
      }

      id = R.id.textVariantProductName;
      TextView textVariantProductName = ViewBindings.findChildViewById(rootView, id);
      if (textVariantProductName == null) {
        break missingId;
      }

      return new HeaderTreatmentFormSectionBinding((ConstraintLayout) rootView, container,
          imageBrandTreatment, textBranchOrProductName, textBrandOrTreatmentName,
          textVariantProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
