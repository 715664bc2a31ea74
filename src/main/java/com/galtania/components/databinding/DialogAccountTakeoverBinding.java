/*
 * Binds the dialog_account_takeover layout, whose LinearLayout root holds three required children:
 * a button and two text views. inflate builds the tree and passes its root to bind. bind looks up
 * buttonPositive, textDesc and textTitle in that order and builds an instance only if all three
 * exist. Otherwise it throws naming the first id that was not found.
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

public final class DialogAccountTakeoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's FdButton; bind fails with ClassCastException if the view under this id
   * is another class.
   */
  @NonNull
  public final FdButton buttonPositive;

  @NonNull
  public final FdTextView textDesc;

  @NonNull
  public final FdTextView textTitle;

  /**
   * Private so instances come only from bind with all three views present; textDesc and textTitle
   * share a type, so swapping them at the call would still compile.
   */
  private DialogAccountTakeoverBinding(@NonNull LinearLayout rootView,
      @NonNull FdButton buttonPositive, @NonNull FdTextView textDesc,
      @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountTakeoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountTakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog's root, not the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_account_takeover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountTakeoverBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id holds the id of the lookup in progress, so a break reports exactly the view that was
    // missing.
    missingId: {
      id = R.id.buttonPositive;
      FdButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      // Example: if buttonPositive is found but textDesc is not, the break leaves id equal to
      // R.id.textDesc, and textTitle is never looked up.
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

      // Reached only when all three lookups succeeded; rootView must be a LinearLayout or the cast
      // throws.
      return new DialogAccountTakeoverBinding((LinearLayout) rootView, buttonPositive, textDesc,
          textTitle);
    }
    // Turns the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
