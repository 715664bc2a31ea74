/*
 * Exposes the views of the dialog_user_banned layout, an action button, an image and two text
 * views under a LinearLayout root, as final typed fields. inflate builds the tree and hands the
 * root to bind. bind finds each child by id in the order the fields are declared, and any missing
 * child stops it with an exception before an instance exists.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdButton;

public final class DialogUserBannedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdButton buttonAction;

  /**
   * This field and the two text fields use plain platform ImageView and TextView types, unlike
   * buttonAction, so the layout elements must be instances of those classes.
   */
  @NonNull
  public final ImageView imageUserBanned;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private DialogUserBannedBinding(@NonNull LinearLayout rootView,
      @NonNull FdButton buttonAction, @NonNull ImageView imageUserBanned,
      @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageUserBanned = imageUserBanned;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserBannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false. The parent still
    // gives layout params and is attached by hand below, so it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_banned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBannedBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonAction;
      FdButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.imageUserBanned;
      ImageView imageUserBanned = ViewBindings.findChildViewById(rootView, id);
      if (imageUserBanned == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogUserBannedBinding((LinearLayout) rootView, buttonAction, imageUserBanned,
          textDesc, textTitle);
    }
    // getResourceName turns the saved id into its package:id/name form; for example, the message
    // ends in "id/imageUserBanned" when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
