/*
 * Binds the item_photo layout, a ConstraintLayout root holding two AppCompatImageViews. inflate
 * builds the tree and delegates to bind, which looks up imageDeletePhoto and then imagePhoto and
 * returns a holder with both, or throws NullPointerException naming the first one that is absent.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageDeletePhoto;

  @NonNull
  public final AppCompatImageView imagePhoto;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageDeletePhoto, @NonNull AppCompatImageView imagePhoto) {
    this.rootView = rootView;
    this.imageDeletePhoto = imageDeletePhoto;
    this.imagePhoto = imagePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the inflated ConstraintLayout rather than parent;
    // addView attaches it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageDeletePhoto;
      AppCompatImageView imageDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageDeletePhoto == null) {
        break missingId;
      }

      // If imageDeletePhoto is found but imagePhoto is not, id has been reassigned to
      // R.id.imagePhoto when the break fires, so the message names imagePhoto.
      id = R.id.imagePhoto;
      AppCompatImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      return new ItemPhotoBinding((ConstraintLayout) rootView, imageDeletePhoto, imagePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
