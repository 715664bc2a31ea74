/*
 * Wraps the root LinearLayout of component_shimmer_menu and exposes nothing else; none of the
 * layout's children have fields here. inflate builds the layout, and bind only checks the root for
 * null and casts it.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtania.main.R;

public final class ComponentShimmerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ComponentShimmerMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShimmerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShimmerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the view is added to it by
    // hand.
    View root = inflater.inflate(R.layout.component_shimmer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShimmerMenuBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this check is the only guard: a null rootView would
    // otherwise pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ComponentShimmerMenuBinding((LinearLayout) rootView);
  }
}
