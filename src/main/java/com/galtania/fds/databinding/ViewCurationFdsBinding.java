/*
 * Wraps the curation layout, whose only exposed view is its root LinearLayout. bind does no child
 * lookups, so it cannot fail on missing ids. It checks only that rootView is not null and is a
 * LinearLayout.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtania.fds.R;

public final class ViewCurationFdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerCuration;

  private ViewCurationFdsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerCuration) {
    this.rootView = rootView;
    this.containerCuration = containerCuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurationFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurationFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach order as the other bindings, so bind gets the LinearLayout root and
    // not the parent.
    View root = inflater.inflate(R.layout.view_curation_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurationFdsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerCuration is the root itself, so getRoot() and containerCuration return the same
    // object. The cast throws ClassCastException for any other root type.
    LinearLayout containerCuration = (LinearLayout) rootView;

    return new ViewCurationFdsBinding((LinearLayout) rootView, containerCuration);
  }
}
