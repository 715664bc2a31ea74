/*
 * Binds a bordered input layout with just an FdEditText and an error FdTextView under a
 * ConstraintLayout root. Both inflate methods end in bind, which looks up error then input and
 * returns a holder only when both exist.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdEditText;
import com.galtania.components.view.FdTextView;

public final class ComponentFdInputWithBorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdTextView error;

  @NonNull
  public final FdEditText input;

  /**
   * Private; only bind creates instances, so both fields are non-null.
   */
  private ComponentFdInputWithBorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdTextView error, @NonNull FdEditText input) {
    this.rootView = rootView;
    this.error = error;
    this.input = input;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFdInputWithBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFdInputWithBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is left to the check below, so the root, not
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.component_fd_input_with_border, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFdInputWithBorderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.error;
      FdTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.input;
      FdEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ComponentFdInputWithBorderBinding((ConstraintLayout) rootView, error, input);
    }
    // Example: with no input view the message ends in ":id/input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
