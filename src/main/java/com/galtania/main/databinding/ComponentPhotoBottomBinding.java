/*
 * Binds component_photo_bottom, a RelativeLayout whose only required child is the imageUserProfile
 * ImageView, through the same inflate-then-bind path as the other bindings: bind returns a binding
 * when the image is found and otherwise throws naming its id.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ComponentPhotoBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id under the root; bind throws rather than leave it null.
   */
  @NonNull
  public final ImageView imageUserProfile;

  private ComponentPhotoBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageUserProfile) {
    this.rootView = rootView;
    this.imageUserProfile = imageUserProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPhotoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPhotoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params but is not attached by the inflater, so root is the
    // RelativeLayout that bind casts.
    View root = inflater.inflate(R.layout.component_photo_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPhotoBottomBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageUserProfile;
      ImageView imageUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageUserProfile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ComponentPhotoBottomBinding((RelativeLayout) rootView, imageUserProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
