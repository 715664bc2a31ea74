/*
 * Gives typed access to the views of the view_brand_filter_fds layout, whose root is a
 * ConstraintLayout, so callers can reach the search field, the brand list, the selected-value text
 * and the apply button without looking up ids again. Both inflate overloads inflate the layout and
 * then pass its root to bind. bind resolves every required child in a fixed order and throws an
 * exception naming the first one it cannot find. The error and shimmer children are included
 * layouts, so they are stored as their own binding objects rather than as raw views.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorFdsBinding;
import com.galtania.fds.R;

public final class ViewBrandFilterFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApplyFilterBrand;

  @NonNull
  public final LinearLayout containerBottomBrandFilterFDS;

  @NonNull
  public final ViewErrorFdsBinding errorFilterBrand;

  @NonNull
  public final EditText inputSearchBrand;

  @NonNull
  public final RecyclerView listBannerFilter;

  @NonNull
  public final ShimmerFilterByBinding shimmerFilterBy;

  @NonNull
  public final TextView textBrandSelectedValue;

  /**
   * Private, so within this class bind is the only way to build an instance, and it does so only
   * after every child has been found.
   */
  private ViewBrandFilterFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApplyFilterBrand,
      @NonNull LinearLayout containerBottomBrandFilterFDS,
      @NonNull ViewErrorFdsBinding errorFilterBrand, @NonNull EditText inputSearchBrand,
      @NonNull RecyclerView listBannerFilter, @NonNull ShimmerFilterByBinding shimmerFilterBy,
      @NonNull TextView textBrandSelectedValue) {
    this.rootView = rootView;
    this.buttonApplyFilterBrand = buttonApplyFilterBrand;
    this.containerBottomBrandFilterFDS = containerBottomBrandFilterFDS;
    this.errorFilterBrand = errorFilterBrand;
    this.inputSearchBrand = inputSearchBrand;
    this.listBannerFilter = listBannerFilter;
    this.shimmerFilterBy = shimmerFilterBy;
    this.textBrandSelectedValue = textBrandSelectedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandFilterFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrandFilterFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root.
    // Attaching is done by addView just below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_brand_filter_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrandFilterFdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that was not found.
    // The checks run in field order: if both buttonApplyFilterBrand and textBrandSelectedValue
    // were absent, only buttonApplyFilterBrand would be reported.
    missingId: {
      id = R.id.buttonApplyFilterBrand;
      AppCompatButton buttonApplyFilterBrand = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilterBrand == null) {
        break missingId;
      }

      id = R.id.containerBottomBrandFilterFDS;
      LinearLayout containerBottomBrandFilterFDS = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomBrandFilterFDS == null) {
        break missingId;
      }

      id = R.id.errorFilterBrand;
      View errorFilterBrand = ViewBindings.findChildViewById(rootView, id);
      if (errorFilterBrand == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and turned into a nested binding by
      // that layout's own bind, whose result is what the field stores.
      ViewErrorFdsBinding binding_errorFilterBrand = ViewErrorFdsBinding.bind(errorFilterBrand);

      id = R.id.inputSearchBrand;
      EditText inputSearchBrand = ViewBindings.findChildViewById(rootView, id);
      if (inputSearchBrand == null) {
        break missingId;
      }

      id = R.id.listBannerFilter;
      RecyclerView listBannerFilter = ViewBindings.findChildViewById(rootView, id);
      if (listBannerFilter == null) {
        break missingId;
      }

      id = R.id.shimmerFilterBy;
      View shimmerFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFilterBy == null) {
        break missingId;
      }
      ShimmerFilterByBinding binding_shimmerFilterBy = ShimmerFilterByBinding.bind(shimmerFilterBy);

      id = R.id.textBrandSelectedValue;
      TextView textBrandSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (textBrandSelectedValue == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new ViewBrandFilterFdsBinding((ConstraintLayout) rootView, buttonApplyFilterBrand,
          containerBottomBrandFilterFDS, binding_errorFilterBrand, inputSearchBrand,
          listBannerFilter, binding_shimmerFilterBy, textBrandSelectedValue);
    }
    // getResourceName gives the full resource name (package, type and entry, ending in
    // :id/inputSearchBrand for that view), and that name is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
