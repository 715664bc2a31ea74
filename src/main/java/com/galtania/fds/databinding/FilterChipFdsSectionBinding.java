/*
 * Binds filter_chip_fds_section, a LinearLayout root that holds a divider, an AppFlowLayout, a
 * TextView and two included sub-layouts. bind finds each child by id in a fixed order. For the two
 * included children it finds the container view and passes it to that layout's own bind, then
 * stores the returned binding instead of the view. A failure anywhere, including inside a nested
 * bind, stops construction, so an instance exists only when every part was resolved.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.AppFlowLayout;
import com.galtania.fdcore.databinding.ViewErrorSectionFdsBinding;
import com.galtania.fds.R;

public final class FilterChipFdsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerChipFilter;

  @NonNull
  public final AppFlowLayout flowFilter;

  /**
   * Holds the binding built from the view with this id, not the view itself.
   */
  @NonNull
  public final ViewErrorSectionFdsBinding layoutErrorFilterCategoryFDS;

  /**
   * Also a nested binding, built by passing the view with this id to
   * ShimmerSearchFilterCategoryFdsBinding.bind.
   */
  @NonNull
  public final ShimmerSearchFilterCategoryFdsBinding shimmerFilterCategoryFDS;

  @NonNull
  public final TextView textTypeFilter;

  private FilterChipFdsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerChipFilter, @NonNull AppFlowLayout flowFilter,
      @NonNull ViewErrorSectionFdsBinding layoutErrorFilterCategoryFDS,
      @NonNull ShimmerSearchFilterCategoryFdsBinding shimmerFilterCategoryFDS,
      @NonNull TextView textTypeFilter) {
    this.rootView = rootView;
    this.dividerChipFilter = dividerChipFilter;
    this.flowFilter = flowFilter;
    this.layoutErrorFilterCategoryFDS = layoutErrorFilterCategoryFDS;
    this.shimmerFilterCategoryFDS = shimmerFilterCategoryFDS;
    this.textTypeFilter = textTypeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChipFdsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterChipFdsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_chip_fds_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterChipFdsSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dividerChipFilter;
      View dividerChipFilter = ViewBindings.findChildViewById(rootView, id);
      if (dividerChipFilter == null) {
        break missingId;
      }

      id = R.id.flowFilter;
      AppFlowLayout flowFilter = ViewBindings.findChildViewById(rootView, id);
      if (flowFilter == null) {
        break missingId;
      }

      id = R.id.layoutErrorFilterCategoryFDS;
      // Typed as plain View because here it is only checked for presence and then handed to the
      // nested bind below.
      View layoutErrorFilterCategoryFDS = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorFilterCategoryFDS == null) {
        break missingId;
      }
      // The nested bind runs right after its own lookup. An exception it throws therefore comes
      // before shimmerFilterCategoryFDS and textTypeFilter are even searched.
      ViewErrorSectionFdsBinding binding_layoutErrorFilterCategoryFDS = ViewErrorSectionFdsBinding.bind(layoutErrorFilterCategoryFDS);

      id = R.id.shimmerFilterCategoryFDS;
      View shimmerFilterCategoryFDS = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFilterCategoryFDS == null) {
        break missingId;
      }
      // Same pattern as the error section: the view found here goes to the nested bind, and only
      // the returned binding is kept.
      ShimmerSearchFilterCategoryFdsBinding binding_shimmerFilterCategoryFDS = ShimmerSearchFilterCategoryFdsBinding.bind(shimmerFilterCategoryFDS);

      id = R.id.textTypeFilter;
      TextView textTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (textTypeFilter == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all five lookups and both nested binds have
      // succeeded.
      return new FilterChipFdsSectionBinding((LinearLayout) rootView, dividerChipFilter, flowFilter,
          binding_layoutErrorFilterCategoryFDS, binding_shimmerFilterCategoryFDS, textTypeFilter);
    }
    // Names the last id tried. An exception raised inside a nested bind never reaches this line,
    // because it leaves bind directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
