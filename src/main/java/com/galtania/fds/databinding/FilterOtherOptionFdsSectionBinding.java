/*
 * Binds filter_other_option_fds_section, a ConstraintLayout row with a divider View, an option
 * TextView and an arrow View. bind takes the root as containerBrand without searching for it, then
 * looks up the other three children by id. The inflate overloads inflate that layout and pass its
 * root to bind.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class FilterOtherOptionFdsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(); bind sets it from the root itself.
   */
  @NonNull
  public final ConstraintLayout containerBrand;

  @NonNull
  public final View dividerFilter;

  @NonNull
  public final TextView textOption;

  @NonNull
  public final View viewArrow;

  private FilterOtherOptionFdsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBrand, @NonNull View dividerFilter,
      @NonNull TextView textOption, @NonNull View viewArrow) {
    this.rootView = rootView;
    this.containerBrand = containerBrand;
    this.dividerFilter = dividerFilter;
    this.textOption = textOption;
    this.viewArrow = viewArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOtherOptionFdsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOtherOptionFdsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_other_option_fds_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOtherOptionFdsSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the first statement in the block, before id is assigned. A wrong root type throws
      // ClassCastException here, before any lookup. Every break is preceded by an assignment to
      // id, so the message below always has a value.
      ConstraintLayout containerBrand = (ConstraintLayout) rootView;

      // The three lookups run in the order dividerFilter, textOption, viewArrow, and the first
      // missing one is the one reported.
      id = R.id.dividerFilter;
      View dividerFilter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFilter == null) {
        break missingId;
      }

      id = R.id.textOption;
      TextView textOption = ViewBindings.findChildViewById(rootView, id);
      if (textOption == null) {
        break missingId;
      }

      id = R.id.viewArrow;
      View viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      // The root is cast again for rootView, so the rootView and containerBrand arguments are the
      // same object.
      return new FilterOtherOptionFdsSectionBinding((ConstraintLayout) rootView, containerBrand,
          dividerFilter, textOption, viewArrow);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
