/*
 * Binds a post feed layout. Its SwipeRefreshLayout root wraps a RecyclerView, a scroll-to-top
 * button and four included state layouts: empty, error, top loader and bottom loader. inflate
 * parses the layout and passes the root to bind. bind checks six children in order, wraps each
 * include in its own binding, and returns a binding or throws naming the first missing id. The
 * root is exposed twice, through getRoot and through the swipeFeeds field.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.fdcore.databinding.ComponentEmptyBinding;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.databinding.ViewLoaderTopBinding;
import com.galtania.main.R;

public final class ViewProfilePostBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageButton buttonUpToTop;

  @NonNull
  public final ComponentEmptyBinding layoutEmptyPost;

  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ViewLoaderTopBinding layoutLoader;

  @NonNull
  public final RecyclerView listFeedUser;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  /**
   * The same object as rootView, so refresh listeners or state set through either one act on a
   * single layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeFeeds;

  private ViewProfilePostBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageButton buttonUpToTop, @NonNull ComponentEmptyBinding layoutEmptyPost,
      @NonNull ViewErrorBinding layoutError, @NonNull ViewLoaderTopBinding layoutLoader,
      @NonNull RecyclerView listFeedUser, @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull SwipeRefreshLayout swipeFeeds) {
    this.rootView = rootView;
    this.buttonUpToTop = buttonUpToTop;
    this.layoutEmptyPost = layoutEmptyPost;
    this.layoutError = layoutError;
    this.layoutLoader = layoutLoader;
    this.listFeedUser = listFeedUser;
    this.loaderBottom = loaderBottom;
    this.swipeFeeds = swipeFeeds;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfilePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no layout params from the XML until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_profile_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfilePostBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks to the throw after this block, with id still holding the id that
    // was just tried.
    missingId: {
      id = R.id.buttonUpToTop;
      ImageButton buttonUpToTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpToTop == null) {
        break missingId;
      }

      id = R.id.layoutEmptyPost;
      View layoutEmptyPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyPost == null) {
        break missingId;
      }
      // The nested bind gets the include's root view. The same pattern repeats below for the
      // error, top loader and bottom loader layouts.
      ComponentEmptyBinding binding_layoutEmptyPost = ComponentEmptyBinding.bind(layoutEmptyPost);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ViewLoaderTopBinding binding_layoutLoader = ViewLoaderTopBinding.bind(layoutLoader);

      id = R.id.listFeedUser;
      // Assigned straight to RecyclerView, so a view of another class under this id throws
      // ClassCastException rather than counting as missing.
      RecyclerView listFeedUser = ViewBindings.findChildViewById(rootView, id);
      if (listFeedUser == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      // findChildViewById searches only below the root, so the swipe container, which is the root,
      // is taken by casting rootView. A root of another class throws ClassCastException here.
      SwipeRefreshLayout swipeFeeds = (SwipeRefreshLayout) rootView;

      return new ViewProfilePostBinding((SwipeRefreshLayout) rootView, buttonUpToTop,
          binding_layoutEmptyPost, binding_layoutError, binding_layoutLoader, listFeedUser,
          binding_loaderBottom, swipeFeeds);
    }
    // Example: if layoutError is absent but buttonUpToTop and layoutEmptyPost exist, the message
    // ends with ":id/layoutError".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
