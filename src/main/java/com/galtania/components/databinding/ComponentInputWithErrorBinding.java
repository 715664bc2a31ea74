/*
 * Inflates or wraps the input-with-error layout and exposes its error text view, text input layout
 * and edit text as typed fields alongside the LinearLayout root. bind resolves the three children
 * by id in order and stops at the first one that is absent, throwing with its resource name.
 * inflate simply creates the tree and forwards it to bind.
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
import com.galtania.components.view.FdTextInputLayout;
import com.galtania.components.view.FdTextView;

public final class ComponentInputWithErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdTextView errorInput;

  @NonNull
  public final FdTextInputLayout inputLayout;

  @NonNull
  public final FdEditText inputTextWithError;

  private ComponentInputWithErrorBinding(@NonNull LinearLayout rootView,
      @NonNull FdTextView errorInput, @NonNull FdTextInputLayout inputLayout,
      @NonNull FdEditText inputTextWithError) {
    this.rootView = rootView;
    this.errorInput = errorInput;
    this.inputLayout = inputLayout;
    this.inputTextWithError = inputTextWithError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInputWithErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInputWithErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater compute layout params for it, while the false flag
    // leaves adding to the addView call below.
    View root = inflater.inflate(R.layout.component_input_with_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInputWithErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // errorInput is checked first, then inputLayout, then inputTextWithError; the labelled block
      // lets one shared exit report whichever id was set last before the break.
      id = R.id.errorInput;
      FdTextView errorInput = ViewBindings.findChildViewById(rootView, id);
      if (errorInput == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      FdTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputTextWithError;
      FdEditText inputTextWithError = ViewBindings.findChildViewById(rootView, id);
      if (inputTextWithError == null) {
        break missingId;
      }

      // This is reached only with all three views non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ComponentInputWithErrorBinding((LinearLayout) rootView, errorInput, inputLayout,
          inputTextWithError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
