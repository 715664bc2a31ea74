/*
 * Binds the item_menu layout: a ConstraintLayout root with an icon and two FdTextView labels.
 * inflate builds the tree and hands it to bind. bind treats the root as componentItemMenu and then
 * finds the icon, the menu label and the new label in that order. It returns the binding when all
 * three exist and otherwise throws with the first missing id.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

/**
 * A view binding implementation for {@link com.galtania.main.R.layout#item_menu item_menu.xml}
 * layout file.
 */
public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root view itself, not at a child; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout componentItemMenu;

  @NonNull
  public final AppCompatImageView imageMenu;

  @NonNull
  public final FdTextView textMenu;

  @NonNull
  public final FdTextView textNew;

  private ItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout componentItemMenu, @NonNull AppCompatImageView imageMenu,
      @NonNull FdTextView textMenu, @NonNull FdTextView textNew) {
    this.rootView = rootView;
    this.componentItemMenu = componentItemMenu;
    this.imageMenu = imageMenu;
    this.textMenu = textMenu;
    this.textNew = textNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that a given parent supplies layout params, and the add
    // below happens only on request.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The root is cast rather than searched for, since findChildViewById looks only at
      // descendants; a root of another type throws ClassCastException.
      ConstraintLayout componentItemMenu = (ConstraintLayout) rootView;

      // The order of the lookups decides the message; if imageMenu is found and both labels are
      // missing, textMenu is reported.
      id = R.id.imageMenu;
      AppCompatImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      id = R.id.textMenu;
      FdTextView textMenu = ViewBindings.findChildViewById(rootView, id);
      if (textMenu == null) {
        break missingId;
      }

      id = R.id.textNew;
      FdTextView textNew = ViewBindings.findChildViewById(rootView, id);
      if (textNew == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so every field of the binding is non-null.
      return new ItemMenuBinding((ConstraintLayout) rootView, componentItemMenu, imageMenu,
          textMenu, textNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
