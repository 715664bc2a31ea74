/*
 * Binds item_big_photo_detail, a layout consisting only of an AppCompatImageView, so the root view
 * and imageBigPreview are one object and bind only checks for null and casts.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.galtania.components.R;

public final class ItemBigPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageBigPreview;

  private ItemBigPhotoDetailBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageBigPreview) {
    this.rootView = rootView;
    this.imageBigPreview = imageBigPreview;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the image is created detached, and its layout_ attributes yield no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater returning the image itself rather than parent;
    // attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_big_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigPhotoDetailBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check keeps a null view from producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView imageBigPreview = (AppCompatImageView) rootView;

    return new ItemBigPhotoDetailBinding((AppCompatImageView) rootView, imageBigPreview);
  }
}
