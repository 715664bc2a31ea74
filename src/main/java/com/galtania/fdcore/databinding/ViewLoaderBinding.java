/*
 * Wraps the loader layout, exposing only its ConstraintLayout root through getRoot(); inflate
 * creates the tree and bind wraps it without looking up any children.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtania.fdcore.R;

public final class ViewLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewLoaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent after inflation, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.view_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoaderBinding bind(@NonNull View rootView) {
    // The non-null annotation does not stop a null at run time, so this check throws with message
    // rootView instead of letting the cast pass a null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLoaderBinding((ConstraintLayout) rootView);
  }
}
