package com.galtania.main.databinding;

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

import com.galtania.main.R;

public final class HeaderReviewTreatmentSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTrustedReview;

  @NonNull
  public final TextView labelMemberReview;

  @NonNull
  public final TextView textInfoFakeFree;

  private HeaderReviewTreatmentSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTrustedReview, @NonNull TextView labelMemberReview,
      @NonNull TextView textInfoFakeFree) {
    this.rootView = rootView;
    this.imageTrustedReview = imageTrustedReview;
    this.labelMemberReview = labelMemberReview;
    this.textInfoFakeFree = textInfoFakeFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderReviewTreatmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and has no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderReviewTreatmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops inflate from attaching the view while parent still supplies the layout params.
    // The addView call below does the attaching and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_review_treatment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderReviewTreatmentSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order is imageTrustedReview, labelMemberReview, then textInfoFakeFree. For example, if
    // only textInfoFakeFree is missing, the first two are found and the break leaves id equal to
    // R.id.textInfoFakeFree.
    missingId: {
      id = R.id.imageTrustedReview;
      ImageView imageTrustedReview = ViewBindings.findChildViewById(rootView, id);
      if (imageTrustedReview == null) {
        break missingId;
      }

      id = R.id.labelMemberReview;
      TextView labelMemberReview = ViewBindings.findChildViewById(rootView, id);
      if (labelMemberReview == null) {
        break missingId;
      }

      id = R.id.textInfoFakeFree;
      TextView textInfoFakeFree = ViewBindings.findChildViewById(rootView, id);
      if (textInfoFakeFree == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new HeaderReviewTreatmentSectionBinding((ConstraintLayout) rootView, imageTrustedReview,
          labelMemberReview, textInfoFakeFree);
    }
    // Turns the ID of the missing view into a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
