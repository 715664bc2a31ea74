/*
 * Gives typed access to the cart screen's view_cart_fds layout under a ConstraintLayout root:
 * checkout and remove controls, a select-all checkbox, the scroll container, the cart and bonus
 * lists, total-price texts, and several included layouts. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves sixteen children in a fixed order. It wraps the
 * three included layouts (error, loader, shimmer) in their own bindings and throws on the first
 * child that is absent. The binding is built only when every lookup succeeds, so each field is
 * non-null from construction on.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.fdcore.databinding.ViewErrorFdsBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.fds.R;

public final class ViewCartFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCheckout;

  /**
   * Typed as a TextView, so the layout's element under this id must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView buttonRemove;

  @NonNull
  public final AppCompatCheckBox checkboxSelectAll;

  @NonNull
  public final NestedScrollView containerCart;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout. Its field type is fixed by the
   * declared type used in bind.
   */
  @NonNull
  public final ConstraintLayout containerStickyButtonCart;

  /**
   * Plain View with no narrower type; bind only checks that it exists.
   */
  @NonNull
  public final View dividerBonus;

  @NonNull
  public final ViewErrorFdsBinding layoutError;

  @NonNull
  public final RecyclerView listBonusItem;

  @NonNull
  public final RecyclerView listCart;

  /**
   * Nested binding for an included loader layout, built by ViewLoaderBinding.bind from the view
   * found under loaderCart.
   */
  @NonNull
  public final ViewLoaderBinding loaderCart;

  /**
   * Nested binding for an included shimmer layout. It differs from shimmerPrice below, which is
   * held directly as a ShimmerFrameLayout, not as a binding.
   */
  @NonNull
  public final ShimmerCartBinding shimmerCart;

  /**
   * The view under this id is used as a ShimmerFrameLayout itself, so shimmer calls can be made on
   * this field directly.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerPrice;

  @NonNull
  public final TextView textBonusItemsTitle;

  @NonNull
  public final TextView textTotalPriceTitle;

  @NonNull
  public final TextView textTotalPriceValue;

  /**
   * Plain View; like dividerBonus, it is only required to exist.
   */
  @NonNull
  public final View viewPromotion;

  /**
   * Private. The only caller here is bind, and only after all sixteen lookups have returned
   * non-null views.
   */
  private ViewCartFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCheckout, @NonNull TextView buttonRemove,
      @NonNull AppCompatCheckBox checkboxSelectAll, @NonNull NestedScrollView containerCart,
      @NonNull ConstraintLayout containerStickyButtonCart, @NonNull View dividerBonus,
      @NonNull ViewErrorFdsBinding layoutError, @NonNull RecyclerView listBonusItem,
      @NonNull RecyclerView listCart, @NonNull ViewLoaderBinding loaderCart,
      @NonNull ShimmerCartBinding shimmerCart, @NonNull ShimmerFrameLayout shimmerPrice,
      @NonNull TextView textBonusItemsTitle, @NonNull TextView textTotalPriceTitle,
      @NonNull TextView textTotalPriceValue, @NonNull View viewPromotion) {
    this.rootView = rootView;
    this.buttonCheckout = buttonCheckout;
    this.buttonRemove = buttonRemove;
    this.checkboxSelectAll = checkboxSelectAll;
    this.containerCart = containerCart;
    this.containerStickyButtonCart = containerStickyButtonCart;
    this.dividerBonus = dividerBonus;
    this.layoutError = layoutError;
    this.listBonusItem = listBonusItem;
    this.listCart = listCart;
    this.loaderCart = loaderCart;
    this.shimmerCart = shimmerCart;
    this.shimmerPrice = shimmerPrice;
    this.textBonusItemsTitle = textBonusItemsTitle;
    this.textTotalPriceTitle = textTotalPriceTitle;
    this.textTotalPriceValue = textTotalPriceValue;
    this.viewPromotion = viewPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is inflated detached, and its layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params for the root without
    // adding the view. The addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_cart_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartFdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Because id is set before every lookup, a break leaves it naming the view that was not found.
    // The order matters for the report: if buttonCheckout and viewPromotion were both missing,
    // only buttonCheckout would appear in the message.
    missingId: {
      id = R.id.buttonCheckout;
      AppCompatButton buttonCheckout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckout == null) {
        break missingId;
      }

      id = R.id.buttonRemove;
      TextView buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.checkboxSelectAll;
      AppCompatCheckBox checkboxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelectAll == null) {
        break missingId;
      }

      id = R.id.containerCart;
      NestedScrollView containerCart = ViewBindings.findChildViewById(rootView, id);
      if (containerCart == null) {
        break missingId;
      }

      id = R.id.containerStickyButtonCart;
      ConstraintLayout containerStickyButtonCart = ViewBindings.findChildViewById(rootView, id);
      if (containerStickyButtonCart == null) {
        break missingId;
      }

      id = R.id.dividerBonus;
      View dividerBonus = ViewBindings.findChildViewById(rootView, id);
      if (dividerBonus == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The error layout's root is bound through its own binding right after it is found, before
      // the remaining lookups run.
      ViewErrorFdsBinding binding_layoutError = ViewErrorFdsBinding.bind(layoutError);

      id = R.id.listBonusItem;
      RecyclerView listBonusItem = ViewBindings.findChildViewById(rootView, id);
      if (listBonusItem == null) {
        break missingId;
      }

      id = R.id.listCart;
      RecyclerView listCart = ViewBindings.findChildViewById(rootView, id);
      if (listCart == null) {
        break missingId;
      }

      id = R.id.loaderCart;
      View loaderCart = ViewBindings.findChildViewById(rootView, id);
      if (loaderCart == null) {
        break missingId;
      }
      ViewLoaderBinding binding_loaderCart = ViewLoaderBinding.bind(loaderCart);

      id = R.id.shimmerCart;
      View shimmerCart = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCart == null) {
        break missingId;
      }
      ShimmerCartBinding binding_shimmerCart = ShimmerCartBinding.bind(shimmerCart);

      id = R.id.shimmerPrice;
      // Looked up with its concrete type, unlike shimmerCart, which is looked up as a View and
      // then wrapped.
      ShimmerFrameLayout shimmerPrice = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPrice == null) {
        break missingId;
      }

      id = R.id.textBonusItemsTitle;
      TextView textBonusItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBonusItemsTitle == null) {
        break missingId;
      }

      id = R.id.textTotalPriceTitle;
      TextView textTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.textTotalPriceValue;
      TextView textTotalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPriceValue == null) {
        break missingId;
      }

      id = R.id.viewPromotion;
      View viewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (viewPromotion == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with the three nested bindings in
      // place of their raw views. The cast requires the root to be a ConstraintLayout.
      return new ViewCartFdsBinding((ConstraintLayout) rootView, buttonCheckout, buttonRemove,
          checkboxSelectAll, containerCart, containerStickyButtonCart, dividerBonus,
          binding_layoutError, listBonusItem, listCart, binding_loaderCart, binding_shimmerCart,
          shimmerPrice, textBonusItemsTitle, textTotalPriceTitle, textTotalPriceValue, viewPromotion);
    }
    // The full resource name of the missing id, such as one ending in :id/listCart, is appended to
    // the message of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
