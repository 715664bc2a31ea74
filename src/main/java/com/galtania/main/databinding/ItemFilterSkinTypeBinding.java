/*
 * Binds item_filter_skin_type: a checkbox action, an FdTextView label, and the root
 * ConstraintLayout, which is stored both as rootView and as itemParent. inflate builds the layout,
 * and bind finds the two children, throwing a NullPointerException named after the first absent
 * id.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemFilterSkinTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox action;

  /**
   * Set by casting the root, so it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final FdTextView label;

  private ItemFilterSkinTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox action, @NonNull ConstraintLayout itemParent,
      @NonNull FdTextView label) {
    this.rootView = rootView;
    this.action = action;
    this.itemParent = itemParent;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSkinTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSkinTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; parent only informs layout
    // params.
    View root = inflater.inflate(R.layout.item_filter_skin_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSkinTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // If label is absent, id has already moved on to R.id.label by the break, so the message names
    // label, not action.
    missingId: {
      id = R.id.action;
      AppCompatCheckBox action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a ConstraintLayout, after action has been
      // found.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.label;
      FdTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemFilterSkinTypeBinding((ConstraintLayout) rootView, action, itemParent, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
