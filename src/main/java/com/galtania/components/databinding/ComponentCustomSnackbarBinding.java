/*
 * Inflates the custom snackbar layout straight into a caller-given parent and binds its
 * ConstraintLayout, action text and message text. The parent itself becomes the root, so bind
 * searches the parent's children and getRoot returns that parent as a plain View.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;

public final class ComponentCustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout snackConstraint;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final FdTextView tvMessage;

  private ComponentCustomSnackbarBinding(@NonNull View rootView,
      @NonNull ConstraintLayout snackConstraint, @NonNull AppCompatTextView tvAction,
      @NonNull FdTextView tvMessage) {
    this.rootView = rootView;
    this.snackConstraint = snackConstraint;
    this.tvAction = tvAction;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the parent is used as the root; a null parent fails here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, so bind finds them under
    // parent.
    inflater.inflate(R.layout.component_custom_snackbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentCustomSnackbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.snack_constraint;
      ConstraintLayout snackConstraint = ViewBindings.findChildViewById(rootView, id);
      if (snackConstraint == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_message;
      FdTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type can serve as the root here.
      return new ComponentCustomSnackbarBinding(rootView, snackConstraint, tvAction, tvMessage);
    }
    // Example: without tv_action the message ends in ":id/tv_action". snack_constraint is checked
    // before it, so a missing snack_constraint is reported first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
