/*
 * Binds a dialog layout with a title, a description and a close image under a ConstraintLayout
 * root. Either inflate method makes the views and passes the root to bind. bind finds the three
 * children in order and exposes the root twice, as getRoot and as layoutParentDialog. Any missing
 * child makes bind throw with that child's id name.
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

public final class ComponentDescriptionCloseButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  /**
   * Same object as rootView; bind sets it from the root by cast instead of by a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutParentDialog;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private ComponentDescriptionCloseButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull ConstraintLayout layoutParentDialog,
      @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.layoutParentDialog = layoutParentDialog;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDescriptionCloseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDescriptionCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_description_close_button, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDescriptionCloseButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // Taken from rootView itself, with no lookup. The cast throws ClassCastException for a
      // non-ConstraintLayout root after imageClose is found but before textDesc is checked.
      ConstraintLayout layoutParentDialog = (ConstraintLayout) rootView;

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ComponentDescriptionCloseButtonBinding((ConstraintLayout) rootView, imageClose,
          layoutParentDialog, textDesc, textTitle);
    }
    // Example: with textDesc and textTitle both missing, the message ends in ":id/textDesc", since
    // textDesc is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
