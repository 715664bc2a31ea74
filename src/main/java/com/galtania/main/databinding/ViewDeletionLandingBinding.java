/*
 * Exposes the view_deletion_landing layout's two choice buttons, profile picture, page title and
 * the title and description text for each choice as typed fields. The inflate overloads build the
 * layout and pass its root to bind. bind checks all eight children by id in order and throws on
 * the first one missing. A returned binding therefore always has every view present under its
 * ConstraintLayout root.
 */
package com.galtania.main.databinding;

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

import com.galtania.main.R;
import com.google.android.material.button.MaterialButton;

public final class ViewDeletionLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This button and buttonDelete are separate views under different ids, even though both are
   * MaterialButton.
   */
  @NonNull
  public final MaterialButton buttonDeactive;

  @NonNull
  public final MaterialButton buttonDelete;

  /**
   * Typed as AppCompatImageView, so the view under this id must be that class or a subclass for
   * the assignment in bind to work.
   */
  @NonNull
  public final AppCompatImageView imageProfilePicture;

  @NonNull
  public final TextView textDescriptionDeactivate;

  @NonNull
  public final TextView textDescriptionDelete;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleDeactivate;

  @NonNull
  public final TextView textTitleDelete;

  /**
   * Private so instances come only from bind, which passes the eight children in the order they
   * were checked.
   */
  private ViewDeletionLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDeactive, @NonNull MaterialButton buttonDelete,
      @NonNull AppCompatImageView imageProfilePicture,
      @NonNull TextView textDescriptionDeactivate, @NonNull TextView textDescriptionDelete,
      @NonNull TextView textTitle, @NonNull TextView textTitleDeactivate,
      @NonNull TextView textTitleDelete) {
    this.rootView = rootView;
    this.buttonDeactive = buttonDeactive;
    this.buttonDelete = buttonDelete;
    this.imageProfilePicture = imageProfilePicture;
    this.textDescriptionDeactivate = textDescriptionDeactivate;
    this.textDescriptionDelete = textDescriptionDelete;
    this.textTitle = textTitle;
    this.textTitleDeactivate = textTitleDeactivate;
    this.textTitleDelete = textTitleDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeletionLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeletionLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; addView attaches afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_deletion_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeletionLandingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The id is set before each lookup, so it names the view that ended the block. If
    // imageProfilePicture and textTitle are both missing, only imageProfilePicture is reported,
    // since it comes third and textTitle sixth.
    missingId: {
      id = R.id.buttonDeactive;
      MaterialButton buttonDeactive = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeactive == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.imageProfilePicture;
      AppCompatImageView imageProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imageProfilePicture == null) {
        break missingId;
      }

      id = R.id.textDescriptionDeactivate;
      TextView textDescriptionDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionDeactivate == null) {
        break missingId;
      }

      id = R.id.textDescriptionDelete;
      TextView textDescriptionDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionDelete == null) {
        break missingId;
      }

      // textTitle is the page heading; textTitleDeactivate and textTitleDelete below label the two
      // choices.
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTitleDeactivate;
      TextView textTitleDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDeactivate == null) {
        break missingId;
      }

      id = R.id.textTitleDelete;
      TextView textTitleDelete = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDelete == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException here.
      return new ViewDeletionLandingBinding((ConstraintLayout) rootView, buttonDeactive,
          buttonDelete, imageProfilePicture, textDescriptionDeactivate, textDescriptionDelete,
          textTitle, textTitleDeactivate, textTitleDelete);
    }
    // Reached only after a break; the stored id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
