/*
 * Wraps the deep-link layout, whose LinearLayout root is the only view it exposes; inflate builds
 * the tree, and bind checks the root for null and casts it.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtania.fdcore.R;

public final class ViewFdDeepLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewFdDeepLinkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFdDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFdDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No children are looked up, so bind cannot fail on a missing id. Only a null root, or a root
    // that is not a LinearLayout, makes it throw.
    View root = inflater.inflate(R.layout.view_fd_deep_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFdDeepLinkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFdDeepLinkBinding((LinearLayout) rootView);
  }
}
