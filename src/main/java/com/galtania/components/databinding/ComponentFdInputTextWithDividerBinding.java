/*
 * Binds an input layout with a title, an FdEditText, an error FdTextView and a divider under a
 * LinearLayout root. Either inflate method creates the views and passes the root to bind. bind
 * finds the four children in the order divider, error, input, title and builds the holder only if
 * all are present.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdEditText;
import com.galtania.components.view.FdTextView;

public final class ComponentFdInputTextWithDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view type for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FdTextView error;

  @NonNull
  public final FdEditText input;

  @NonNull
  public final FdTextView title;

  private ComponentFdInputTextWithDividerBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull FdTextView error, @NonNull FdEditText input,
      @NonNull FdTextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.error = error;
    this.input = input;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFdInputTextWithDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFdInputTextWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not parent, is returned and bound; any attaching
    // follows by hand.
    View root = inflater.inflate(R.layout.component_fd_input_text_with_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFdInputTextWithDividerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.title;
      FdTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-LinearLayout root, only after all four
      // children are found.
      return new ComponentFdInputTextWithDividerBinding((LinearLayout) rootView, divider, error,
          input, title);
    }
    // Example: with error and title both missing, the message ends in ":id/error", as error is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
