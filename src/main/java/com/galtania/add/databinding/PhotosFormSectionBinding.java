/*
 * Binds the photos_form_section layout to final fields: a ConstraintLayout root holding a
 * MaterialButton, a RecyclerView and three TextViews. bind searches for them by id in declaration
 * order and builds the binding only when all five exist. Otherwise it throws with the resource
 * name of the first absent id. Both inflate overloads end in bind, so the same checks apply
 * however the binding is created.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;
import com.google.android.material.button.MaterialButton;

public final class PhotosFormSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view under buttonAddPhoto must be a MaterialButton or a subclass, or the lookup assignment
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonAddPhoto;

  @NonNull
  public final RecyclerView listPhoto;

  @NonNull
  public final TextView textMaxPhotos;

  @NonNull
  public final TextView textRules;

  @NonNull
  public final TextView textTitle;

  private PhotosFormSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddPhoto, @NonNull RecyclerView listPhoto,
      @NonNull TextView textMaxPhotos, @NonNull TextView textRules, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonAddPhoto = buttonAddPhoto;
    this.listPhoto = listPhoto;
    this.textMaxPhotos = textMaxPhotos;
    this.textRules = textRules;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotosFormSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosFormSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached and handed to bind. The separate addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.photos_form_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotosFormSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each check stops at the first absent view, so one call reports at most one missing id.
    missingId: {
      id = R.id.buttonAddPhoto;
      MaterialButton buttonAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPhoto == null) {
        break missingId;
      }

      id = R.id.listPhoto;
      RecyclerView listPhoto = ViewBindings.findChildViewById(rootView, id);
      if (listPhoto == null) {
        break missingId;
      }

      id = R.id.textMaxPhotos;
      TextView textMaxPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textMaxPhotos == null) {
        break missingId;
      }

      id = R.id.textRules;
      TextView textRules = ViewBindings.findChildViewById(rootView, id);
      if (textRules == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PhotosFormSectionBinding((ConstraintLayout) rootView, buttonAddPhoto, listPhoto,
          textMaxPhotos, textRules, textTitle);
    }
    // Example: if textMaxPhotos is absent, the button and the list are found first, then the third
    // check breaks with id at R.id.textMaxPhotos; textRules and textTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
