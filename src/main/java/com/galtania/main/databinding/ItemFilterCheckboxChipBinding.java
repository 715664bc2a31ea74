/*
 * Binds item_filter_checkbox_chip, whose only looked-up view is the CheckBox checkbox inside a
 * root FrameLayout. inflate creates the layout, and bind checks that the checkbox exists, throwing
 * a NullPointerException with its resource name if it does not.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ItemFilterCheckboxChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  private ItemFilterCheckboxChipBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCheckboxChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCheckboxChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. parent, if given, supplies layout params,
    // and with attachToParent it must be non-null for addView.
    View root = inflater.inflate(R.layout.item_filter_checkbox_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCheckboxChipBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; the failure is thrown inline.
    int id = R.id.checkbox;
    CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
    if (checkbox == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout throws ClassCastException here.
    return new ItemFilterCheckboxChipBinding((FrameLayout) rootView, checkbox);
  }
}
