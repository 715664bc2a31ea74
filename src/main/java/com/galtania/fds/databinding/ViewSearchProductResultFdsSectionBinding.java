/*
 * Gives typed access to the product search results section: a title block, a floating filter and
 * sort control, an error panel, a shimmer placeholder and a results text view. Either inflate
 * overload creates the tree and passes its root to bind. bind looks up the five children in a
 * fixed order and wraps the four included layouts in their own binding classes. It stops at the
 * first id not found and throws an exception naming it. The instance keeps final references to the
 * views found at bind time.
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

import com.galtania.components.databinding.ComponentFilterSortFloatingBinding;
import com.galtania.fdcore.databinding.ViewErrorSectionFdsBinding;
import com.galtania.fds.R;

public final class ViewSearchProductResultFdsSectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewTitleFdsSectionBinding componentTitleFdsSection;

  /**
   * The filter and sort control is an included layout, so it is reached through its own binding
   * rather than as a single view.
   */
  @NonNull
  public final ComponentFilterSortFloatingBinding containerFilterSortSearchFds;

  @NonNull
  public final ViewErrorSectionFdsBinding layoutError;

  @NonNull
  public final ShimmerSearchResultProductFdsBinding shimmerSearchResultProductFds;

  /**
   * The only child here held as a plain view; the other four are bindings of included layouts.
   */
  @NonNull
  public final TextView textProductsResultsFound;

  private ViewSearchProductResultFdsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleFdsSectionBinding componentTitleFdsSection,
      @NonNull ComponentFilterSortFloatingBinding containerFilterSortSearchFds,
      @NonNull ViewErrorSectionFdsBinding layoutError,
      @NonNull ShimmerSearchResultProductFdsBinding shimmerSearchResultProductFds,
      @NonNull TextView textProductsResultsFound) {
    this.rootView = rootView;
    this.componentTitleFdsSection = componentTitleFdsSection;
    this.containerFilterSortSearchFds = containerFilterSortSearchFds;
    this.layoutError = layoutError;
    this.shimmerSearchResultProductFds = shimmerSearchResultProductFds;
    this.textProductsResultsFound = textProductsResultsFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchProductResultFdsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchProductResultFdsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params, while attachToRoot false keeps
    // the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.view_search_product_result_fds_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchProductResultFdsSectionBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.componentTitleFdsSection;
      View componentTitleFdsSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleFdsSection == null) {
        break missingId;
      }
      // Each included layout's binding resolves its own inner views; the sequence goes on only
      // after it returns.
      ViewTitleFdsSectionBinding binding_componentTitleFdsSection = ViewTitleFdsSectionBinding.bind(componentTitleFdsSection);

      id = R.id.containerFilterSortSearchFds;
      View containerFilterSortSearchFds = ViewBindings.findChildViewById(rootView, id);
      if (containerFilterSortSearchFds == null) {
        break missingId;
      }
      // Bound through the filter and sort control's own binding class, which resolves the
      // control's inner views.
      ComponentFilterSortFloatingBinding binding_containerFilterSortSearchFds = ComponentFilterSortFloatingBinding.bind(containerFilterSortSearchFds);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorSectionFdsBinding binding_layoutError = ViewErrorSectionFdsBinding.bind(layoutError);

      id = R.id.shimmerSearchResultProductFds;
      View shimmerSearchResultProductFds = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSearchResultProductFds == null) {
        break missingId;
      }
      // The shimmer placeholder is bound in the same way, before the last lookup.
      ShimmerSearchResultProductFdsBinding binding_shimmerSearchResultProductFds = ShimmerSearchResultProductFdsBinding.bind(shimmerSearchResultProductFds);

      id = R.id.textProductsResultsFound;
      // The assignment casts to TextView; a view of another type with this id throws
      // ClassCastException, not the missing-view exception.
      TextView textProductsResultsFound = ViewBindings.findChildViewById(rootView, id);
      if (textProductsResultsFound == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new ViewSearchProductResultFdsSectionBinding((ConstraintLayout) rootView,
          binding_componentTitleFdsSection, binding_containerFilterSortSearchFds, binding_layoutError,
          binding_shimmerSearchResultProductFds, textProductsResultsFound);
    }
    // id names the first failed lookup. For example, if the title, filter control and error panel
    // are present but the shimmer is not, id is R.id.shimmerSearchResultProductFds and the text
    // view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
