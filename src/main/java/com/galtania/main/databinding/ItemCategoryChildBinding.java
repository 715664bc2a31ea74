/*
 * Binds the item_category_child layout: a text view and a divider inside a root ConstraintLayout,
 * with the root also exposed as itemParent. Both inflate overloads inflate the layout and call
 * bind, which returns a filled holder or throws naming the first missing child.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ItemCategoryChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerSub;

  /**
   * This is the same view as rootView, cast from the root in bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final TextView textItem;

  private ItemCategoryChildBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerSub,
      @NonNull ConstraintLayout itemParent, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.dividerSub = dividerSub;
    this.itemParent = itemParent;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added separately when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_category_child, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // dividerSub is checked before textItem. If both are missing, the message names the divider
    // only.
    missingId: {
      id = R.id.dividerSub;
      View dividerSub = ViewBindings.findChildViewById(rootView, id);
      if (dividerSub == null) {
        break missingId;
      }

      // A cast rather than a search, so a root of another type throws ClassCastException here
      // after dividerSub is found.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new ItemCategoryChildBinding((ConstraintLayout) rootView, dividerSub, itemParent,
          textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
