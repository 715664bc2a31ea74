/*
 * Gives typed access to the edit profile completion dialog layout: a LinearLayout root with one
 * confirm button, a title and a description. inflate loads the layout and hands the root to bind,
 * which confirms the three children exist. The private constructor then stores them, so every
 * field of a returned binding is non-null.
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
import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;

public final class DialogEditProfileCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdButton buttonOk;

  @NonNull
  public final FdTextView textDesc;

  @NonNull
  public final FdTextView textTitle;

  private DialogEditProfileCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull FdButton buttonOk, @NonNull FdTextView textDesc, @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProfileCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the root is left unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProfileCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's root. Passing true would return parent and
    // break the lookup in bind.
    View root = inflater.inflate(R.layout.dialog_edit_profile_complete, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProfileCompleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: with buttonOk missing, the block exits on the first check and the message names
    // buttonOk even if the text views are missing too.
    missingId: {
      id = R.id.buttonOk;
      FdButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.textDesc;
      FdTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FdTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast is reached only after all three views are found; a non-LinearLayout root fails
      // with ClassCastException.
      return new DialogEditProfileCompleteBinding((LinearLayout) rootView, buttonOk, textDesc,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
