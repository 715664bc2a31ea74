/*
 * Binds the view_empty_review_section layout to typed fields: a ConstraintLayout root with an
 * image and two texts typed as plain TextView. Any TextView subclass under those ids therefore
 * binds. inflate creates the layout and passes its root to bind. bind looks up imageNoResult,
 * textError and textErrorDescription in order and constructs the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.R;

public final class ViewEmptyReviewSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageNoResult;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textErrorDescription;

  private ViewEmptyReviewSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageNoResult, @NonNull TextView textError,
      @NonNull TextView textErrorDescription) {
    this.rootView = rootView;
    this.imageNoResult = imageNoResult;
    this.textError = textError;
    this.textErrorDescription = textErrorDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyReviewSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyReviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment is done by addView so that bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.view_empty_review_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyReviewSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, a layout lacking textErrorDescription passes the first two checks, breaks with
    // id set to R.id.textErrorDescription, and the message names that id.
    missingId: {
      id = R.id.imageNoResult;
      AppCompatImageView imageNoResult = ViewBindings.findChildViewById(rootView, id);
      if (imageNoResult == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textErrorDescription;
      TextView textErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root class raises
      // ClassCastException here.
      return new ViewEmptyReviewSectionBinding((ConstraintLayout) rootView, imageNoResult, textError,
          textErrorDescription);
    }
    // getResourceName reads the id's full name from rootView's resources to build the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
