/*
 * Binds the component_beauty_id_empty layout, whose root is a ConstraintLayout holding a button,
 * an image, a text container and two text views. inflate builds the view tree and hands its root
 * to bind. bind resolves each required child by id in a fixed order and constructs the binding
 * only when every one is found; otherwise it throws, naming the first absent id. The root is
 * stored twice: privately for getRoot and publicly as containerEmptyProductMatches.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ComponentBeautyIdEmptyBinding implements ViewBinding {
  /**
   * Same object as containerEmptyProductMatches; both are set from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonComplete;

  @NonNull
  public final ConstraintLayout containerEmptyProductMatches;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final FdTextView textSubTitle;

  @NonNull
  public final FdTextView textTitle;

  private ComponentBeautyIdEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonComplete, @NonNull ConstraintLayout containerEmptyProductMatches,
      @NonNull ImageView image, @NonNull ConstraintLayout layoutText,
      @NonNull FdTextView textSubTitle, @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.containerEmptyProductMatches = containerEmptyProductMatches;
    this.image = image;
    this.layoutText = layoutText;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBeautyIdEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBeautyIdEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attach set to false the inflater returns the
    // new root, which bind needs.
    View root = inflater.inflate(R.layout.component_beauty_id_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBeautyIdEmptyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the written order, so if both image and textTitle were absent the exception
      // would name image.
      id = R.id.buttonComplete;
      FdButton buttonComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplete == null) {
        break missingId;
      }

      // No lookup for this field: the root view itself is cast, so it cannot be missing and is
      // never a break point.
      ConstraintLayout containerEmptyProductMatches = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutText;
      ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.textSubTitle;
      FdTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FdTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ComponentBeautyIdEmptyBinding((ConstraintLayout) rootView, buttonComplete,
          containerEmptyProductMatches, image, layoutText, textSubTitle, textTitle);
    }
    // Reached only through a break; id still holds the last id tried, which is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
