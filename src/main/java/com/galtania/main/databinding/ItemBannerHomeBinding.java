/*
 * Wraps the item_banner_home layout so callers reach its root ConstraintLayout and its banner
 * image without repeated lookups. Both inflate overloads end in bind, which checks that the image
 * exists and builds the holder. Each call inflates a new view tree and returns a new holder.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ItemBannerHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root into this field instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout containerBanner;

  @NonNull
  public final AppCompatImageView imageBanner;

  private ItemBannerHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBanner, @NonNull AppCompatImageView imageBanner) {
    this.rootView = rootView;
    this.containerBanner = containerBanner;
    this.imageBanner = imageBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; the optional add happens below.
    View root = inflater.inflate(R.layout.item_banner_home, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerHomeBinding bind(@NonNull View rootView) {
    ConstraintLayout containerBanner = (ConstraintLayout) rootView;

    int id = R.id.imageBanner;
    AppCompatImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
    if (imageBanner == null) {
      // The message names the missing resource, so a layout that lacks imageBanner fails here
      // rather than later at first use.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ItemBannerHomeBinding((ConstraintLayout) rootView, containerBanner, imageBanner);
  }
}
