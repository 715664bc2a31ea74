/*
 * Binds the component_shimmer_video layout, exposing two child views alongside the
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which resolves both views
 * by ID before constructing the binding. A returned instance therefore always has both fields set.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

/**
 * @noinspection ALL
 */
public final class ComponentShimmerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shimmerFirst;

  @NonNull
  public final View shimmerSecond;

  private ComponentShimmerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerFirst, @NonNull View shimmerSecond) {
    this.rootView = rootView;
    this.shimmerFirst = shimmerFirst;
    this.shimmerSecond = shimmerSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShimmerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShimmerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its parent-based layout
    // parameters. Attachment happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_shimmer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShimmerVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the views below the root, not the root itself, so these IDs
      // must sit on views inside the layout.
      id = R.id.shimmerFirst;
      View shimmerFirst = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFirst == null) {
        break missingId;
      }

      id = R.id.shimmerSecond;
      View shimmerSecond = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSecond == null) {
        break missingId;
      }

      return new ComponentShimmerVideoBinding((ConstraintLayout) rootView, shimmerFirst,
          shimmerSecond);
    }
    // Example: if shimmerFirst is found but shimmerSecond is not, id still holds
    // R.id.shimmerSecond here and the message ends with id/shimmerSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
