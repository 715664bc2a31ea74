/*
 * Binds the flash-sale section error layout, exposing the retry button, a header container, two
 * image views and title and description text views under a ConstraintLayout root. inflate creates
 * the tree and passes it to bind, which resolves six required children in a set order. The binding
 * is built only when all six are found. Otherwise a NullPointerException names the first missing
 * one by resource name.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.fdcore.R;

public final class ViewErrorSectionFdsFlashsaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonRetryNoNetwork;

  @NonNull
  public final LinearLayout containerHeaderFlashSaleError;

  /**
   * Typed as plain ImageView, so any ImageView subclass in the layout under this id satisfies the
   * assignment in bind.
   */
  @NonNull
  public final ImageView imageNoResult;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textDescriptionFail;

  @NonNull
  public final TextView textTitleFail;

  private ViewErrorSectionFdsFlashsaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonRetryNoNetwork, @NonNull LinearLayout containerHeaderFlashSaleError,
      @NonNull ImageView imageNoResult, @NonNull ImageView imageView,
      @NonNull TextView textDescriptionFail, @NonNull TextView textTitleFail) {
    this.rootView = rootView;
    this.buttonRetryNoNetwork = buttonRetryNoNetwork;
    this.containerHeaderFlashSaleError = containerHeaderFlashSaleError;
    this.imageNoResult = imageNoResult;
    this.imageView = imageView;
    this.textDescriptionFail = textDescriptionFail;
    this.textTitleFail = textTitleFail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorSectionFdsFlashsaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout params are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorSectionFdsFlashsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without attaching it.
    // The addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_error_section_fds_flashsale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorSectionFdsFlashsaleBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order and each sets id first. If, for example, imageView is missing, id
    // holds R.id.imageView at the break, and textDescriptionFail and textTitleFail are never
    // searched.
    missingId: {
      id = R.id.buttonRetryNoNetwork;
      FdButton buttonRetryNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryNoNetwork == null) {
        break missingId;
      }

      id = R.id.containerHeaderFlashSaleError;
      LinearLayout containerHeaderFlashSaleError = ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderFlashSaleError == null) {
        break missingId;
      }

      id = R.id.imageNoResult;
      ImageView imageNoResult = ViewBindings.findChildViewById(rootView, id);
      if (imageNoResult == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textDescriptionFail;
      TextView textDescriptionFail = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionFail == null) {
        break missingId;
      }

      id = R.id.textTitleFail;
      TextView textTitleFail = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFail == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast fails if the layout root is not
      // a ConstraintLayout.
      return new ViewErrorSectionFdsFlashsaleBinding((ConstraintLayout) rootView,
          buttonRetryNoNetwork, containerHeaderFlashSaleError, imageNoResult, imageView,
          textDescriptionFail, textTitleFail);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
