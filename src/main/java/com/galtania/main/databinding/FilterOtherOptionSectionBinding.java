/*
 * Gives typed access to four views of the filter_other_option_section layout. inflate builds the
 * view tree from that layout resource and hands its root to bind. bind finds each required child
 * by id and passes them to the private constructor, which stores them in final fields. bind also
 * works on a tree inflated elsewhere, and it throws as soon as a required child is absent, so a
 * binding that is returned has a non-null value in every field.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class FilterOtherOptionSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonOption;

  @NonNull
  public final ConstraintLayout containerBrand;

  @NonNull
  public final View indicatorFilter;

  @NonNull
  public final View viewArrow;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private FilterOtherOptionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonOption, @NonNull ConstraintLayout containerBrand,
      @NonNull View indicatorFilter, @NonNull View viewArrow) {
    this.rootView = rootView;
    this.buttonOption = buttonOption;
    this.containerBrand = containerBrand;
    this.indicatorFilter = indicatorFilter;
    this.viewArrow = viewArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOtherOptionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOtherOptionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the root take layout parameters from parent
    // without being added to it; adding is done separately below.
    View root = inflater.inflate(R.layout.filter_other_option_section, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOtherOptionSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.buttonOption;
      TextView buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

      // containerBrand is the root view itself rather than a child, so it needs no lookup and
      // cannot be missing; this field and getRoot return the same object.
      ConstraintLayout containerBrand = (ConstraintLayout) rootView;

      id = R.id.indicatorFilter;
      View indicatorFilter = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFilter == null) {
        break missingId;
      }

      id = R.id.viewArrow;
      View viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      return new FilterOtherOptionSectionBinding((ConstraintLayout) rootView, buttonOption,
          containerBrand, indicatorFilter, viewArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
