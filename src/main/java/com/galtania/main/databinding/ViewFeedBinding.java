/*
 * Holds typed references to the views of the view_feed layout, so callers can reach the app bar,
 * ad container, feed list, swipe refresh, error and loader parts without repeated lookups. Both
 * inflate overloads end in bind, and bind is the only place an instance is built. It looks up
 * every required child by id, wraps each included sub-layout in its own binding object, and passes
 * all of them to the private constructor. Once built, the instance only holds final references, so
 * it can be kept as long as the view it was bound to.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.databinding.ViewErrorBottomBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewFeedBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to CoordinatorLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarFeedTab;

  @NonNull
  public final LinearLayout layoutAds;

  /**
   * Binding of the included error layout. bind creates it from the child view with id layoutError;
   * the raw view is not stored.
   */
  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ViewErrorBottomBinding layoutErrorBottom;

  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final RecyclerView listFeed;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  @NonNull
  public final AdManagerAdView publisherAdView;

  @NonNull
  public final SwipeRefreshLayout swipeFeedList;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ViewFeedBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarFeedTab,
      @NonNull LinearLayout layoutAds, @NonNull ViewErrorBinding layoutError,
      @NonNull ViewErrorBottomBinding layoutErrorBottom, @NonNull ViewLoaderBinding layoutLoader,
      @NonNull RecyclerView listFeed, @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull AdManagerAdView publisherAdView, @NonNull SwipeRefreshLayout swipeFeedList) {
    this.rootView = rootView;
    this.appBarFeedTab = appBarFeedTab;
    this.layoutAds = layoutAds;
    this.layoutError = layoutError;
    this.layoutErrorBottom = layoutErrorBottom;
    this.layoutLoader = layoutLoader;
    this.listFeed = listFeed;
    this.loaderBottom = loaderBottom;
    this.publisherAdView = publisherAdView;
    this.swipeFeedList = swipeFeedList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params. Attachment is done by hand below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_feed, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after any break the code below this block
    // knows which view was missing. Lookups run in declaration order, and only the first missing
    // id is reported.
    missingId: {
      id = R.id.appBarFeedTab;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, and returns null when nothing matches.
      AppBarLayout appBarFeedTab = ViewBindings.findChildViewById(rootView, id);
      if (appBarFeedTab == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutError;
      // Included layouts are found as plain views and then wrapped by their own bind; any
      // exception from that nested bind propagates unchanged.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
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

      id = R.id.listFeed;
      RecyclerView listFeed = ViewBindings.findChildViewById(rootView, id);
      if (listFeed == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      id = R.id.publisherAdView;
      AdManagerAdView publisherAdView = ViewBindings.findChildViewById(rootView, id);
      if (publisherAdView == null) {
        break missingId;
      }

      id = R.id.swipeFeedList;
      SwipeRefreshLayout swipeFeedList = ViewBindings.findChildViewById(rootView, id);
      if (swipeFeedList == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ViewFeedBinding((CoordinatorLayout) rootView, appBarFeedTab, layoutAds,
          binding_layoutError, binding_layoutErrorBottom, binding_layoutLoader, listFeed,
          binding_loaderBottom, publisherAdView, swipeFeedList);
    }
    // Example: if listFeed is absent, id still holds R.id.listFeed, and the message ends with that
    // id's full resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
