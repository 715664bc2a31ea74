/*
 * Wraps an inflated component_shimmer_editorial_main layout with a ConstraintLayout root. It
 * exposes three child views plus container, which is the root itself rather than a child. bind
 * casts the root first, then looks up the description, image and title views in order, and throws
 * NullPointerException naming the first id that is missing. inflate only builds the layout and
 * delegates to bind.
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

public final class ComponentShimmerEditorialMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View shimmerDescHeader;

  @NonNull
  public final View shimmerImageHeader;

  @NonNull
  public final View shimmerTitleHeader;

  private ComponentShimmerEditorialMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View shimmerDescHeader,
      @NonNull View shimmerImageHeader, @NonNull View shimmerTitleHeader) {
    this.rootView = rootView;
    this.container = container;
    this.shimmerDescHeader = shimmerDescHeader;
    this.shimmerImageHeader = shimmerImageHeader;
    this.shimmerTitleHeader = shimmerTitleHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShimmerEditorialMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShimmerEditorialMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind gets the layout root.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_shimmer_editorial_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShimmerEditorialMainBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned only at the lookups, and every break follows one of those assignments, so the
    // throw below always has an id to name.
    missingId: {
      // container is the root itself and is cast before any lookup. A root that is not a
      // ConstraintLayout therefore fails at once with ClassCastException, before any child is
      // searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.shimmerDescHeader;
      View shimmerDescHeader = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDescHeader == null) {
        break missingId;
      }

      id = R.id.shimmerImageHeader;
      View shimmerImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImageHeader == null) {
        break missingId;
      }

      id = R.id.shimmerTitleHeader;
      View shimmerTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleHeader == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so getRoot() and container refer
      // to the same object.
      return new ComponentShimmerEditorialMainBinding((ConstraintLayout) rootView, container,
          shimmerDescHeader, shimmerImageHeader, shimmerTitleHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
