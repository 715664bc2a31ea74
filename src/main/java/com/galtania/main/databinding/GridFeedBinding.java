/*
 * Binds the grid_feed layout, a ConstraintLayout containing a photo, a text view and a
 * LinearLayout container, as typed fields. bind resolves the three by ID in a fixed order and
 * throws a NullPointerException with the resource name of the first one it cannot find. inflate
 * only creates the tree and delegates to bind.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class GridFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerTotalProduct;

  @NonNull
  public final AppCompatImageView imagePhoto;

  /**
   * Typed as FdTextView, so the lookup's cast fails if the layout puts a different view class at
   * this ID.
   */
  @NonNull
  public final FdTextView textTotalEmbeddedImage;

  private GridFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerTotalProduct, @NonNull AppCompatImageView imagePhoto,
      @NonNull FdTextView textTotalEmbeddedImage) {
    this.rootView = rootView;
    this.containerTotalProduct = containerTotalProduct;
    this.imagePhoto = imagePhoto;
    this.textTotalEmbeddedImage = textTotalEmbeddedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have nothing to resolve against until it
    // is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_feed, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the root was inflated unattached above and is added here instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridFeedBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.containerTotalProduct;
      LinearLayout containerTotalProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerTotalProduct == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      AppCompatImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.textTotalEmbeddedImage;
      FdTextView textTotalEmbeddedImage = ViewBindings.findChildViewById(rootView, id);
      if (textTotalEmbeddedImage == null) {
        break missingId;
      }

      return new GridFeedBinding((ConstraintLayout) rootView, containerTotalProduct, imagePhoto,
          textTotalEmbeddedImage);
    }
    // Reached only via break. For example, a missing imagePhoto leaves id at R.id.imagePhoto,
    // whose resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
