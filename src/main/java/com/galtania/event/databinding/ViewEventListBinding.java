/*
 * Binds the view_event_list layout, whose root is a ConstraintLayout; unlike
 * ViewEventHistoryBinding and ViewEventInfoBinding, the SwipeRefreshLayout here is a child found
 * by id rather than the root. bind checks listEvent, loaderBottom and swipeEvent in that order,
 * wraps loaderBottom in its included binding type, and throws naming the first id not found.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.event.R;

public final class ViewEventListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listEvent;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  @NonNull
  public final SwipeRefreshLayout swipeEvent;

  private ViewEventListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listEvent, @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull SwipeRefreshLayout swipeEvent) {
    this.rootView = rootView;
    this.listEvent = listEvent;
    this.loaderBottom = loaderBottom;
    this.swipeEvent = swipeEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs layout params here; attaching is left to the flag so both
    // overloads share one path, with the one-argument form passing null and false.
    View root = inflater.inflate(R.layout.view_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventListBinding bind(@NonNull View rootView) {
    // Each missing required child jumps to the error below with its id.
    int id;
    missingId: {
      // A null list stops the search at once, so later children are not looked up and the message
      // names listEvent.
      id = R.id.listEvent;
      RecyclerView listEvent = ViewBindings.findChildViewById(rootView, id);
      if (listEvent == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      id = R.id.swipeEvent;
      SwipeRefreshLayout swipeEvent = ViewBindings.findChildViewById(rootView, id);
      if (swipeEvent == null) {
        break missingId;
      }

      // The root cast expects the layout's top view to be a ConstraintLayout; any other root
      // throws ClassCastException here, after all lookups have passed.
      return new ViewEventListBinding((ConstraintLayout) rootView, listEvent, binding_loaderBottom,
          swipeEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
