/*
 * Wraps the vertical product shimmer card, a MaterialCardView root with one child held as a plain
 * View. After inflation, bind searches for that child by id and raises a NullPointerException with
 * its resource name if it is not found.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemShimmerProductVerticalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Held as View, so only generic View methods are available on the placeholder.
   */
  @NonNull
  public final View imageProduct;

  private ItemShimmerProductVerticalBinding(@NonNull MaterialCardView rootView,
      @NonNull View imageProduct) {
    this.rootView = rootView;
    this.imageProduct = imageProduct;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerProductVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerProductVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The MaterialCardView root comes back because attachToRoot is false; addView below needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_shimmer_product_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerProductVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so the failure path after the block can report which resource
      // was missing.
      id = R.id.imageProduct;
      View imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      // Any view type with this id is accepted for imageProduct; only the root's type is enforced,
      // by this cast.
      return new ItemShimmerProductVerticalBinding((MaterialCardView) rootView, imageProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
