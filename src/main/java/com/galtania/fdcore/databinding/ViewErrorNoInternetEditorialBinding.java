/*
 * Binds the no-internet error layout used in editorial screens: a retry button, an image, an error
 * title and a description under a ConstraintLayout root. inflate builds the layout, adds it to a
 * parent only when asked, and passes the root to bind. bind checks the four ids in order and
 * returns a binding only if all are found. Otherwise it throws with the missing id's resource
 * name.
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

public final class ViewErrorNoInternetEditorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by its own retry id, so a layout carrying only the other error binding's retry
   * button id fails here as missing.
   */
  @NonNull
  public final FdButton buttonRetryNoInternet;

  @NonNull
  public final AppCompatImageView imageNoResult;

  @NonNull
  public final FdTextView textError;

  @NonNull
  public final FdTextView textErrorDescription;

  private ViewErrorNoInternetEditorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonRetryNoInternet, @NonNull AppCompatImageView imageNoResult,
      @NonNull FdTextView textError, @NonNull FdTextView textErrorDescription) {
    this.rootView = rootView;
    this.buttonRetryNoInternet = buttonRetryNoInternet;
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
  public static ViewErrorNoInternetEditorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorNoInternetEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that inflate returns the new root. Passing the parent still lets the
    // inflater apply the root's layout params.
    View root = inflater.inflate(R.layout.view_error_no_internet_editorial, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorNoInternetEditorialBinding bind(@NonNull View rootView) {
    int id;
    // id changes before every search, so a break leaves the id of the view that could not be
    // found. Reaching the return requires all four views.
    missingId: {
      id = R.id.buttonRetryNoInternet;
      FdButton buttonRetryNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryNoInternet == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewErrorNoInternetEditorialBinding((ConstraintLayout) rootView,
          buttonRetryNoInternet, imageNoResult, textError, textErrorDescription);
    }
    // Reports the first missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
