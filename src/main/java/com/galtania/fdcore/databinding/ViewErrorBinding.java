/*
 * Binds the view_error layout to typed fields: an FdButton for retrying, an image and two plain
 * TextView texts, all under a ConstraintLayout root. The root is also exposed as
 * containerViewError. inflate creates the layout and gives its root to bind. bind finds the retry
 * button first, then aliases the root, then looks up the image and both texts. It builds the
 * binding only if every lookup succeeds. The first missing view ends bind with a
 * NullPointerException naming its resource id.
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

import com.galtania.components.view.FdButton;
import com.galtania.fdcore.R;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root. Callers attach retry handling to it after binding.
   */
  @NonNull
  public final FdButton buttonRetryNoNetwork;

  /**
   * Same object as rootView, filled by a cast in bind, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout containerViewError;

  @NonNull
  public final AppCompatImageView imageNoResult;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textErrorDescription;

  private ViewErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonRetryNoNetwork,
      @NonNull ConstraintLayout containerViewError, @NonNull AppCompatImageView imageNoResult,
      @NonNull TextView textError, @NonNull TextView textErrorDescription) {
    this.rootView = rootView;
    this.buttonRetryNoNetwork = buttonRetryNoNetwork;
    this.containerViewError = containerViewError;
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
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to addView so that bind
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If the layout has no retry button, id stays R.id.buttonRetryNoNetwork and bind stops before
    // looking for anything else.
    missingId: {
      id = R.id.buttonRetryNoNetwork;
      FdButton buttonRetryNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryNoNetwork == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot cause the missing-view
      // path. A root of another class raises ClassCastException here.
      ConstraintLayout containerViewError = (ConstraintLayout) rootView;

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

      // The root is passed twice, once as the private root and once as containerViewError.
      return new ViewErrorBinding((ConstraintLayout) rootView, buttonRetryNoNetwork,
          containerViewError, imageNoResult, textError, textErrorDescription);
    }
    // The numeric id of the failed lookup becomes its full resource name, read from rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
