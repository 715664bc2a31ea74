/*
 * Binds the filter_check_box_section layout, a ConstraintLayout holding a checkbox and a label.
 * bind resolves the two children by ID and also exposes the root itself as itemParent, so
 * itemParent and getRoot always return the same object.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

/**
 * @noinspection ALL
 */
public final class FilterCheckBoxSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox action;

  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final TextView label;

  private FilterCheckBoxSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox action, @NonNull ConstraintLayout itemParent,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.action = action;
    this.itemParent = itemParent;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCheckBoxSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCheckBoxSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. A true attachToParent relies on
    // addView below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_check_box_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCheckBoxSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action;
      // The result is assigned as AppCompatCheckBox, so a view with this ID but of another class
      // fails with ClassCastException rather than the missing-view exception.
      AppCompatCheckBox action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById looks only below the
      // root. This step cannot fail on a missing ID, so id keeps R.id.action until the label
      // lookup.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new FilterCheckBoxSectionBinding((ConstraintLayout) rootView, action, itemParent,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
