/*
 * Inflates or wraps the editorial error layout and exposes its retry button, image and two text
 * views as typed fields. Both inflate overloads end in bind, which looks up each required child by
 * id and builds the binding only when all four exist. If any child is missing, bind throws a
 * NullPointerException naming the first missing id. bind also casts the root to ConstraintLayout.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class ViewErrorEditorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonRetryNoNetwork;

  @NonNull
  public final AppCompatImageView imageNoResult;

  @NonNull
  public final FdTextView textError;

  @NonNull
  public final FdTextView textErrorDescription;

  private ViewErrorEditorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonRetryNoNetwork, @NonNull AppCompatImageView imageNoResult,
      @NonNull FdTextView textError, @NonNull FdTextView textErrorDescription) {
    this.rootView = rootView;
    this.buttonRetryNoNetwork = buttonRetryNoNetwork;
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
  public static ViewErrorEditorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching here lets the root take its layout params from
    // parent, while bind still works on this same root. parent must be non-null when
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.view_error_editorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorEditorialBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id at the first missing child. For
    // example, if textError is absent, textErrorDescription is never checked.
    missingId: {
      id = R.id.buttonRetryNoNetwork;
      FdButton buttonRetryNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryNoNetwork == null) {
        break missingId;
      }

      id = R.id.imageNoResult;
      AppCompatImageView imageNoResult = ViewBindings.findChildViewById(rootView, id);
      if (imageNoResult == null) {
        break missingId;
      }

      id = R.id.textError;
      FdTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textErrorDescription;
      FdTextView textErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDescription == null) {
        break missingId;
      }

      return new ViewErrorEditorialBinding((ConstraintLayout) rootView, buttonRetryNoNetwork,
          imageNoResult, textError, textErrorDescription);
    }
    // Resolving the id to its resource name makes the exception message name the missing view
    // rather than show a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
