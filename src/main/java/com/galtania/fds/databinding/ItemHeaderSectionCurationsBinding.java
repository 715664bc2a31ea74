/*
 * Binds the item_header_section_curations layout: a ConstraintLayout root holding a clickable
 * pager, a TabLayout, a title text view and two included sub-layouts for error and
 * collection-shimmer states. inflate inflates the layout and delegates to bind. bind resolves the
 * five children by id in declaration order and wraps the two includes in their own binding
 * classes. Lookups stop at the first child not found and a NullPointerException names it, so a
 * returned binding carries all five references.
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

import com.galtania.components.view.FdClickAblePager;
import com.galtania.fdcore.databinding.ViewErrorSectionFdsBinding;
import com.galtania.fds.R;
import com.google.android.material.tabs.TabLayout;

public final class ItemHeaderSectionCurationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewErrorSectionFdsBinding layoutError;

  @NonNull
  public final FdClickAblePager pagerCuration;

  @NonNull
  public final ItemShimmerCollectionBinding shimmerCollection;

  @NonNull
  public final TabLayout tabSlider;

  @NonNull
  public final TextView textCategoryTitle;

  private ItemHeaderSectionCurationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorSectionFdsBinding layoutError, @NonNull FdClickAblePager pagerCuration,
      @NonNull ItemShimmerCollectionBinding shimmerCollection, @NonNull TabLayout tabSlider,
      @NonNull TextView textCategoryTitle) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.pagerCuration = pagerCuration;
    this.shimmerCollection = shimmerCollection;
    this.tabSlider = tabSlider;
    this.textCategoryTitle = textCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSectionCurationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSectionCurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The view joins parent below only when
    // attachToParent is true, and a null parent with that flag throws.
    View root = inflater.inflate(R.layout.item_header_section_curations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSectionCurationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorSectionFdsBinding binding_layoutError = ViewErrorSectionFdsBinding.bind(layoutError);

      id = R.id.pagerCuration;
      // The pager is looked up as FdClickAblePager, so the layout must declare that class or a
      // subclass under pagerCuration, or the typed assignment fails with a cast error.
      FdClickAblePager pagerCuration = ViewBindings.findChildViewById(rootView, id);
      if (pagerCuration == null) {
        break missingId;
      }

      id = R.id.shimmerCollection;
      View shimmerCollection = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCollection == null) {
        break missingId;
      }
      // The shimmer include is bound as an ItemShimmerCollectionBinding, giving typed access to
      // its children. A failure inside that bind would surface before tabSlider is checked.
      ItemShimmerCollectionBinding binding_shimmerCollection = ItemShimmerCollectionBinding.bind(shimmerCollection);

      id = R.id.tabSlider;
      TabLayout tabSlider = ViewBindings.findChildViewById(rootView, id);
      if (tabSlider == null) {
        break missingId;
      }

      id = R.id.textCategoryTitle;
      TextView textCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryTitle == null) {
        break missingId;
      }

      return new ItemHeaderSectionCurationsBinding((ConstraintLayout) rootView, binding_layoutError,
          pagerCuration, binding_shimmerCollection, tabSlider, textCategoryTitle);
    }
    // For example, if tabSlider is missing, the earlier lookups have succeeded, id holds
    // R.id.tabSlider and the message ends with id/tabSlider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
