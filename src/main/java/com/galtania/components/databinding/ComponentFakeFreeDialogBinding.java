/*
 * Binds a dialog layout with a close image, a description and a title under a ConstraintLayout
 * root. Inflation goes through either inflate method into bind. bind either returns a holder with
 * every child found or throws, naming the first absent id. The root is also exposed as
 * layoutParentDialog, so that field and getRoot return the same object.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;

public final class ComponentFakeFreeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCloseFreeFake;

  @NonNull
  public final ConstraintLayout layoutParentDialog;

  @NonNull
  public final TextView textDescriptionFreeFake;

  @NonNull
  public final TextView textTitleFreeFake;

  /**
   * Private; only bind builds instances, after each view was found.
   */
  private ComponentFakeFreeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCloseFreeFake, @NonNull ConstraintLayout layoutParentDialog,
      @NonNull TextView textDescriptionFreeFake, @NonNull TextView textTitleFreeFake) {
    this.rootView = rootView;
    this.imageCloseFreeFake = imageCloseFreeFake;
    this.layoutParentDialog = layoutParentDialog;
    this.textDescriptionFreeFake = textDescriptionFreeFake;
    this.textTitleFreeFake = textTitleFreeFake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFakeFreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root and it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFakeFreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the inflated root, not parent; the root is then
    // attached by hand only when asked.
    View root = inflater.inflate(R.layout.component_fake_free_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFakeFreeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageCloseFreeFake;
      ImageView imageCloseFreeFake = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseFreeFake == null) {
        break missingId;
      }

      // No lookup: the root itself fills this field. If the root is not a ConstraintLayout, the
      // cast fails with ClassCastException before textDescriptionFreeFake is searched for.
      ConstraintLayout layoutParentDialog = (ConstraintLayout) rootView;

      id = R.id.textDescriptionFreeFake;
      TextView textDescriptionFreeFake = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionFreeFake == null) {
        break missingId;
      }

      id = R.id.textTitleFreeFake;
      TextView textTitleFreeFake = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFreeFake == null) {
        break missingId;
      }

      return new ComponentFakeFreeDialogBinding((ConstraintLayout) rootView, imageCloseFreeFake,
          layoutParentDialog, textDescriptionFreeFake, textTitleFreeFake);
    }
    // Example: a layout lacking textTitleFreeFake but holding the other two children gives a
    // message ending in ":id/textTitleFreeFake".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
