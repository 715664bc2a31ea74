/*
 * Binds the view_list_feed layout: three nested layouts for the error, bottom error and loader
 * states, a RecyclerView, a nested bottom loader, and the LinearLayout root itself exposed a
 * second time as swipeFeeds. The inflate overloads build the tree and call bind. bind finds each
 * included layout by ID, wraps it in its own binding class and throws on the first ID it cannot
 * find, so every field is non-null on a returned instance.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.databinding.ViewErrorBottomBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;

public final class ViewListFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ViewErrorBottomBinding layoutErrorBottom;

  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final RecyclerView listFeeds;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  @NonNull
  public final LinearLayout swipeFeeds;

  private ViewListFeedBinding(@NonNull LinearLayout rootView,
      @NonNull ViewErrorBinding layoutError, @NonNull ViewErrorBottomBinding layoutErrorBottom,
      @NonNull ViewLoaderBinding layoutLoader, @NonNull RecyclerView listFeeds,
      @NonNull ComponentLoaderBinding loaderBottom, @NonNull LinearLayout swipeFeeds) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.layoutErrorBottom = layoutErrorBottom;
    this.layoutLoader = layoutLoader;
    this.listFeeds = listFeeds;
    this.loaderBottom = loaderBottom;
    this.swipeFeeds = swipeFeeds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the method always returns the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.view_list_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListFeedBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when a check fails, it still holds the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and then wrapped in their own binding, giving
      // callers typed access to the views inside them.
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);
      id = R.id.layoutErrorBottom;
      View layoutErrorBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorBottom == null) {
        break missingId;
      }
      ViewErrorBottomBinding binding_layoutErrorBottom = ViewErrorBottomBinding.bind(layoutErrorBottom);
      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);
      id = R.id.listFeeds;
      RecyclerView listFeeds = ViewBindings.findChildViewById(rootView, id);
      if (listFeeds == null) {
        break missingId;
      }
      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);
      // swipeFeeds is the root view cast to LinearLayout, so it needs no ID lookup and cannot be
      // reported missing; it is the same object getRoot() returns.
      LinearLayout swipeFeeds = (LinearLayout) rootView;

      return new ViewListFeedBinding((LinearLayout) rootView, binding_layoutError,
          binding_layoutErrorBottom, binding_layoutLoader, listFeeds, binding_loaderBottom,
          swipeFeeds);
    }
    // Only a break reaches here; the message carries the full resource name of the first missing
    // ID.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
