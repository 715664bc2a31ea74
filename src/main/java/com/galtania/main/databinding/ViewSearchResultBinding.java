/*
 * Binds the view_search_result layout: a ConstraintLayout root with a sort button, its label, a
 * total-count text, two RecyclerViews, and included error and bottom-loader layouts. bind looks
 * the seven ids up in declaration order and wraps the two included layouts in their own bindings
 * as it reaches them. It builds the holder only when all seven are present. Any absent id ends the
 * walk at once and becomes the exception message.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.main.R;

public final class ViewSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id buttonSort must be that class or a subclass;
   * otherwise the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout buttonSort;

  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final RecyclerView listBrandType;

  @NonNull
  public final RecyclerView listSearchResult;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  @NonNull
  public final FdTextView textSort;

  @NonNull
  public final FdTextView textTotalItem;

  private ViewSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonSort, @NonNull ViewErrorBinding layoutError,
      @NonNull RecyclerView listBrandType, @NonNull RecyclerView listSearchResult,
      @NonNull ComponentLoaderBinding loaderBottom, @NonNull FdTextView textSort,
      @NonNull FdTextView textTotalItem) {
    this.rootView = rootView;
    this.buttonSort = buttonSort;
    this.layoutError = layoutError;
    this.listBrandType = listBrandType;
    this.listSearchResult = listSearchResult;
    this.loaderBottom = loaderBottom;
    this.textSort = textSort;
    this.textTotalItem = textTotalItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error below.
    int id;
    missingId: {
      id = R.id.buttonSort;
      LinearLayout buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Wrapping happens before the later lookups, so a gap inside the included layout surfaces
      // even if a later id such as textSort is also absent.
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.listBrandType;
      RecyclerView listBrandType = ViewBindings.findChildViewById(rootView, id);
      if (listBrandType == null) {
        break missingId;
      }

      // Example: if listBrandType is found but listSearchResult is absent, id holds
      // R.id.listSearchResult when the break runs, and the message names it.
      id = R.id.listSearchResult;
      RecyclerView listSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (listSearchResult == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      id = R.id.textSort;
      FdTextView textSort = ViewBindings.findChildViewById(rootView, id);
      if (textSort == null) {
        break missingId;
      }

      id = R.id.textTotalItem;
      FdTextView textTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (textTotalItem == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with the two nested bindings in place of their raw
      // views; the root is cast to ConstraintLayout only here.
      return new ViewSearchResultBinding((ConstraintLayout) rootView, buttonSort,
          binding_layoutError, listBrandType, listSearchResult, binding_loaderBottom, textSort,
          textTotalItem);
    }
    // This point is reached only by a break, so id is always the last one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
