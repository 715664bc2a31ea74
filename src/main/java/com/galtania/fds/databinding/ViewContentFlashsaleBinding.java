/*
 * Binds the flash-sale content layout, a ConstraintLayout root holding a banner image and a list.
 * inflate always ends in bind. bind looks up imageBanner and then listFlashSale, and throws a
 * NullPointerException naming the first one absent, so a returned instance never has a null field.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewContentFlashsaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageBanner;

  @NonNull
  public final RecyclerView listFlashSale;

  private ViewContentFlashsaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageBanner, @NonNull RecyclerView listFlashSale) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
    this.listFlashSale = listFlashSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentFlashsaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentFlashsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.view_content_flashsale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentFlashsaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in order, imageBanner then listFlashSale; if both are absent, the message names only
    // imageBanner.
    missingId: {
      id = R.id.imageBanner;
      ShapeableImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.listFlashSale;
      RecyclerView listFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (listFlashSale == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though both children were found.
      return new ViewContentFlashsaleBinding((ConstraintLayout) rootView, imageBanner, listFlashSale);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
