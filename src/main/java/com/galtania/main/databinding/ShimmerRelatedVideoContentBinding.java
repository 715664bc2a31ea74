/*
 * Gives typed access to the LinearLayout root of the shimmer_related_video_content layout. inflate
 * builds the tree and bind null-checks and casts its root.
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

public final class ShimmerRelatedVideoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerRelatedVideoContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerRelatedVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerRelatedVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides the root's layout params, while false makes inflate return the root and not
    // parent.
    View root = inflater.inflate(R.layout.shimmer_related_video_content, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerRelatedVideoContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ShimmerRelatedVideoContentBinding((LinearLayout) rootView);
  }
}
