/*
 * Binds the view_password_deletion layout, a RelativeLayout root, to typed fields for a button, an
 * indicator image, a password input, a subtitle and a title. Both inflate methods inflate the
 * layout without attaching it, optionally add it to the parent, and delegate to bind. bind
 * resolves all five children in a fixed order and stops at the first one it cannot find, throwing
 * with that view's resource name. A returned instance therefore always has every field set.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;
import com.galtania.retinol.input.PasswordInput;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class ViewPasswordDeletionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonDeactiveDelete;

  @NonNull
  public final ImageView buttonIndicator;

  @NonNull
  public final PasswordInput inputPassword;

  @NonNull
  public final FdTextView labelSubtitle;

  @NonNull
  public final TextView labelTitle;

  private ViewPasswordDeletionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonDeactiveDelete, @NonNull ImageView buttonIndicator,
      @NonNull PasswordInput inputPassword, @NonNull FdTextView labelSubtitle,
      @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.buttonDeactiveDelete = buttonDeactiveDelete;
    this.buttonIndicator = buttonIndicator;
    this.inputPassword = inputPassword;
    this.labelSubtitle = labelSubtitle;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasswordDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params. When attachToParent is true, parent
    // must be non-null, because it is dereferenced next.
    View root = inflater.inflate(R.layout.view_password_deletion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasswordDeletionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    // Lookup order decides which id gets reported. For example, if buttonDeactiveDelete and
    // buttonIndicator are found but inputPassword is absent, id still holds inputPassword at the
    // break, and the two labels are never searched for.
    missingId: {
      id = R.id.buttonDeactiveDelete;
      MaterialButton buttonDeactiveDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeactiveDelete == null) {
        break missingId;
      }

      id = R.id.buttonIndicator;
      ImageView buttonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndicator == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      // The requested type comes from the local variable's declared type. A child with this id but
      // an unrelated class fails with ClassCastException rather than returning null.
      PasswordInput inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.labelSubtitle;
      FdTextView labelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSubtitle == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // throws ClassCastException here.
      return new ViewPasswordDeletionBinding((RelativeLayout) rootView, buttonDeactiveDelete,
          buttonIndicator, inputPassword, labelSubtitle, labelTitle);
    }
    // Reached only through a break, with id set to the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
