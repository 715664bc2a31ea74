/*
 * Gives typed access to the banned action dialog layout: a LinearLayout root with one action
 * button, a title and a description. inflate produces the root and bind checks for the three
 * children. The private constructor then stores them, and a returned binding has every field set.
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

public final class DialogBannedActionTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdButton buttonAction;

  @NonNull
  public final FdTextView textDesc;

  @NonNull
  public final FdTextView textTitle;

  private DialogBannedActionTalkBinding(@NonNull LinearLayout rootView,
      @NonNull FdButton buttonAction, @NonNull FdTextView textDesc,
      @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBannedActionTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannedActionTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always yields the layout's root, whether or not a parent is given, so
    // bind searches the right view.
    View root = inflater.inflate(R.layout.dialog_banned_action_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any manual attach, so the child check happens in both cases.
    return bind(root);
  }

  @NonNull
  public static DialogBannedActionTalkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if buttonAction and textDesc exist but textTitle does not, the block breaks on the
    // third check with id equal to R.id.textTitle.
    missingId: {
      id = R.id.buttonAction;
      FdButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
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

      // The LinearLayout cast happens last. A root of another type gives a ClassCastException
      // instead of the missing-view message.
      return new DialogBannedActionTalkBinding((LinearLayout) rootView, buttonAction, textDesc,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
