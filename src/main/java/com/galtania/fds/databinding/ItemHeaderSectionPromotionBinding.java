/*
 * Gives typed access to the children of the item_header_section_promotion layout: a title, a
 * view-more text, a RecyclerView and two included sections. inflate builds the tree and delegates
 * to bind. bind resolves every child by ID in a fixed order and wraps the included error and
 * shimmerPromotion views in their own bindings. It constructs the object only once all of them are
 * found, and the root stays private behind getRoot.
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

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class ItemHeaderSectionPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonViewMore;

  @NonNull
  public final ViewErrorSectionFdsBinding layoutError;

  @NonNull
  public final RecyclerView listPromotion;

  @NonNull
  public final ItemShimmerPromotionBinding shimmerPromotion;

  @NonNull
  public final TextView textCategoryTitle;

  private ItemHeaderSectionPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonViewMore, @NonNull ViewErrorSectionFdsBinding layoutError,
      @NonNull RecyclerView listPromotion, @NonNull ItemShimmerPromotionBinding shimmerPromotion,
      @NonNull TextView textCategoryTitle) {
    this.rootView = rootView;
    this.buttonViewMore = buttonViewMore;
    this.layoutError = layoutError;
    this.listPromotion = listPromotion;
    this.shimmerPromotion = shimmerPromotion;
    this.textCategoryTitle = textCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSectionPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSectionPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the view is added at most once, by the explicit
    // addView below; attachToParent true with a null parent throws from that call.
    View root = inflater.inflate(R.layout.item_header_section_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSectionPromotionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A failed lookup jumps past the return to the lines after this block, with id still set to
    // that view's ID. For example, if only listPromotion is absent, the first two lookups succeed
    // and the error names listPromotion.
    missingId: {
      id = R.id.buttonViewMore;
      TextView buttonViewMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMore == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorSectionFdsBinding binding_layoutError = ViewErrorSectionFdsBinding.bind(layoutError);

      id = R.id.listPromotion;
      RecyclerView listPromotion = ViewBindings.findChildViewById(rootView, id);
      if (listPromotion == null) {
        break missingId;
      }

      id = R.id.shimmerPromotion;
      View shimmerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPromotion == null) {
        break missingId;
      }
      // The found view is wrapped in ItemShimmerPromotionBinding, and that wrapper, not the view,
      // is what the field holds.
      ItemShimmerPromotionBinding binding_shimmerPromotion = ItemShimmerPromotionBinding.bind(shimmerPromotion);

      id = R.id.textCategoryTitle;
      TextView textCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryTitle == null) {
        break missingId;
      }

      return new ItemHeaderSectionPromotionBinding((ConstraintLayout) rootView, buttonViewMore,
          binding_layoutError, listPromotion, binding_shimmerPromotion, textCategoryTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name ending in something like id/listPromotion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
