/*
 * Inflates or wraps the item_error layout and holds its retry button, image and two text views as
 * typed final fields. bind looks up each child in a fixed order inside a labeled block and builds
 * the binding only once all four are found; otherwise it throws with the name of the missing ID.
 */
package com.galtania.components.databinding;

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

import com.galtania.components.R;
import com.google.android.material.button.MaterialButton;

public final class ItemErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final AppCompatImageView imageNoResult;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textErrorDescription;

  private ItemErrorBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonRetry,
      @NonNull AppCompatImageView imageNoResult, @NonNull TextView textError,
      @NonNull TextView textErrorDescription) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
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
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the ID whose lookup
    // just failed.
    int id;
    missingId: {
      id = R.id.buttonRetry;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // ID, which sends control past the block.
      MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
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

      return new ItemErrorBinding((ConstraintLayout) rootView, buttonRetry, imageNoResult, textError,
          textErrorDescription);
    }
    // Lookups run in field order, so when several views are missing the first one is reported: if
    // textError and textErrorDescription are both absent, the break happens at textError and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
