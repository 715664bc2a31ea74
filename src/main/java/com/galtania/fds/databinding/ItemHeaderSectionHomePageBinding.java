/*
 * Wraps the view tree of the item_header_section_home_page layout in typed, final references so
 * callers reach its children without repeated lookups. Both inflate overloads create the tree and
 * pass its root to bind. bind finds each required child by ID and wraps the two included sections
 * in their own binding classes. Only after all of that succeeds does it build an instance. bind
 * can also be used on its own with a view inflated elsewhere.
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
 * The constructor is private, so instances come only from bind, after every child lookup has
 * succeeded.
 */
public final class ItemHeaderSectionHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonViewMore;

  @NonNull
  public final ViewErrorSectionFdsBinding layoutError;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final ShimmerProductHorizontalBinding shimmerProduct;

  @NonNull
  public final TextView textCategoryTitle;

  private ItemHeaderSectionHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonViewMore, @NonNull ViewErrorSectionFdsBinding layoutError,
      @NonNull RecyclerView listProduct, @NonNull ShimmerProductHorizontalBinding shimmerProduct,
      @NonNull TextView textCategoryTitle) {
    this.rootView = rootView;
    this.buttonViewMore = buttonViewMore;
    this.layoutError = layoutError;
    this.listProduct = listProduct;
    this.shimmerProduct = shimmerProduct;
    this.textCategoryTitle = textCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSectionHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSectionHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view; the add is done by hand next. With attachToParent true the parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_header_section_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSectionHomePageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each search, so a break leaves it holding the ID that was not found. Checks
    // run in field order: if both buttonViewMore and listProduct are absent, the error names
    // buttonViewMore.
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

      id = R.id.listProduct;
      RecyclerView listProduct = ViewBindings.findChildViewById(rootView, id);
      if (listProduct == null) {
        break missingId;
      }

      id = R.id.shimmerProduct;
      View shimmerProduct = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProduct == null) {
        break missingId;
      }
      ShimmerProductHorizontalBinding binding_shimmerProduct = ShimmerProductHorizontalBinding.bind(shimmerProduct);

      id = R.id.textCategoryTitle;
      TextView textCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemHeaderSectionHomePageBinding((ConstraintLayout) rootView, buttonViewMore,
          binding_layoutError, listProduct, binding_shimmerProduct, textCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
