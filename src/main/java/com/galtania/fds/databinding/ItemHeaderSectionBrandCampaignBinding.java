/*
 * Binds the item_header_section_brand_campaign layout: a ConstraintLayout root with a text view
 * named as a view-more control, an image, a product recycler list, a title text view and two
 * included sub-layouts for error and shimmer states. inflate creates the view tree and passes it
 * to bind. bind looks the six children up by id in declaration order, wrapping each included
 * sub-layout in its own binding class. The first child not found stops the lookups and raises a
 * NullPointerException naming its id; otherwise all six references are stored in final fields.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorSectionFdsBinding;
import com.galtania.fds.R;

public final class ItemHeaderSectionBrandCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although named as a button, this is a TextView. The layout must declare a TextView or a
   * subclass under this id, or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final TextView buttonViewMore;

  @NonNull
  public final AppCompatImageView imageBrandCampaign;

  @NonNull
  public final ViewErrorSectionFdsBinding layoutError;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final ShimmerBrandCampaignBinding shimmerBrandCampaign;

  @NonNull
  public final TextView textCategoryTitle;

  private ItemHeaderSectionBrandCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonViewMore, @NonNull AppCompatImageView imageBrandCampaign,
      @NonNull ViewErrorSectionFdsBinding layoutError, @NonNull RecyclerView listProduct,
      @NonNull ShimmerBrandCampaignBinding shimmerBrandCampaign,
      @NonNull TextView textCategoryTitle) {
    this.rootView = rootView;
    this.buttonViewMore = buttonViewMore;
    this.imageBrandCampaign = imageBrandCampaign;
    this.layoutError = layoutError;
    this.listProduct = listProduct;
    this.shimmerBrandCampaign = shimmerBrandCampaign;
    this.textCategoryTitle = textCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSectionBrandCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSectionBrandCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can compute layout params, but attaching is left to the
    // check below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_header_section_brand_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSectionBrandCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.buttonViewMore;
      TextView buttonViewMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMore == null) {
        break missingId;
      }

      id = R.id.imageBrandCampaign;
      AppCompatImageView imageBrandCampaign = ViewBindings.findChildViewById(rootView, id);
      if (imageBrandCampaign == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorSectionFdsBinding binding_layoutError = ViewErrorSectionFdsBinding.bind(layoutError);

      id = R.id.listProduct;
      RecyclerView listProduct = ViewBindings.findChildViewById(rootView, id);
      if (listProduct == null) {
        break missingId;
      }

      id = R.id.shimmerBrandCampaign;
      View shimmerBrandCampaign = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBrandCampaign == null) {
        break missingId;
      }
      // Only the include's root was found by id; binding it here gives typed access to the shimmer
      // sub-layout's own children.
      ShimmerBrandCampaignBinding binding_shimmerBrandCampaign = ShimmerBrandCampaignBinding.bind(shimmerBrandCampaign);

      id = R.id.textCategoryTitle;
      TextView textCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryTitle == null) {
        break missingId;
      }

      return new ItemHeaderSectionBrandCampaignBinding((ConstraintLayout) rootView, buttonViewMore,
          imageBrandCampaign, binding_layoutError, listProduct, binding_shimmerBrandCampaign,
          textCategoryTitle);
    }
    // This is reached only through a break. For example, a missing imageBrandCampaign leaves id at
    // R.id.imageBrandCampaign, and getResourceName turns it into a name ending in
    // id/imageBrandCampaign for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
