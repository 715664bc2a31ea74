/*
 * Binds the views of the item_add_card layout. inflate loads the layout without attaching it,
 * optionally adds it to the given parent, and then hands the root to bind. bind looks up the claim
 * button, code input, description and title children by id and wraps them, with the root, in one
 * holder whose fields are final. A child that cannot be found makes bind throw instead of
 * returning a partial binding.
 */
package com.galtania.event.databinding;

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
import com.galtania.components.view.FdTextView;
import com.galtania.event.R;

public final class ItemAddCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final com.galtania.components.view.FdButton buttonClaim;

  @NonNull
  public final com.galtania.components.view.FdEditText inputCode;

  @NonNull
  public final com.galtania.components.view.FdTextView textDesc;

  @NonNull
  public final com.galtania.components.view.FdTextView textTitle;

  private ItemAddCardBinding(@NonNull ConstraintLayout rootView, @NonNull FdButton buttonClaim,
      @NonNull FdEditText inputCode, @NonNull FdTextView textDesc,
      @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.buttonClaim = buttonClaim;
    this.inputCode = inputCode;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static ItemAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true: the parent still supplies layout
    // params for the root, and the explicit addView below makes inflate return the layout root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonClaim;
      FdButton buttonClaim = ViewBindings.findChildViewById(rootView, id);
      if (buttonClaim == null) {
        break missingId;
      }

      id = R.id.inputCode;
      FdEditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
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

      // The cast expects the layout's root to be a ConstraintLayout; any other root fails here
      // with ClassCastException even when all four children were found.
      return new ItemAddCardBinding((ConstraintLayout) rootView, buttonClaim, inputCode, textDesc,
          textTitle);
    }
    // id still holds the last id tried, so the message names the first child that was missing. For
    // example, if the button, input and description are found, it names the textTitle id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
