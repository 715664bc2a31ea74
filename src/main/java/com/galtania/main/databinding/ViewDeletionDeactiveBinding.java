/*
 * Exposes the view_deletion_deactive layout's action button, divider, reason dropdown and three
 * text views as typed fields. The inflate overloads build the layout and hand its root to bind.
 * bind looks up each of the six children by id and stops at the first one missing. There are no
 * nested bindings here, so every field is a view found directly under the root.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;
import com.galtania.retinol.input.SelectInput;
import com.google.android.material.button.MaterialButton;

public final class ViewDeletionDeactiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDeactive;

  /**
   * Typed as plain View because bind needs no subclass for the divider, so any view type under
   * this id is accepted.
   */
  @NonNull
  public final View dividerSectionDeactive;

  @NonNull
  public final SelectInput dropdownReasonDeactive;

  @NonNull
  public final TextView textDescDeactive;

  @NonNull
  public final TextView textTitleDeactive;

  @NonNull
  public final TextView textTitleReasonDeactive;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded.
   */
  private ViewDeletionDeactiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDeactive, @NonNull View dividerSectionDeactive,
      @NonNull SelectInput dropdownReasonDeactive, @NonNull TextView textDescDeactive,
      @NonNull TextView textTitleDeactive, @NonNull TextView textTitleReasonDeactive) {
    this.rootView = rootView;
    this.buttonDeactive = buttonDeactive;
    this.dividerSectionDeactive = dividerSectionDeactive;
    this.dropdownReasonDeactive = dropdownReasonDeactive;
    this.textDescDeactive = textDescDeactive;
    this.textTitleDeactive = textTitleDeactive;
    this.textTitleReasonDeactive = textTitleReasonDeactive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeletionDeactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeletionDeactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_deletion_deactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeletionDeactiveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The id is assigned before each lookup so a break leaves it pointing at the missing view.
    // When several are absent, only the first in this order is named.
    missingId: {
      id = R.id.buttonDeactive;
      MaterialButton buttonDeactive = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeactive == null) {
        break missingId;
      }

      id = R.id.dividerSectionDeactive;
      View dividerSectionDeactive = ViewBindings.findChildViewById(rootView, id);
      if (dividerSectionDeactive == null) {
        break missingId;
      }

      id = R.id.dropdownReasonDeactive;
      SelectInput dropdownReasonDeactive = ViewBindings.findChildViewById(rootView, id);
      if (dropdownReasonDeactive == null) {
        break missingId;
      }

      id = R.id.textDescDeactive;
      TextView textDescDeactive = ViewBindings.findChildViewById(rootView, id);
      if (textDescDeactive == null) {
        break missingId;
      }

      id = R.id.textTitleDeactive;
      TextView textTitleDeactive = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDeactive == null) {
        break missingId;
      }

      id = R.id.textTitleReasonDeactive;
      TextView textTitleReasonDeactive = ViewBindings.findChildViewById(rootView, id);
      if (textTitleReasonDeactive == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewDeletionDeactiveBinding((ConstraintLayout) rootView, buttonDeactive,
          dividerSectionDeactive, dropdownReasonDeactive, textDescDeactive, textTitleDeactive,
          textTitleReasonDeactive);
    }
    // Only a break reaches this point; the numeric id becomes its full resource name so the
    // exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
