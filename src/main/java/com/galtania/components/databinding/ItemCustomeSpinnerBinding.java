/*
 * Binds item_custome_spinner, whose only view is an FdTextView root, so tvItemSpinner and
 * getRoot() return the same object and bind has nothing to look up.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;

public final class ItemCustomeSpinnerBinding implements ViewBinding {
  @NonNull
  private final FdTextView rootView;

  @NonNull
  public final FdTextView tvItemSpinner;

  private ItemCustomeSpinnerBinding(@NonNull FdTextView rootView,
      @NonNull FdTextView tvItemSpinner) {
    this.rootView = rootView;
    this.tvItemSpinner = tvItemSpinner;
  }

  @Override
  @NonNull
  public FdTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the text view rather than parent, which the
    // cast in bind depends on. addView below attaches the view, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_custome_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomeSpinnerBinding bind(@NonNull View rootView) {
    // Without this check, casting a null view would succeed and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FdTextView tvItemSpinner = (FdTextView) rootView;

    return new ItemCustomeSpinnerBinding((FdTextView) rootView, tvItemSpinner);
  }
}
