/*
 * Binds the section-level error layout, exposing a material retry button, a LinearLayout container
 * and the image, title and description views inside the ConstraintLayout root. Inflation goes
 * through inflate, which produces the root and passes it to bind. bind checks five required
 * children in a fixed order and builds the binding only when every one is present. Otherwise it
 * throws a NullPointerException with the first missing id's resource name.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.R;
import com.google.android.material.button.MaterialButton;

public final class ViewErrorSectionFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonRetryNoNetwork;

  /**
   * Found by searching the children of rootView, so this container is a descendant of the root and
   * not the root itself.
   */
  @NonNull
  public final LinearLayout containerErrorFds;

  @NonNull
  public final AppCompatImageView imageNoResult;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textErrorDescription;

  private ViewErrorSectionFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonRetryNoNetwork, @NonNull LinearLayout containerErrorFds,
      @NonNull AppCompatImageView imageNoResult, @NonNull TextView textError,
      @NonNull TextView textErrorDescription) {
    this.rootView = rootView;
    this.buttonRetryNoNetwork = buttonRetryNoNetwork;
    this.containerErrorFds = containerErrorFds;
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
  public static ViewErrorSectionFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorSectionFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_error_section_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorSectionFdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so the error path reports the child that was not
      // found. Of the five lookups, a missing containerErrorFds stops the search before
      // imageNoResult is checked.
      id = R.id.buttonRetryNoNetwork;
      MaterialButton buttonRetryNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryNoNetwork == null) {
        break missingId;
      }

      id = R.id.containerErrorFds;
      LinearLayout containerErrorFds = ViewBindings.findChildViewById(rootView, id);
      if (containerErrorFds == null) {
        break missingId;
      }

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

      // Casting rootView assumes the layout root is a ConstraintLayout.
      return new ViewErrorSectionFdsBinding((ConstraintLayout) rootView, buttonRetryNoNetwork,
          containerErrorFds, imageNoResult, textError, textErrorDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
