/*
 * Binds the item_shimmer_header_mission layout, whose root is a ShimmerFrameLayout holding one
 * required child, textShimmer. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up that child and throws NullPointerException with its resource name if it is absent.
 */
package com.galtania.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.loyalty.R;

public final class ItemShimmerHeaderMissionBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View textShimmer;

  private ItemShimmerHeaderMissionBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View textShimmer) {
    this.rootView = rootView;
    this.textShimmer = textShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerHeaderMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerHeaderMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shimmer_header_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerHeaderMissionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.textShimmer;
      // textShimmer is typed as a plain View, so any view type under this id is accepted. Only its
      // absence makes bind throw.
      View textShimmer = ViewBindings.findChildViewById(rootView, id);
      if (textShimmer == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout. Otherwise this cast throws ClassCastException,
      // after the child lookup has already succeeded.
      return new ItemShimmerHeaderMissionBinding((ShimmerFrameLayout) rootView, textShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
