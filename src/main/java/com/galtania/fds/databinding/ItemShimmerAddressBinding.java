/*
 * Holds the shimmer-address layout, whose CardView root exposes no child views, so bind does no
 * lookups and only checks for null and casts.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtania.fds.R;

public final class ItemShimmerAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemShimmerAddressBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are dropped; a caller attaching it later
    // must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the CardView itself because attachToRoot is false; addView below runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shimmer_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerAddressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a CardView.
    return new ItemShimmerAddressBinding((CardView) rootView);
  }
}
