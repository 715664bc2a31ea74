/*
 * Binds the view_empty_section_fds layout to typed fields: a ConstraintLayout root holding an
 * image and two plain TextView texts. inflate creates the layout and sends its root to bind. bind
 * searches for imageNoResult, textError and textErrorDescription in that order and builds the
 * binding once all three exist. If one is missing, it throws a NullPointerException that names the
 * first id not found.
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

public final class ViewEmptySectionFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageNoResult;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textErrorDescription;

  private ViewEmptySectionFdsBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewEmptySectionFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptySectionFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root. addView below attaches it when
    // attachToParent is set, which then requires a parent.
    View root = inflater.inflate(R.layout.view_empty_section_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptySectionFdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so after a break it identifies exactly the view that
    // was absent. Later views are not searched.
    missingId: {
      id = R.id.imageNoResult;
      AppCompatImageView imageNoResult = ViewBindings.findChildViewById(rootView, id);
      if (imageNoResult == null) {
        break missingId;
      }

      id = R.id.textError;
      // The generic lookup result is cast on assignment. A non-TextView under this id raises
      // ClassCastException, not the missing-view error.
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textErrorDescription;
      TextView textErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDescription == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewEmptySectionFdsBinding((ConstraintLayout) rootView, imageNoResult, textError,
          textErrorDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
