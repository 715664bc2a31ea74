/*
 * Binds the item_header_section_flashsale_new layout, a ConstraintLayout root made of four
 * included sub-layouts: an ongoing flash-sale section, an upcoming one, an error view and a
 * shimmer placeholder. inflate builds the tree and hands it to bind. bind finds each include root
 * by id and passes it at once to that sub-layout's own bind, so every public field is itself a
 * binding rather than a plain view. ItemHeaderSectionFlashsaleOngoingBinding.bind also requires a
 * buttonViewMore inside its include, while ItemHeaderSectionFlashsaleUpcomingBinding.bind requires
 * no children, and both checks run as part of this bind.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorSectionFdsFlashsaleBinding;
import com.galtania.fds.R;

public final class ItemHeaderSectionFlashsaleNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemHeaderSectionFlashsaleOngoingBinding containerFlashSaleOngoing;

  @NonNull
  public final ItemHeaderSectionFlashsaleUpcomingBinding containerFlashSaleUpcoming;

  @NonNull
  public final ViewErrorSectionFdsFlashsaleBinding layoutErrorFlashSale;

  @NonNull
  public final ShimmerFlashsaleHomeBinding shimmerFlashSale;

  private ItemHeaderSectionFlashsaleNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemHeaderSectionFlashsaleOngoingBinding containerFlashSaleOngoing,
      @NonNull ItemHeaderSectionFlashsaleUpcomingBinding containerFlashSaleUpcoming,
      @NonNull ViewErrorSectionFdsFlashsaleBinding layoutErrorFlashSale,
      @NonNull ShimmerFlashsaleHomeBinding shimmerFlashSale) {
    this.rootView = rootView;
    this.containerFlashSaleOngoing = containerFlashSaleOngoing;
    this.containerFlashSaleUpcoming = containerFlashSaleUpcoming;
    this.layoutErrorFlashSale = layoutErrorFlashSale;
    this.shimmerFlashSale = shimmerFlashSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSectionFlashsaleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSectionFlashsaleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root correct layout params. addView
    // below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_section_flashsale_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSectionFlashsaleNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.containerFlashSaleOngoing;
      View containerFlashSaleOngoing = ViewBindings.findChildViewById(rootView, id);
      if (containerFlashSaleOngoing == null) {
        break missingId;
      }
      // If the ongoing include lacks buttonViewMore, the NullPointerException comes from this
      // nested bind and names buttonViewMore, not containerFlashSaleOngoing.
      ItemHeaderSectionFlashsaleOngoingBinding binding_containerFlashSaleOngoing = ItemHeaderSectionFlashsaleOngoingBinding.bind(containerFlashSaleOngoing);

      id = R.id.containerFlashSaleUpcoming;
      View containerFlashSaleUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (containerFlashSaleUpcoming == null) {
        break missingId;
      }
      // The upcoming include's root is cast to ConstraintLayout by its bind, so the include must
      // have that class as its root.
      ItemHeaderSectionFlashsaleUpcomingBinding binding_containerFlashSaleUpcoming = ItemHeaderSectionFlashsaleUpcomingBinding.bind(containerFlashSaleUpcoming);

      id = R.id.layoutErrorFlashSale;
      View layoutErrorFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorFlashSale == null) {
        break missingId;
      }
      ViewErrorSectionFdsFlashsaleBinding binding_layoutErrorFlashSale = ViewErrorSectionFdsFlashsaleBinding.bind(layoutErrorFlashSale);

      id = R.id.shimmerFlashSale;
      View shimmerFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFlashSale == null) {
        break missingId;
      }
      ShimmerFlashsaleHomeBinding binding_shimmerFlashSale = ShimmerFlashsaleHomeBinding.bind(shimmerFlashSale);

      return new ItemHeaderSectionFlashsaleNewBinding((ConstraintLayout) rootView,
          binding_containerFlashSaleOngoing, binding_containerFlashSaleUpcoming,
          binding_layoutErrorFlashSale, binding_shimmerFlashSale);
    }
    // Only missing include roots reach this point, because nested failures throw from inside the
    // block. For example, without shimmerFlashSale, id is R.id.shimmerFlashSale and the message
    // ends with id/shimmerFlashSale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
