/*
 * Inflates or wraps the item_pill_type layout, whose root is an FdEllipseView. textPill is the
 * root itself, so both fields point at one view and bind has no child to look up.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtania.components.R;
import com.galtania.components.view.FdEllipseView;

public final class ItemPillTypeBinding implements ViewBinding {
  @NonNull
  private final FdEllipseView rootView;

  @NonNull
  public final FdEllipseView textPill;

  private ItemPillTypeBinding(@NonNull FdEllipseView rootView, @NonNull FdEllipseView textPill) {
    this.rootView = rootView;
    this.textPill = textPill;
  }

  @Override
  @NonNull
  public FdEllipseView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPillTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPillTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pill_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPillTypeBinding bind(@NonNull View rootView) {
    // The cast below would let a null through, so this fails early with a named exception instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    FdEllipseView textPill = (FdEllipseView) rootView;

    return new ItemPillTypeBinding((FdEllipseView) rootView, textPill);
  }
}
