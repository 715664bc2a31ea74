/*
 * Binds the top error layout: its retry button, image and title and description text views inside
 * a ConstraintLayout root. inflate produces the root and passes it to bind, which finds the four
 * children by id in order. bind either returns a binding or throws a NullPointerException naming
 * the first child it could not find.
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

public final class ViewErrorTopBinding implements ViewBinding {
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

  private ViewErrorTopBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewErrorTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below, not by the inflater, and requires
    // parent to be non-null when true.
    View root = inflater.inflate(R.layout.view_error_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorTopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break to one shared error path with id already set
    // to that lookup's id. For example, id is R.id.textError when only the title is absent.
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

      // The cast requires a ConstraintLayout root.
      return new ViewErrorTopBinding((ConstraintLayout) rootView, buttonRetryNoNetwork, imageNoResult,
          textError, textErrorDescription);
    }
    // Turns the failing id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
