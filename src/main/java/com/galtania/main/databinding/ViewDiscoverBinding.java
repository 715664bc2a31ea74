/*
 * Gives typed access to the discover screen's layout: an app bar, an ad container with an ad view,
 * two recycler lists, a swipe-refresh container, and included error, loader, no-result and
 * bottom-loader layouts. Both inflate overloads inflate the layout detached, add it to the parent
 * only if asked, and pass the root to bind. bind resolves the ten children in a fixed order and
 * wraps each included layout in its own binding. Any missing id stops the process and throws,
 * naming that id, so a returned binding never holds a null field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Fields mirror the layout's id'd views one to one; the four included layouts are stored as their
 * bindings, so their inner views are reached through them.
 */
public final class ViewDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final ViewNoResultBinding layoutNoResult;

  @NonNull
  public final RecyclerView listDiscover;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  /**
   * Typed as AdManagerAdView from the Google Mobile Ads library, so bind's cast fails with
   * ClassCastException if the layout declares another view class under this id.
   */
  @NonNull
  public final AdManagerAdView publisherAdView;

  @NonNull
  public final RecyclerView recyclerViewHashtag;

  @NonNull
  public final SwipeRefreshLayout swipeDiscover;

  private ViewDiscoverBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout layoutAds, @NonNull ViewErrorBinding layoutError,
      @NonNull ViewLoaderBinding layoutLoader, @NonNull ViewNoResultBinding layoutNoResult,
      @NonNull RecyclerView listDiscover, @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull AdManagerAdView publisherAdView, @NonNull RecyclerView recyclerViewHashtag,
      @NonNull SwipeRefreshLayout swipeDiscover) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutAds = layoutAds;
    this.layoutError = layoutError;
    this.layoutLoader = layoutLoader;
    this.layoutNoResult = layoutNoResult;
    this.listDiscover = listDiscover;
    this.loaderBottom = loaderBottom;
    this.publisherAdView = publisherAdView;
    this.recyclerViewHashtag = recyclerViewHashtag;
    this.swipeDiscover = swipeDiscover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container, for example when the result is later passed
    // to a screen as its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the inflated layout;
    // LayoutInflater returns the parent instead when asked to attach.
    View root = inflater.inflate(R.layout.view_discover, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is exactly the missing one when a break
    // happens.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      LinearLayout layoutAds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutError;
      // Included layouts are fetched as plain Views, because their concrete root class belongs to
      // the included layout; the nested bind then types their children.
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
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);

      id = R.id.layoutNoResult;
      View layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }
      ViewNoResultBinding binding_layoutNoResult = ViewNoResultBinding.bind(layoutNoResult);

      id = R.id.listDiscover;
      RecyclerView listDiscover = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listDiscover == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      // The bottom loader comes from the components module's layout, while the error and
      // full-screen loader layouts come from fdcore; each is bound by its own class.
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      id = R.id.publisherAdView;
      AdManagerAdView publisherAdView = (AdManagerAdView) ViewBindings.findChildViewById(rootView, id);
      if (publisherAdView == null) {
        break missingId;
      }

      id = R.id.recyclerViewHashtag;
      RecyclerView recyclerViewHashtag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHashtag == null) {
        break missingId;
      }

      id = R.id.swipeDiscover;
      SwipeRefreshLayout swipeDiscover = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeDiscover == null) {
        break missingId;
      }

      // Only reached when all ten ids resolved; the root cast to ConstraintLayout is the last
      // check and throws ClassCastException for any other root type.
      return new ViewDiscoverBinding((ConstraintLayout) rootView, appBar, layoutAds,
          binding_layoutError, binding_layoutLoader, binding_layoutNoResult, listDiscover,
          binding_loaderBottom, publisherAdView, recyclerViewHashtag, swipeDiscover);
    }
    // Resolves the numeric id to its resource name so the exception names the view, for example
    // package:id/swipeDiscover when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
