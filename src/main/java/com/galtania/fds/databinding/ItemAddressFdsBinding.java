/*
 * Holds direct references to the views of the item_address_fds layout so callers can read and set
 * them without repeated lookups. A caller gets an instance either by inflating the layout through
 * one of the inflate overloads or by passing an already inflated view to bind. Both paths end in
 * bind, which resolves every child by id and then calls the private constructor. Once built, the
 * instance never changes its references, and getRoot returns the outer ConstraintLayout, which is
 * the same object held in containerOptionAddress.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemAddressFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonChooseAddress;

  @NonNull
  public final AppCompatButton buttonEditAddress;

  @NonNull
  public final ImageButton buttonTrash;

  @NonNull
  public final FrameLayout containerButtonAddress;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout containerOptionAddress;

  @NonNull
  public final ImageView imageSelectedAddress;

  @NonNull
  public final TextView textAddressNameValue;

  @NonNull
  public final TextView textLocationValue;

  @NonNull
  public final TextView textMainAddressTitle;

  @NonNull
  public final TextView textNameUserValue;

  @NonNull
  public final TextView textNumberPhoneValue;

  /**
   * Private, so bind is the only caller; by the time it runs, bind has checked every looked-up
   * view for null.
   */
  private ItemAddressFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonChooseAddress, @NonNull AppCompatButton buttonEditAddress,
      @NonNull ImageButton buttonTrash, @NonNull FrameLayout containerButtonAddress,
      @NonNull ConstraintLayout containerOptionAddress, @NonNull ImageView imageSelectedAddress,
      @NonNull TextView textAddressNameValue, @NonNull TextView textLocationValue,
      @NonNull TextView textMainAddressTitle, @NonNull TextView textNameUserValue,
      @NonNull TextView textNumberPhoneValue) {
    this.rootView = rootView;
    this.buttonChooseAddress = buttonChooseAddress;
    this.buttonEditAddress = buttonEditAddress;
    this.buttonTrash = buttonTrash;
    this.containerButtonAddress = containerButtonAddress;
    this.containerOptionAddress = containerOptionAddress;
    this.imageSelectedAddress = imageSelectedAddress;
    this.textAddressNameValue = textAddressNameValue;
    this.textLocationValue = textLocationValue;
    this.textMainAddressTitle = textMainAddressTitle;
    this.textNameUserValue = textNameUserValue;
    this.textNumberPhoneValue = textNumberPhoneValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the returned View is the inflated root rather than the
    // parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_address_fds, parent, false);
    // Attaching needs a non-null parent: if attachToParent is true and parent is null, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressFdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null the break
    // leaves id naming the first missing view. Views are checked in field order, and later ones
    // are not searched.
    missingId: {
      id = R.id.buttonChooseAddress;
      AppCompatButton buttonChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseAddress == null) {
        break missingId;
      }

      id = R.id.buttonEditAddress;
      AppCompatButton buttonEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditAddress == null) {
        break missingId;
      }

      id = R.id.buttonTrash;
      ImageButton buttonTrash = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrash == null) {
        break missingId;
      }

      id = R.id.containerButtonAddress;
      FrameLayout containerButtonAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonAddress == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it cannot be missing; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout containerOptionAddress = (ConstraintLayout) rootView;

      id = R.id.imageSelectedAddress;
      ImageView imageSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectedAddress == null) {
        break missingId;
      }

      id = R.id.textAddressNameValue;
      TextView textAddressNameValue = ViewBindings.findChildViewById(rootView, id);
      if (textAddressNameValue == null) {
        break missingId;
      }

      id = R.id.textLocationValue;
      TextView textLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (textLocationValue == null) {
        break missingId;
      }

      id = R.id.textMainAddressTitle;
      TextView textMainAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMainAddressTitle == null) {
        break missingId;
      }

      id = R.id.textNameUserValue;
      TextView textNameUserValue = ViewBindings.findChildViewById(rootView, id);
      if (textNameUserValue == null) {
        break missingId;
      }

      id = R.id.textNumberPhoneValue;
      TextView textNumberPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (textNumberPhoneValue == null) {
        break missingId;
      }

      return new ItemAddressFdsBinding((ConstraintLayout) rootView, buttonChooseAddress,
          buttonEditAddress, buttonTrash, containerButtonAddress, containerOptionAddress,
          imageSelectedAddress, textAddressNameValue, textLocationValue, textMainAddressTitle,
          textNameUserValue, textNumberPhoneValue);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so a missing buttonTrash gives a message ending in id/buttonTrash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
