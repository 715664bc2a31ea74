/*
 * Wraps the eight children of the treatment_profile_review layout, under a ConstraintLayout root,
 * in typed final fields. The inflate overloads build the tree and hand its root to bind. bind
 * resolves each child by id in declaration order, and the first one absent ends the search with an
 * exception that names it. When all eight are present, the private constructor stores them, and
 * the binding stays tied to that one tree. The image fields accept any ImageView and the text
 * fields any TextView.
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

public final class TreatmentProfileReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBeautyLevel;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final ImageView imageVerified;

  @NonNull
  public final TextView textAgeUser;

  @NonNull
  public final TextView textBeautyLevelUser;

  @NonNull
  public final TextView textTypeUser;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView viewDotAge;

  private TreatmentProfileReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBeautyLevel, @NonNull ImageView imageUser,
      @NonNull ImageView imageVerified, @NonNull TextView textAgeUser,
      @NonNull TextView textBeautyLevelUser, @NonNull TextView textTypeUser,
      @NonNull TextView textUserName, @NonNull TextView viewDotAge) {
    this.rootView = rootView;
    this.imageBeautyLevel = imageBeautyLevel;
    this.imageUser = imageUser;
    this.imageVerified = imageVerified;
    this.textAgeUser = textAgeUser;
    this.textBeautyLevelUser = textBeautyLevelUser;
    this.textTypeUser = textTypeUser;
    this.textUserName = textUserName;
    this.viewDotAge = viewDotAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentProfileReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no container layout params reach the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentProfileReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only shapes layout params, and the
    // view passed to bind is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.treatment_profile_review, parent, false);
    if (attachToParent) {
      // Choosing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentProfileReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.imageBeautyLevel;
      // Each lookup's cast comes from its variable's type, so a view under this id that is not an
      // ImageView throws ClassCastException instead of the missing-view error.
      ImageView imageBeautyLevel = ViewBindings.findChildViewById(rootView, id);
      if (imageBeautyLevel == null) {
        break missingId;
      }

      id = R.id.imageUser;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.imageVerified;
      ImageView imageVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageVerified == null) {
        break missingId;
      }

      id = R.id.textAgeUser;
      TextView textAgeUser = ViewBindings.findChildViewById(rootView, id);
      if (textAgeUser == null) {
        break missingId;
      }

      id = R.id.textBeautyLevelUser;
      TextView textBeautyLevelUser = ViewBindings.findChildViewById(rootView, id);
      if (textBeautyLevelUser == null) {
        break missingId;
      }

      id = R.id.textTypeUser;
      TextView textTypeUser = ViewBindings.findChildViewById(rootView, id);
      if (textTypeUser == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.viewDotAge;
      // This id must resolve to a TextView or a subclass; any other view class fails the implicit
      // cast.
      TextView viewDotAge = ViewBindings.findChildViewById(rootView, id);
      if (viewDotAge == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a missing child is reported
      // before a root of the wrong type.
      return new TreatmentProfileReviewBinding((ConstraintLayout) rootView, imageBeautyLevel,
          imageUser, imageVerified, textAgeUser, textBeautyLevelUser, textTypeUser, textUserName,
          viewDotAge);
    }
    // Resolves the failing id to its resource name for the message. Since lookups run in order,
    // only the first gap is reported: with textAgeUser and viewDotAge both missing, the message
    // names textAgeUser alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
