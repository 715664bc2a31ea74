/*
 * Wraps the item_button_add_address_fds layout, whose root is a single AppCompatButton, so the
 * root and buttonAddAddress are the same object. The inflate overloads inflate the layout and hand
 * the view to bind, which only checks for null and casts. There are no child lookups, so bind
 * cannot fail on a missing id.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.galtania.fds.R;

public final class ItemButtonAddAddressFdsBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton buttonAddAddress;

  private ItemButtonAddAddressFdsBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton buttonAddAddress) {
    this.rootView = rootView;
    this.buttonAddAddress = buttonAddAddress;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonAddAddressFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonAddAddressFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button_add_address_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonAddAddressFdsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's only view is its root, so the button is the root cast; any other root type
    // throws ClassCastException.
    AppCompatButton buttonAddAddress = (AppCompatButton) rootView;

    return new ItemButtonAddAddressFdsBinding((AppCompatButton) rootView, buttonAddAddress);
  }
}
