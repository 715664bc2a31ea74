/*
 * Binds a text field layout: an FdEditText input, an error FdTextView, a divider View and a nested
 * counter section, all under a ConstraintLayout root. bind looks up the counter view and hands it
 * to the counter holder's own bind, then finds the rest in order. Any missing view, here or inside
 * the counter, makes binding fail with a NullPointerException naming the id.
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

public final class ComponentFdInputTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested holder, not a view; its getRoot is the counter view found under this root.
   */
  @NonNull
  public final ComponentFdCounterBinding counterLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FdTextView error;

  @NonNull
  public final FdEditText input;

  private ComponentFdInputTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentFdCounterBinding counterLayout, @NonNull View divider,
      @NonNull FdTextView error, @NonNull FdEditText input) {
    this.rootView = rootView;
    this.counterLayout = counterLayout;
    this.divider = divider;
    this.error = error;
    this.input = input;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFdInputTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFdInputTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_fd_input_text_field, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFdInputTextFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.counterLayout;
      // Fetched as a plain View because its type is checked by the nested bind, which casts it to
      // LinearLayout.
      View counterLayout = ViewBindings.findChildViewById(rootView, id);
      if (counterLayout == null) {
        break missingId;
      }
      // Can throw before divider is checked. The nested bind reports a child missing inside the
      // counter section with that child's id, and a non-LinearLayout counter view throws
      // ClassCastException.
      ComponentFdCounterBinding binding_counterLayout = ComponentFdCounterBinding.bind(counterLayout);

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

      return new ComponentFdInputTextFieldBinding((ConstraintLayout) rootView, binding_counterLayout,
          divider, error, input);
    }
    // Example: with only input missing, the message ends in ":id/input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
