/*
 * Binds the error section layout: a retry button, an image, and a title and description text.
 * inflate builds the tree from R.layout.view_error_section and passes the root to bind, which
 * checks the child ids in order. Unlike the other lookups, the errorHome container is not searched
 * for; it is the root itself. Other bindings reuse this one for their error areas through bind.
 */
package com.galtania.main.databinding;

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
import com.galtania.main.R;

public final class ViewErrorSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonRetryNoNetwork;

  @NonNull
  public final ConstraintLayout errorHome;

  @NonNull
  public final AppCompatImageView imageNoResult;

  @NonNull
  public final FdTextView textError;

  @NonNull
  public final FdTextView textErrorDescription;

  /**
   * rootView and errorHome receive the same object from bind, so the constructor holds one
   * instance under two names.
   */
  private ViewErrorSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonRetryNoNetwork, @NonNull ConstraintLayout errorHome,
      @NonNull AppCompatImageView imageNoResult, @NonNull FdTextView textError,
      @NonNull FdTextView textErrorDescription) {
    this.rootView = rootView;
    this.buttonRetryNoNetwork = buttonRetryNoNetwork;
    this.errorHome = errorHome;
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
  public static ViewErrorSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The view is added by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_error_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button lookup runs before the root is cast. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only after the button is found.
      id = R.id.buttonRetryNoNetwork;
      FdButton buttonRetryNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryNoNetwork == null) {
        break missingId;
      }

      // errorHome is the root view itself
      ConstraintLayout errorHome = (ConstraintLayout) rootView;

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

      // errorHome fills both the rootView and errorHome slots, so getRoot() and the errorHome
      // field return the same instance.
      return new ViewErrorSectionBinding(errorHome, buttonRetryNoNetwork, errorHome, imageNoResult,
          textError, textErrorDescription);
    }
    // id holds the first view that was not found. If textError and textErrorDescription are both
    // absent, the message names textError only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
