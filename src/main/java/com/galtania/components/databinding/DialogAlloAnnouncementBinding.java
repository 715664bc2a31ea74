/*
 * Gives typed access to the views of the allo announcement dialog layout: a LinearLayout root
 * holding a button, an image and three text views. Both inflate overloads load the layout and pass
 * its root to bind. bind finds the five children before the private constructor stores them, so a
 * returned binding has every field non-null. getRoot hands the root to whatever shows the dialog.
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

public final class DialogAlloAnnouncementBinding implements ViewBinding {
  /**
   * Root of the inflated layout: the exact view given to bind, cast to LinearLayout, and the value
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdButton buttonOk;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FdTextView textCTA;

  @NonNull
  public final FdTextView textDesc;

  @NonNull
  public final FdTextView textTitle;

  private DialogAlloAnnouncementBinding(@NonNull LinearLayout rootView, @NonNull FdButton buttonOk,
      @NonNull ImageView image, @NonNull FdTextView textCTA, @NonNull FdTextView textDesc,
      @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.image = image;
    this.textCTA = textCTA;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlloAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so layout_
    // attributes on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlloAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with true it would return the parent rather
    // than the layout's root and bind would search the wrong view. A non-null parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.dialog_allo_announcement, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException
      // before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlloAnnouncementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.buttonOk;
      FdButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textCTA;
      FdTextView textCTA = ViewBindings.findChildViewById(rootView, id);
      if (textCTA == null) {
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

      return new DialogAlloAnnouncementBinding((LinearLayout) rootView, buttonOk, image, textCTA,
          textDesc, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if buttonOk is found but image is not, id still holds R.id.image, so the message
    // ends with that entry's name in the resources' package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
