/*
 * Binds the item_upload_error layout, a ConstraintLayout root with three AppCompatImageView
 * children, to final fields. bind looks up imageDeletePhoto, imagePhoto and imageRefresh in that
 * order and builds the binding only when all three exist. Both inflate overloads build the tree,
 * optionally attach it, and then defer to bind.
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

public final class ItemUploadErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three image fields share one type, so the checks in bind differ only by id. Each view
   * under these ids must be an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView imageDeletePhoto;

  @NonNull
  public final AppCompatImageView imagePhoto;

  @NonNull
  public final AppCompatImageView imageRefresh;

  private ItemUploadErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageDeletePhoto, @NonNull AppCompatImageView imagePhoto,
      @NonNull AppCompatImageView imageRefresh) {
    this.rootView = rootView;
    this.imageDeletePhoto = imageDeletePhoto;
    this.imagePhoto = imagePhoto;
    this.imageRefresh = imageRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller adds the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not parent, is what comes back and goes to bind. When attachToParent is true it is
    // added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_upload_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The order matters only for the error. When several views are absent, the first one in this
    // sequence is the one named.
    missingId: {
      id = R.id.imageDeletePhoto;
      AppCompatImageView imageDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageDeletePhoto == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      AppCompatImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.imageRefresh;
      AppCompatImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemUploadErrorBinding((ConstraintLayout) rootView, imageDeletePhoto, imagePhoto,
          imageRefresh);
    }
    // Example: with imagePhoto absent, the break fires at the second check with id at
    // R.id.imagePhoto, and the imageRefresh lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
