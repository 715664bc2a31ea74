/*
 * Inflates or wraps the loader dialog layout, whose RelativeLayout root is the only view exposed,
 * held both as rootView and as parent.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtania.components.R;

public final class ComponentLoaderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parent;

  private ComponentLoaderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLoaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLoaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The given parent only shapes layout params during inflation; the view joins it through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.component_loader_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLoaderDialogBinding bind(@NonNull View rootView) {
    // No child is looked up, so the only checks are this null test and the RelativeLayout cast
    // below, which throws ClassCastException for other root types.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout parent = (RelativeLayout) rootView;

    return new ComponentLoaderDialogBinding((RelativeLayout) rootView, parent);
  }
}
