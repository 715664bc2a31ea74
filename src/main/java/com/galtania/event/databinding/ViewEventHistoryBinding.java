/*
 * Inflates the view_event_history layout or wraps an already inflated root, and keeps typed
 * references to its required children in final fields. Both inflate overloads end in bind, the
 * only caller of the private constructor, which either returns a fully populated instance or
 * throws, so no field is left unset.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.event.R;

public final class ViewEventHistoryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  @NonNull
  public final ShimmerFrameLayout shimmerEvent;

  /**
   * Same object as rootView: bind passes the one root cast to both.
   */
  @NonNull
  public final SwipeRefreshLayout swipeHistory;

  @NonNull
  public final AppCompatTextView textEvent;

  private ViewEventHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView listHistory, @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull ShimmerFrameLayout shimmerEvent, @NonNull SwipeRefreshLayout swipeHistory,
      @NonNull AppCompatTextView textEvent) {
    this.rootView = rootView;
    this.listHistory = listHistory;
    this.loaderBottom = loaderBottom;
    this.shimmerEvent = shimmerEvent;
    this.swipeHistory = swipeHistory;
    this.textEvent = textEvent;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_event_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventHistoryBinding bind(@NonNull View rootView) {
    // Each missing required child jumps to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the child that was not found;
      // if several are absent, the first in this order is reported, e.g. listHistory before
      // textEvent.
      id = R.id.listHistory;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      // Wraps the found view in the included layout's own binding type, and only after the null
      // check has passed.
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      id = R.id.shimmerEvent;
      ShimmerFrameLayout shimmerEvent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEvent == null) {
        break missingId;
      }

      // The root is the swipe view itself, so it is taken by cast instead of a lookup and has no
      // id check; a root of another type throws ClassCastException here.
      SwipeRefreshLayout swipeHistory = (SwipeRefreshLayout) rootView;

      id = R.id.textEvent;
      AppCompatTextView textEvent = ViewBindings.findChildViewById(rootView, id);
      if (textEvent == null) {
        break missingId;
      }

      return new ViewEventHistoryBinding((SwipeRefreshLayout) rootView, listHistory,
          binding_loaderBottom, shimmerEvent, swipeHistory, textEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
