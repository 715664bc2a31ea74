/*
 * Binds the full-name editing form: a save button, a text field inside its input layout, and an
 * included loader overlay, all under a ConstraintLayout root. Callers inflate through either
 * inflate method or call bind on an existing root; bind checks the four ids in order and throws at
 * the first missing one. The button and input fields use the components module's own view classes,
 * so the layout must declare those exact classes for the casts to pass.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdEditText;
import com.galtania.components.view.FdTextInputLayout;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;

public final class ViewEditFullnameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonSave;

  @NonNull
  public final FdEditText inputFullname;

  @NonNull
  public final FdTextInputLayout inputFullnameLayout;

  @NonNull
  public final ViewLoaderBinding layoutLoader;

  /**
   * Private; reached only from bind, after every view has been found.
   */
  private ViewEditFullnameBinding(@NonNull ConstraintLayout rootView, @NonNull FdButton buttonSave,
      @NonNull FdEditText inputFullname, @NonNull FdTextInputLayout inputFullnameLayout,
      @NonNull ViewLoaderBinding layoutLoader) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.inputFullname = inputFullname;
    this.inputFullnameLayout = inputFullnameLayout;
    this.layoutLoader = layoutLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditFullnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditFullnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so root is the layout itself and not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.view_edit_fullname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditFullnameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view found under this id but of another class makes the cast throw ClassCastException,
      // which is not caught by the labelled block.
      id = R.id.buttonSave;
      FdButton buttonSave = (FdButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.inputFullname;
      FdEditText inputFullname = (FdEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputFullname == null) {
        break missingId;
      }

      id = R.id.inputFullnameLayout;
      FdTextInputLayout inputFullnameLayout = (FdTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputFullnameLayout == null) {
        break missingId;
      }

      // Only the loader is an included layout here; it is found as a View because its root class
      // is set by that layout, then typed by ViewLoaderBinding.bind.
      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);

      // Argument order matches the constructor: button, edit text, its input layout, then the
      // loader binding.
      return new ViewEditFullnameBinding((ConstraintLayout) rootView, buttonSave, inputFullname,
          inputFullnameLayout, binding_layoutLoader);
    }
    // Example: with inputFullnameLayout missing, the lookups for buttonSave and inputFullname
    // succeed, id is left at R.id.inputFullnameLayout, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
