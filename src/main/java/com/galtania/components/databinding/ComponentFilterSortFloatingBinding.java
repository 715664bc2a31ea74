/*
 * Inflates or wraps the floating filter-and-sort layout, a LinearLayout holding filter and sort
 * buttons, and exposes those views as typed fields. Inflation and binding are split: inflate
 * builds the tree, and bind resolves the buttons by id and throws, naming the first one absent.
 * containerFilterSort and the private root refer to the same LinearLayout object.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.google.android.material.button.MaterialButton;

public final class ComponentFilterSortFloatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonFilter;

  @NonNull
  public final MaterialButton buttonSort;

  /**
   * This is the same object as rootView, so changes made through either field affect the one root
   * view.
   */
  @NonNull
  public final LinearLayout containerFilterSort;

  private ComponentFilterSortFloatingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonFilter, @NonNull MaterialButton buttonSort,
      @NonNull LinearLayout containerFilterSort) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.buttonSort = buttonSort;
    this.containerFilterSort = containerFilterSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFilterSortFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFilterSortFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params without
    // adding the view twice; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.component_filter_sort_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFilterSortFloatingBinding bind(@NonNull View rootView) {
    int id;
    // The buttons are looked up in order, with id updated before each, so the exception below
    // reports whichever is missing first.
    missingId: {
      id = R.id.buttonFilter;
      MaterialButton buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.buttonSort;
      MaterialButton buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      LinearLayout containerFilterSort = (LinearLayout) rootView;

      return new ComponentFilterSortFloatingBinding((LinearLayout) rootView, buttonFilter, buttonSort,
          containerFilterSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
