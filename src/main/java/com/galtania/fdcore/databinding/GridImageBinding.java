/*
 * Binds the grid image layout, whose ConstraintLayout root contains one image view. inflate builds
 * the layout, attaches it to a parent only when asked, and passes the root to bind. bind finds the
 * image by id, or throws naming that id.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.R;

public final class GridImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagePreview;

  @NonNull
  public final ConstraintLayout layoutParent;

  private GridImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagePreview, @NonNull ConstraintLayout layoutParent) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that inflate returns the new root, and the parent is used only for
    // layout params. addView below does the attaching.
    View root = inflater.inflate(R.layout.grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imagePreview;
      AppCompatImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      // The root itself serves as layoutParent, so this field and getRoot refer to the same view.
      // Because no lookup is needed, it can never be the id reported as missing.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      return new GridImageBinding((ConstraintLayout) rootView, imagePreview, layoutParent);
    }
    // Reached only when the image lookup returned null. The message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
