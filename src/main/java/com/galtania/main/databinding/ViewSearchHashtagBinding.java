/*
 * Binds the view_search_hashtag layout: a RelativeLayout root with a RecyclerView and four
 * included layouts for the error, top loader, no-result and bottom loader states, each exposed
 * through its own binding class. bind walks the ids in a fixed order, and it wraps each included
 * layout with that layout's bind before moving on. The first absent id stops the walk and is
 * reported by name, and nothing is kept from the views already found.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.databinding.ViewLoaderTopBinding;
import com.galtania.main.R;

public final class ViewSearchHashtagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These are nested bindings rather than plain views, so callers reach the included layouts'
   * children through these fields.
   */
  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ViewLoaderTopBinding layoutLoader;

  @NonNull
  public final ViewNoResultBinding layoutNoResult;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  @NonNull
  public final RecyclerView recyclerViewHashtag;

  private ViewSearchHashtagBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewErrorBinding layoutError, @NonNull ViewLoaderTopBinding layoutLoader,
      @NonNull ViewNoResultBinding layoutNoResult, @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull RecyclerView recyclerViewHashtag) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.layoutLoader = layoutLoader;
    this.layoutNoResult = layoutNoResult;
    this.loaderBottom = loaderBottom;
    this.recyclerViewHashtag = recyclerViewHashtag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchHashtagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error below.
    int id;
    missingId: {
      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The included binding's bind checks its own children, so a view missing inside the error
      // layout throws from there and names that inner id, not layoutError.
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ViewLoaderTopBinding binding_layoutLoader = ViewLoaderTopBinding.bind(layoutLoader);

      id = R.id.layoutNoResult;
      View layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }
      ViewNoResultBinding binding_layoutNoResult = ViewNoResultBinding.bind(layoutNoResult);

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      // Lookups run in field order, so if both layoutError and this list are absent, only
      // layoutError is named.
      id = R.id.recyclerViewHashtag;
      RecyclerView recyclerViewHashtag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHashtag == null) {
        break missingId;
      }

      // Casting to RelativeLayout comes after all lookups, and a root of another class fails here
      // with ClassCastException.
      return new ViewSearchHashtagBinding((RelativeLayout) rootView, binding_layoutError,
          binding_layoutLoader, binding_layoutNoResult, binding_loaderBottom, recyclerViewHashtag);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
