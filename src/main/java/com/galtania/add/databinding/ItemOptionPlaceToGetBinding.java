/*
 * Binds the item_option_place_to_get layout: a ConstraintLayout root holding a divider, an
 * ImageView, an FdInputWithError, an AppCompatRadioButton and two TextViews. inflate creates the
 * tree and hands it to bind, which keeps the root as container and then looks up the six children
 * one by one. It returns a holder with every view, or stops at the first lookup that returns null
 * and throws NullPointerException with that view's resource name.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;
import com.galtania.components.view.FdInputWithError;

public final class ItemOptionPlaceToGetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView; both fields hold the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Held as a plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageSeeMoreOption;

  @NonNull
  public final FdInputWithError inputText;

  @NonNull
  public final AppCompatRadioButton radioPlace;

  @NonNull
  public final TextView textItem;

  @NonNull
  public final TextView textPlaceSelected;

  private ItemOptionPlaceToGetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull ImageView imageSeeMoreOption, @NonNull FdInputWithError inputText,
      @NonNull AppCompatRadioButton radioPlace, @NonNull TextView textItem,
      @NonNull TextView textPlaceSelected) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.imageSeeMoreOption = imageSeeMoreOption;
    this.inputText = inputText;
    this.radioPlace = radioPlace;
    this.textItem = textItem;
    this.textPlaceSelected = textPlaceSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionPlaceToGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionPlaceToGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means root is the inflated ConstraintLayout, not parent; the addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_option_place_to_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionPlaceToGetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageSeeMoreOption;
      ImageView imageSeeMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (imageSeeMoreOption == null) {
        break missingId;
      }

      id = R.id.inputText;
      FdInputWithError inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // Checks run in the order divider, imageSeeMoreOption, inputText, radioPlace, textItem,
      // textPlaceSelected; with radioPlace and textItem both absent, the exception names
      // radioPlace and textItem is never looked up.
      id = R.id.radioPlace;
      AppCompatRadioButton radioPlace = ViewBindings.findChildViewById(rootView, id);
      if (radioPlace == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.textPlaceSelected;
      TextView textPlaceSelected = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceSelected == null) {
        break missingId;
      }

      return new ItemOptionPlaceToGetBinding((ConstraintLayout) rootView, container, divider,
          imageSeeMoreOption, inputText, radioPlace, textItem, textPlaceSelected);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
