/*
 * Binds the component_shimmer_title_section layout, which exposes no child views: the binding only
 * wraps the ConstraintLayout root so it can be returned from getRoot.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtania.main.R;

/**
 * @noinspection ALL
 */
public final class ComponentShimmerTitleSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ComponentShimmerTitleSectionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShimmerTitleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShimmerTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_shimmer_title_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShimmerTitleSectionBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, the only check bind makes is this explicit null test on the
    // root, which reports the parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
    return new ComponentShimmerTitleSectionBinding((ConstraintLayout) rootView);
  }
}
