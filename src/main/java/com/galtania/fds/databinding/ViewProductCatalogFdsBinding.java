/*
 * Binds the product-catalog layout, a CoordinatorLayout root holding an app bar, a product catalog
 * container, a flash-sale area (container, barrier, icon, title and countdown timer), a banner
 * image, a filter/sort include, the product RecyclerView, and error, loader and shimmer includes.
 * The inflate overloads build the tree and pass it to bind, which resolves all fourteen children
 * in declaration order. Each include is wrapped in its own binding before the next lookup. The
 * first missing id ends the search with a NullPointerException naming it, so a returned binding
 * has every field non-null.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.components.view.FDCountDownTimerFlashSale;
import com.galtania.fdcore.databinding.ViewErrorFdsBinding;
import com.galtania.fds.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the view_product_catalog_fds.xml layout file.
 */
public final class ViewProductCatalogFdsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarFeedTab;

  /**
   * Barrier is a ConstraintLayout helper that positions other views; it is looked up by id like
   * any other child.
   */
  @NonNull
  public final Barrier barrierFlashSale;

  /**
   * Holds the binding of an included layout, not the view itself; its inner views are reached
   * through that binding's fields.
   */
  @NonNull
  public final ItemFilterSortProductBinding containerFilterSort;

  @NonNull
  public final ConstraintLayout containerFlashSale;

  @NonNull
  public final ConstraintLayout containerProductCatalog;

  /**
   * Typed as the custom countdown view, so a view with this id but of another class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final FDCountDownTimerFlashSale customCountDownTimer;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ImageView imageIconFlashSale;

  @NonNull
  public final ViewErrorFdsBinding layoutError;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  @NonNull
  public final ShimmerProductsVerticalBinding shimmerProducts;

  @NonNull
  public final TextView textFlashSaleTitle;

  /**
   * A child whose id is literally view; it is held as a plain View with no narrower type.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller and passes the cast root plus every resolved child in
   * parameter order.
   */
  private ViewProductCatalogFdsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarFeedTab, @NonNull Barrier barrierFlashSale,
      @NonNull ItemFilterSortProductBinding containerFilterSort,
      @NonNull ConstraintLayout containerFlashSale,
      @NonNull ConstraintLayout containerProductCatalog,
      @NonNull FDCountDownTimerFlashSale customCountDownTimer, @NonNull ImageView imageBanner,
      @NonNull ImageView imageIconFlashSale, @NonNull ViewErrorFdsBinding layoutError,
      @NonNull RecyclerView listProduct, @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull ShimmerProductsVerticalBinding shimmerProducts,
      @NonNull TextView textFlashSaleTitle, @NonNull View view) {
    this.rootView = rootView;
    this.appBarFeedTab = appBarFeedTab;
    this.barrierFlashSale = barrierFlashSale;
    this.containerFilterSort = containerFilterSort;
    this.containerFlashSale = containerFlashSale;
    this.containerProductCatalog = containerProductCatalog;
    this.customCountDownTimer = customCountDownTimer;
    this.imageBanner = imageBanner;
    this.imageIconFlashSale = imageIconFlashSale;
    this.layoutError = layoutError;
    this.listProduct = listProduct;
    this.loaderBottom = loaderBottom;
    this.shimmerProducts = shimmerProducts;
    this.textFlashSaleTitle = textFlashSaleTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCatalogFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCatalogFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment happens below, so the returned
    // view is the CoordinatorLayout root rather than the parent.
    View root = inflater.inflate(R.layout.view_product_catalog_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductCatalogFdsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup jump past the constructor to the error path with break,
    // and id holds the value assigned just before the failed search.
    missingId: {
      id = R.id.appBarFeedTab;
      AppBarLayout appBarFeedTab = ViewBindings.findChildViewById(rootView, id);
      if (appBarFeedTab == null) {
        break missingId;
      }

      id = R.id.barrierFlashSale;
      Barrier barrierFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (barrierFlashSale == null) {
        break missingId;
      }

      id = R.id.containerFilterSort;
      View containerFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (containerFilterSort == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested binding's own lookups run
      // before later siblings are searched.
      ItemFilterSortProductBinding binding_containerFilterSort = ItemFilterSortProductBinding.bind(containerFilterSort);

      id = R.id.containerFlashSale;
      ConstraintLayout containerFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (containerFlashSale == null) {
        break missingId;
      }

      id = R.id.containerProductCatalog;
      ConstraintLayout containerProductCatalog = ViewBindings.findChildViewById(rootView, id);
      if (containerProductCatalog == null) {
        break missingId;
      }

      id = R.id.customCountDownTimer;
      FDCountDownTimerFlashSale customCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (customCountDownTimer == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.imageIconFlashSale;
      ImageView imageIconFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (imageIconFlashSale == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorFdsBinding binding_layoutError = ViewErrorFdsBinding.bind(layoutError);

      id = R.id.listProduct;
      RecyclerView listProduct = ViewBindings.findChildViewById(rootView, id);
      if (listProduct == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      id = R.id.shimmerProducts;
      View shimmerProducts = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProducts == null) {
        break missingId;
      }
      ShimmerProductsVerticalBinding binding_shimmerProducts = ShimmerProductsVerticalBinding.bind(shimmerProducts);

      id = R.id.textFlashSaleTitle;
      TextView textFlashSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFlashSaleTitle == null) {
        break missingId;
      }

      // Last lookup; if it fails, id is R.id.view and the message names that resource, after all
      // thirteen earlier children were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast is unchecked until here: a root that is not a CoordinatorLayout throws
      // ClassCastException even when every child was found.
      return new ViewProductCatalogFdsBinding((CoordinatorLayout) rootView, appBarFeedTab,
          barrierFlashSale, binding_containerFilterSort, containerFlashSale,
          containerProductCatalog, customCountDownTimer, imageBanner, imageIconFlashSale,
          binding_layoutError, listProduct, binding_loaderBottom, binding_shimmerProducts,
          textFlashSaleTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
