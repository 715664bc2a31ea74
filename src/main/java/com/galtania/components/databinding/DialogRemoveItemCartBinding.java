/*
 * Binds the dialog_remove_item_cart layout, a LinearLayout root holding yes and no buttons, a
 * divider, a label and a message, to final fields. Callers either inflate the layout through one
 * of the inflate overloads or pass an existing root to bind. Both paths end in bind, which
 * resolves the five children by id in declaration order and throws on the first one missing.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;

public final class DialogRemoveItemCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonNo;

  @NonNull
  public final AppCompatButton buttonYes;

  /**
   * Typed only as View, so a view of any class in the layout with this id binds here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelRemoveItem;

  @NonNull
  public final TextView textMessage;

  private DialogRemoveItemCartBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonNo, @NonNull AppCompatButton buttonYes, @NonNull View divider,
      @NonNull TextView labelRemoveItem, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.divider = divider;
    this.labelRemoveItem = labelRemoveItem;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root and not parent.
    // parent only supplies layout params, and the addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_remove_item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveItemCartBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first required view that is missing.
    int id;
    // The labelled block ends either in the return or by a break. After a break, id names the
    // first view not found; for example, a layout lacking only labelRemoveItem yields a message
    // ending in "id/labelRemoveItem".
    missingId: {
      id = R.id.buttonNo;
      AppCompatButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      AppCompatButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.labelRemoveItem;
      TextView labelRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (labelRemoveItem == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new DialogRemoveItemCartBinding((LinearLayout) rootView, buttonNo, buttonYes, divider,
          labelRemoveItem, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
