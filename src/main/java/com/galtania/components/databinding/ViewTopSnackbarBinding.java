/*
 * Wraps the top snackbar layout, whose root is a TopSnackbar.SnackbarLayout with no child views
 * referenced, so the binding holds only that root. Both inflate overloads go through bind, which
 * just checks and casts the view.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtania.components.R;
import com.galtania.components.message.snackbar.TopSnackbar;

public final class ViewTopSnackbarBinding implements ViewBinding {
  @NonNull
  private final TopSnackbar.SnackbarLayout rootView;

  private ViewTopSnackbarBinding(@NonNull TopSnackbar.SnackbarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TopSnackbar.SnackbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows parent for layout params; addView
    // attaches the root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_top_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopSnackbarBinding bind(@NonNull View rootView) {
    // A null root is rejected here by name, while a non-null view of another type fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTopSnackbarBinding((TopSnackbar.SnackbarLayout) rootView);
  }
}
