/*
 * Wraps the item_curation layout, whose whole content is one ImageView acting as root, so getRoot
 * and imageCuration return the same view. bind makes no id lookups; it only rejects a null view
 * and casts it.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtania.fds.R;

public final class ItemCurationBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageCuration;

  private ItemCurationBinding(@NonNull ImageView rootView, @NonNull ImageView imageCuration) {
    this.rootView = rootView;
    this.imageCuration = imageCuration;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_curation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurationBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with a named NullPointerException, because
    // the NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is how the only view is bound; a root that is not an ImageView throws
    // ClassCastException.
    ImageView imageCuration = (ImageView) rootView;

    return new ItemCurationBinding((ImageView) rootView, imageCuration);
  }
}
