/*
 * Gives typed access to the empty email dialog layout: a ConstraintLayout root with a confirm
 * button, a divider, a close image and two text views. inflate loads the layout, optionally
 * attaches it by hand, and passes the root to bind. bind resolves the five children in order
 * before the private constructor stores them, so a returned binding has no null fields. Unlike the
 * Fd-based dialogs, its text and button fields use AppCompat and platform widget types.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;

public final class DialogEmptyEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonYes;

  /**
   * Typed as plain View, so any widget class carrying this ID satisfies bind; only its absence can
   * fail.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView labelRemoveItem;

  @NonNull
  public final TextView textMessage;

  private DialogEmptyEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonYes, @NonNull View divider, @NonNull ImageView imageClose,
      @NonNull TextView labelRemoveItem, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonYes = buttonYes;
    this.divider = divider;
    this.imageClose = imageClose;
    this.labelRemoveItem = labelRemoveItem;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmptyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmptyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the returned view is the layout's ConstraintLayout root even when a parent is
    // given, which bind depends on.
    View root = inflater.inflate(R.layout.dialog_empty_email, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmptyEmailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A found view is cast to its field's type on assignment. Example: if the buttonYes ID
    // belonged to a plain TextView, the assignment would throw ClassCastException instead of
    // reaching this block's exit.
    missingId: {
      id = R.id.buttonYes;
      AppCompatButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.labelRemoveItem;
      TextView labelRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (labelRemoveItem == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and textMessage is missing, control skips this
      // return and the message names textMessage.
      return new DialogEmptyEmailBinding((ConstraintLayout) rootView, buttonYes, divider, imageClose,
          labelRemoveItem, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
