/*
 * Wraps an inflated component_shimmer_editorial_secondary layout with a ConstraintLayout root and
 * exposes three child views as plain View fields. inflate builds the layout and passes its root to
 * bind. bind finds the description, image and title views in that order, casts the root only once
 * all three are present, and otherwise throws NullPointerException naming the missing id.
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

public final class ComponentShimmerEditorialSecondaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shimmerDesc;

  @NonNull
  public final View shimmerImage;

  @NonNull
  public final View shimmerTitle;

  private ComponentShimmerEditorialSecondaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerDesc, @NonNull View shimmerImage, @NonNull View shimmerTitle) {
    this.rootView = rootView;
    this.shimmerDesc = shimmerDesc;
    this.shimmerImage = shimmerImage;
    this.shimmerTitle = shimmerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShimmerEditorialSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShimmerEditorialSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view to parent by hand, so the root passed to bind is the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_shimmer_editorial_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all three ids somewhere below it; it is not
   * matched as one of them itself.
   */
  @NonNull
  public static ComponentShimmerEditorialSecondaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmerDesc;
      View shimmerDesc = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDesc == null) {
        break missingId;
      }

      id = R.id.shimmerImage;
      View shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }

      id = R.id.shimmerTitle;
      View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      return new ComponentShimmerEditorialSecondaryBinding((ConstraintLayout) rootView, shimmerDesc,
          shimmerImage, shimmerTitle);
    }
    // Only reached by break, with id still set to the lookup that returned null, for example
    // shimmerImage's id if the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
