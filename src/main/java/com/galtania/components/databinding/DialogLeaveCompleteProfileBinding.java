/*
 * Gives typed access to the leave complete profile dialog layout: a LinearLayout root with leave
 * and stay buttons, a title and a description. inflate loads the layout and forwards its root to
 * bind. bind requires all four children before the private constructor runs, so every field of a
 * returned binding is non-null. Callers wire the two buttons and display getRoot.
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

public final class DialogLeaveCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdButton buttonLeave;

  @NonNull
  public final FdButton buttonStay;

  @NonNull
  public final FdTextView textDescription;

  @NonNull
  public final FdTextView textTitle;

  /**
   * Private; bind is the sole caller and reaches it only after all four lookups succeed.
   */
  private DialogLeaveCompleteProfileBinding(@NonNull LinearLayout rootView,
      @NonNull FdButton buttonLeave, @NonNull FdButton buttonStay,
      @NonNull FdTextView textDescription, @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.buttonLeave = buttonLeave;
    this.buttonStay = buttonStay;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's own layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the inflated root, not parent, so bind searches below the right
    // view.
    View root = inflater.inflate(R.layout.dialog_leave_complete_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveCompleteProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if buttonLeave exists but buttonStay does not, id stops at R.id.buttonStay. The
    // text views are then never checked, and the message names buttonStay.
    missingId: {
      id = R.id.buttonLeave;
      FdButton buttonLeave = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeave == null) {
        break missingId;
      }

      id = R.id.buttonStay;
      FdButton buttonStay = ViewBindings.findChildViewById(rootView, id);
      if (buttonStay == null) {
        break missingId;
      }

      id = R.id.textDescription;
      FdTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FdTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups; a root of another type throws
      // ClassCastException here.
      return new DialogLeaveCompleteProfileBinding((LinearLayout) rootView, buttonLeave, buttonStay,
          textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
