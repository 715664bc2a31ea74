/*
 * Binds the item_shimmer_mission layout: a ShimmerFrameLayout root holding two ImageViews and two
 * plain Views. The inflate overloads inflate the layout and hand the root to bind, which can also
 * be called on an existing view. bind builds the binding only when all four children are found,
 * and otherwise throws NullPointerException naming the first missing id.
 */
package com.galtania.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.loyalty.R;

public final class ItemShimmerMissionBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView imageShimmer;

  @NonNull
  public final ImageView imageShimmer2;

  @NonNull
  public final View textShimmer;

  @NonNull
  public final View textShimmer2;

  private ItemShimmerMissionBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView imageShimmer, @NonNull ImageView imageShimmer2,
      @NonNull View textShimmer, @NonNull View textShimmer2) {
    this.rootView = rootView;
    this.imageShimmer = imageShimmer;
    this.imageShimmer2 = imageShimmer2;
    this.textShimmer = textShimmer;
    this.textShimmer2 = textShimmer2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false. parent only supplies
    // layout params until it is attached by hand, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_shimmer_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerMissionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    // Children are checked as imageShimmer, imageShimmer2, textShimmer, then textShimmer2. If
    // imageShimmer2 and textShimmer2 are both missing, the error names imageShimmer2.
    missingId: {
      id = R.id.imageShimmer;
      ImageView imageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imageShimmer == null) {
        break missingId;
      }

      id = R.id.imageShimmer2;
      ImageView imageShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (imageShimmer2 == null) {
        break missingId;
      }

      id = R.id.textShimmer;
      View textShimmer = ViewBindings.findChildViewById(rootView, id);
      if (textShimmer == null) {
        break missingId;
      }

      id = R.id.textShimmer2;
      View textShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (textShimmer2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ShimmerFrameLayout fails
      // this cast with ClassCastException.
      return new ItemShimmerMissionBinding((ShimmerFrameLayout) rootView, imageShimmer,
          imageShimmer2, textShimmer, textShimmer2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
