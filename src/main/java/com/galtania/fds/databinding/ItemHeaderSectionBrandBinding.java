/*
 * Binds the item_header_section_brand layout: a ConstraintLayout root with a recycler list, two
 * text views and two included sub-layouts, one for an error state and one for a shimmer
 * placeholder. inflate builds the tree and hands it to bind. bind resolves the five children by id
 * in field order and wraps each included sub-layout in its own binding class, so callers reach
 * nested views through layoutErrorBrand and shimmerBrand instead of searching again. Any missing
 * child aborts with a NullPointerException naming that id, so no binding is returned unless all
 * five were found.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorSectionFdsBinding;
import com.galtania.fds.R;

public final class ItemHeaderSectionBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewErrorSectionFdsBinding layoutErrorBrand;

  @NonNull
  public final RecyclerView listBrand;

  @NonNull
  public final ItemShimmerBrandBinding shimmerBrand;

  @NonNull
  public final TextView textFeatureBrandTitle;

  @NonNull
  public final TextView textViewMoreBrandsTitle;

  private ItemHeaderSectionBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorSectionFdsBinding layoutErrorBrand, @NonNull RecyclerView listBrand,
      @NonNull ItemShimmerBrandBinding shimmerBrand, @NonNull TextView textFeatureBrandTitle,
      @NonNull TextView textViewMoreBrandsTitle) {
    this.rootView = rootView;
    this.layoutErrorBrand = layoutErrorBrand;
    this.listBrand = listBrand;
    this.shimmerBrand = shimmerBrand;
    this.textFeatureBrandTitle = textFeatureBrandTitle;
    this.textViewMoreBrandsTitle = textViewMoreBrandsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSectionBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSectionBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the root's
    // layout attributes. Adding to the parent is done below only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_header_section_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSectionBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layoutErrorBrand;
      View layoutErrorBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorBrand == null) {
        break missingId;
      }
      // The include's root view is wrapped by ViewErrorSectionFdsBinding.bind before the next
      // lookup, so any failure inside that nested bind surfaces ahead of the checks on the later
      // ids.
      ViewErrorSectionFdsBinding binding_layoutErrorBrand = ViewErrorSectionFdsBinding.bind(layoutErrorBrand);

      id = R.id.listBrand;
      RecyclerView listBrand = ViewBindings.findChildViewById(rootView, id);
      if (listBrand == null) {
        break missingId;
      }

      id = R.id.shimmerBrand;
      View shimmerBrand = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBrand == null) {
        break missingId;
      }
      ItemShimmerBrandBinding binding_shimmerBrand = ItemShimmerBrandBinding.bind(shimmerBrand);

      id = R.id.textFeatureBrandTitle;
      TextView textFeatureBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFeatureBrandTitle == null) {
        break missingId;
      }

      id = R.id.textViewMoreBrandsTitle;
      TextView textViewMoreBrandsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreBrandsTitle == null) {
        break missingId;
      }

      return new ItemHeaderSectionBrandBinding((ConstraintLayout) rootView, binding_layoutErrorBrand,
          listBrand, binding_shimmerBrand, textFeatureBrandTitle, textViewMoreBrandsTitle);
    }
    // id still holds the last id tried. For example, if listBrand was absent, the message ends
    // with id/listBrand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
