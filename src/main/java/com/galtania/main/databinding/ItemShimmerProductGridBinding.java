/*
 * Holds typed references to the item_shimmer_product_grid layout: a ShimmerFrameLayout root and
 * one required LinearLayout child, shimmerProductGrid. inflate builds the layout and passes the
 * root to bind. bind searches for that child by id and, if it is missing, throws a
 * NullPointerException carrying the id's resource name. The root is cast only after the lookup,
 * when the constructor is called.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.main.R;

public final class ItemShimmerProductGridBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout shimmerProductGrid;

  private ItemShimmerProductGridBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout shimmerProductGrid) {
    this.rootView = rootView;
    this.shimmerProductGrid = shimmerProductGrid;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and addView below does. So attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_shimmer_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerProductGridBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The single lookup means a break here can only report shimmerProductGrid.
    missingId: {
      id = R.id.shimmerProductGrid;
      // A view with this id that is not a LinearLayout fails this assignment with
      // ClassCastException.
      LinearLayout shimmerProductGrid = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductGrid == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout, or this cast throws ClassCastException after the
      // child was already found.
      return new ItemShimmerProductGridBinding((ShimmerFrameLayout) rootView, shimmerProductGrid);
    }
    // Converts the numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
