/*
 * Inflates or wraps the image dialog layout and exposes its square image view and ConstraintLayout
 * root as typed fields. bind requires the imagePhoto child to exist and reuses the root as
 * layoutParentDialog, so the two layout fields point at one object.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.SquareImageView;

public final class ComponentImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareImageView imagePhoto;

  @NonNull
  public final ConstraintLayout layoutParentDialog;

  private ComponentImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView imagePhoto, @NonNull ConstraintLayout layoutParentDialog) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.layoutParentDialog = layoutParentDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached; attaching, if requested, happens through addView on the
    // given parent.
    View root = inflater.inflate(R.layout.component_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentImageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is looked up, so a failure here reports imagePhoto as the missing id.
      id = R.id.imagePhoto;
      SquareImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      // The root is reused rather than searched for; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      ConstraintLayout layoutParentDialog = (ConstraintLayout) rootView;

      return new ComponentImageDialogBinding((ConstraintLayout) rootView, imagePhoto,
          layoutParentDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
