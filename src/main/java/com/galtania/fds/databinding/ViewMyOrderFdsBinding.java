/*
 * Binds the my-order layout, whose root is a SwipeRefreshLayout holding an error include, an order
 * RecyclerView, a bottom loader include and a shimmer placeholder include. Each include is wrapped
 * in its own binding type, so its inner views are reached through the nested fields. Both inflate
 * overloads defer to bind, which checks each child in declaration order and stops at the first
 * missing one with a NullPointerException naming its id. rootView and swipeMyOrder refer to the
 * same object, so either field can drive the refresh control.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.fdcore.databinding.ViewErrorFdsBinding;
import com.galtania.fds.R;

/**
 * A view binding class for the view_my_order_fds.xml layout file.
 */
public final class ViewMyOrderFdsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ViewErrorFdsBinding layoutError;

  @NonNull
  public final RecyclerView listMyOrder;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  @NonNull
  public final ShimmerMyOrderListBinding shimmerMyOrderList;

  /**
   * Same instance as rootView, exposed under its own name alongside getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeMyOrder;

  private ViewMyOrderFdsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ViewErrorFdsBinding layoutError, @NonNull RecyclerView listMyOrder,
      @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull ShimmerMyOrderListBinding shimmerMyOrderList,
      @NonNull SwipeRefreshLayout swipeMyOrder) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.listMyOrder = listMyOrder;
    this.loaderBottom = loaderBottom;
    this.shimmerMyOrderList = shimmerMyOrderList;
    this.swipeMyOrder = swipeMyOrder;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyOrderFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyOrderFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_my_order_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyOrderFdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutError;
      View layoutError;
      layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorFdsBinding binding_layoutError = ViewErrorFdsBinding.bind(layoutError);

      id = R.id.listMyOrder;
      RecyclerView listMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (listMyOrder == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      id = R.id.shimmerMyOrderList;
      View shimmerMyOrderList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMyOrderList == null) {
        break missingId;
      }
      ShimmerMyOrderListBinding binding_shimmerMyOrderList = ShimmerMyOrderListBinding.bind(shimmerMyOrderList);

      // The root is itself the refresh layout, so it is taken by cast rather than searched for
      // among the children; a root of any other type throws ClassCastException here.
      SwipeRefreshLayout swipeMyOrder = (SwipeRefreshLayout) rootView;

      return new ViewMyOrderFdsBinding((SwipeRefreshLayout) rootView, binding_layoutError,
          listMyOrder, binding_loaderBottom, binding_shimmerMyOrderList, swipeMyOrder);
    }
    // Reached only through a break, when id holds the last id assigned; for example, it is
    // R.id.loaderBottom when the loader include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
