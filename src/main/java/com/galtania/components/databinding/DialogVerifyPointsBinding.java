/*
 * Wraps the views of the dialog_verify_points layout, under a LinearLayout root, in typed final
 * fields. inflate builds the tree and calls bind on its root. bind fetches each of the four
 * children by id in order, and stops with an exception naming the first one absent. Otherwise it
 * passes them all to the private constructor, which fixes them for the life of the binding.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;

public final class DialogVerifyPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdButton buttonGetIt;

  @NonNull
  public final ImageView imagePoint;

  @NonNull
  public final FdTextView textDesc;

  @NonNull
  public final FdTextView textTitle;

  private DialogVerifyPointsBinding(@NonNull LinearLayout rootView, @NonNull FdButton buttonGetIt,
      @NonNull ImageView imagePoint, @NonNull FdTextView textDesc, @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.buttonGetIt = buttonGetIt;
    this.imagePoint = imagePoint;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false; the parent only provides layout params, and bind always gets the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_verify_points, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyPointsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.buttonGetIt;
      // The variable's type drives the lookup's cast, so a non-FdButton view under this id throws
      // ClassCastException.
      FdButton buttonGetIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetIt == null) {
        break missingId;
      }

      id = R.id.imagePoint;
      ImageView imagePoint = ViewBindings.findChildViewById(rootView, id);
      if (imagePoint == null) {
        break missingId;
      }

      id = R.id.textDesc;
      FdTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FdTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after every child lookup has passed.
      return new DialogVerifyPointsBinding((LinearLayout) rootView, buttonGetIt, imagePoint,
          textDesc, textTitle);
    }
    // Reports just the first id that failed in lookup order; for example, with textDesc and
    // textTitle both absent, textDesc is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
