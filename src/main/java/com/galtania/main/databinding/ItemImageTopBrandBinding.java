/*
 * Binds the item_image_top_brand layout, a ConstraintLayout root with a single ImageView. inflate
 * creates the tree and calls bind, which returns the binding when the image is found and throws
 * naming its id when it is not.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

/**
 * Only bind calls the private constructor, so imageTopBrand is non-null in every instance.
 */
public final class ItemImageTopBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTopBrand;

  private ItemImageTopBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTopBrand) {
    this.rootView = rootView;
    this.imageTopBrand = imageTopBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTopBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageTopBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and the view is added to it
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_top_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTopBrandBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.imageTopBrand;
      // findChildViewById is generic, so a view with this id that is not an ImageView throws
      // ClassCastException here rather than reaching the missing-id path.
      ImageView imageTopBrand = ViewBindings.findChildViewById(rootView, id);
      if (imageTopBrand == null) {
        break missingId;
      }

      return new ItemImageTopBrandBinding((ConstraintLayout) rootView, imageTopBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing imageTopBrand can lead here, since it is the only lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
