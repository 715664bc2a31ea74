/*
 * Gives typed access to the views of the view_section_brand_filter layout, whose root is also
 * exposed as containerBrand. bind finds three children by id and casts the root for the rest,
 * while either inflate overload builds the tree first and then calls bind. A missing child aborts
 * with an exception naming its id.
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

/**
 * A view binding class for the view_section_brand_filter layout file.
 */
public final class ViewSectionBrandFilterBinding implements ViewBinding {
  /**
   * Same object as containerBrand, since both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonBrand;

  @NonNull
  public final ConstraintLayout containerBrand;

  @NonNull
  public final View indicatorFilterBrand;

  @NonNull
  public final View viewBrandArrow;

  private ViewSectionBrandFilterBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView buttonBrand, @NonNull final ConstraintLayout containerBrand,
      @NonNull final View indicatorFilterBrand, @NonNull final View viewBrandArrow) {
    this.rootView = rootView;
    this.buttonBrand = buttonBrand;
    this.containerBrand = containerBrand;
    this.indicatorFilterBrand = indicatorFilterBrand;
    this.viewBrandArrow = viewBrandArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionBrandFilterBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionBrandFilterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching to parent, which
    // must then be non-null, is done explicitly.
    final View root = inflater.inflate(R.layout.view_section_brand_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionBrandFilterBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it holding the id that was not found.
      id = R.id.buttonBrand;
      final TextView buttonBrand = ViewBindings.findChildViewById(rootView, id);
      if (buttonBrand == null) {
        break missingId;
      }

      // containerBrand is the root itself, so it is cast instead of searched for;
      // findChildViewById looks only beneath rootView and would not return the root.
      final ConstraintLayout containerBrand = (ConstraintLayout) rootView;

      id = R.id.indicatorFilterBrand;
      final View indicatorFilterBrand = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFilterBrand == null) {
        break missingId;
      }

      id = R.id.viewBrandArrow;
      final View viewBrandArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewBrandArrow == null) {
        break missingId;
      }

      return new ViewSectionBrandFilterBinding((ConstraintLayout) rootView, buttonBrand,
          containerBrand, indicatorFilterBrand, viewBrandArrow);
    }
    // The id that caused the break is reported by name, for example ending in :id/viewBrandArrow
    // when only the arrow view is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
