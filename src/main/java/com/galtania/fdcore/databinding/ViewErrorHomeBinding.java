/*
 * Binds the home error layout, whose root ConstraintLayout is also exposed as errorHome alongside
 * the retry button, image and two text views. inflate creates the view tree and hands it to bind.
 * bind finds the four children by id in order and aborts with a NullPointerException naming the
 * first absent one. Otherwise it builds the binding.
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

public final class ViewErrorHomeBinding implements ViewBinding {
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
   * bind passes the same object as rootView and errorHome, so getRoot() and errorHome are
   * identical and a change made through one shows through the other.
   */
  private ViewErrorHomeBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewErrorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and the view is added below when asked.
    // attachToParent with a null parent therefore fails in addView.
    View root = inflater.inflate(R.layout.view_error_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and jumps to the error path with id still
    // set to the failed lookup. For example, id is imageNoResult when the button exists but the
    // image does not.
    missingId: {
      id = R.id.buttonRetryNoNetwork;
      FdButton buttonRetryNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryNoNetwork == null) {
        break missingId;
      }

      // The root layout itself is the errorHome view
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

      return new ViewErrorHomeBinding((ConstraintLayout) rootView, buttonRetryNoNetwork, errorHome,
          imageNoResult, textError, textErrorDescription);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
