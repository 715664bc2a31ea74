/*
 * Gives typed access to the views of the dialog_reactived_account layout: two buttons and two text
 * views under a LinearLayout root. inflate creates the view tree and hands its root to bind. bind
 * resolves the four children by id, checking them in field order and stopping at the first missing
 * one; only when all four exist is the instance built.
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

public final class DialogReactivedAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdButton buttonAction;

  @NonNull
  public final FdButton buttonCancel;

  @NonNull
  public final FdTextView textDesc;

  @NonNull
  public final FdTextView textTitle;

  private DialogReactivedAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FdButton buttonAction, @NonNull FdButton buttonCancel,
      @NonNull FdTextView textDesc, @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonCancel = buttonCancel;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReactivedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its XML layout_ attributes and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReactivedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reactived_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReactivedAccountBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first required view that is missing.
    int id;
    // For example, if textDesc is absent, id holds R.id.textDesc when the block is left, so the
    // message names textDesc even though textTitle is never checked.
    missingId: {
      id = R.id.buttonAction;
      FdButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      FdButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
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

      return new DialogReactivedAccountBinding((LinearLayout) rootView, buttonAction, buttonCancel,
          textDesc, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that does not contain every view this class
    // expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
