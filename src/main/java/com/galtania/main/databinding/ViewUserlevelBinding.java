/*
 * Binds the view_userlevel layout, whose only reference is its LinearLayout root, so callers get
 * the inflated tree through getRoot with no id lookups.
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

/**
 * A view binding class for the view_userlevel layout file.
 */
public final class ViewUserlevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewUserlevelBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserlevelBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserlevelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attachToParent true then adds it to
    // parent, which must be non-null.
    final View root = inflater.inflate(R.layout.view_userlevel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserlevelBinding bind(@NonNull final View rootView) {
    // Annotations are not checked at runtime, so this explicit test is what rejects a null root,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made; a root of any type other than LinearLayout fails this cast with a
    // ClassCastException.
    return new ViewUserlevelBinding((LinearLayout) rootView);
  }
}
