/*
 * Binds view_ticket_list, a SwipeRefreshLayout root holding an app bar, three lists, a ticket-type
 * container, a title text and two loaders of different binding types. bind looks up nine children
 * by id in a fixed order, takes swipeTicket from the root by cast, and throws a
 * NullPointerException naming the first id not found. Both inflate overloads inflate detached,
 * attach only on request and then go through bind, so every instance has all fields set.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.event.R;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ViewTicketListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarTicketDetail;

  @NonNull
  public final CollapsingToolbarLayout collapsingTicket;

  @NonNull
  public final LinearLayout containerTicketType;

  /**
   * This loader comes from com.galtania.fdcore, while loaderBottom below comes from
   * com.galtania.components. The two use different binding types and are not interchangeable.
   */
  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final RecyclerView listEventInfo;

  @NonNull
  public final RecyclerView listTicket;

  @NonNull
  public final RecyclerView listTypeTicket;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  /**
   * Same object as rootView; bind fills both from the root cast.
   */
  @NonNull
  public final SwipeRefreshLayout swipeTicket;

  @NonNull
  public final TextView textListTicket;

  private ViewTicketListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarTicketDetail,
      @NonNull CollapsingToolbarLayout collapsingTicket,
      @NonNull LinearLayout containerTicketType, @NonNull ViewLoaderBinding layoutLoader,
      @NonNull RecyclerView listEventInfo, @NonNull RecyclerView listTicket,
      @NonNull RecyclerView listTypeTicket, @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull SwipeRefreshLayout swipeTicket, @NonNull TextView textListTicket) {
    this.rootView = rootView;
    this.appBarTicketDetail = appBarTicketDetail;
    this.collapsingTicket = collapsingTicket;
    this.containerTicketType = containerTicketType;
    this.layoutLoader = layoutLoader;
    this.listEventInfo = listEventInfo;
    this.listTicket = listTicket;
    this.listTypeTicket = listTypeTicket;
    this.loaderBottom = loaderBottom;
    this.swipeTicket = swipeTicket;
    this.textListTicket = textListTicket;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation detached; with attachToParent true a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketListBinding bind(@NonNull View rootView) {
    // Each missing required child jumps to the error below with its id.
    int id;
    missingId: {
      // The app bar and collapsing toolbar are separate lookups from the root, so each needs its
      // own id in the layout; either one absent stops bind before the lists are checked.
      id = R.id.appBarTicketDetail;
      AppBarLayout appBarTicketDetail = ViewBindings.findChildViewById(rootView, id);
      if (appBarTicketDetail == null) {
        break missingId;
      }

      id = R.id.collapsingTicket;
      CollapsingToolbarLayout collapsingTicket = ViewBindings.findChildViewById(rootView, id);
      if (collapsingTicket == null) {
        break missingId;
      }

      id = R.id.containerTicketType;
      LinearLayout containerTicketType = ViewBindings.findChildViewById(rootView, id);
      if (containerTicketType == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // Wrapped right after its null check, before the three list lookups run.
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);

      // This id matches the list in ViewEventInfoBinding; each binding resolves it within its own
      // root, so the two never mix.
      id = R.id.listEventInfo;
      RecyclerView listEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (listEventInfo == null) {
        break missingId;
      }

      id = R.id.listTicket;
      RecyclerView listTicket = ViewBindings.findChildViewById(rootView, id);
      if (listTicket == null) {
        break missingId;
      }

      // Three RecyclerView children share one type, so a mixed-up id would still compile and cast
      // fine; only the id tells them apart.
      id = R.id.listTypeTicket;
      RecyclerView listTypeTicket = ViewBindings.findChildViewById(rootView, id);
      if (listTypeTicket == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      // Taken from the root by cast between two lookups; because it has no id check, a root that
      // is not a SwipeRefreshLayout fails here with ClassCastException rather than the
      // missing-view error.
      SwipeRefreshLayout swipeTicket = (SwipeRefreshLayout) rootView;

      id = R.id.textListTicket;
      TextView textListTicket = ViewBindings.findChildViewById(rootView, id);
      if (textListTicket == null) {
        break missingId;
      }

      // Constructor order must match the parameter list: several arguments share RecyclerView or
      // binding types, so a swap would compile unnoticed.
      return new ViewTicketListBinding((SwipeRefreshLayout) rootView, appBarTicketDetail,
          collapsingTicket, containerTicketType, binding_layoutLoader, listEventInfo, listTicket,
          listTypeTicket, binding_loaderBottom, swipeTicket, textListTicket);
    }
    // id still holds the last value assigned before the break, e.g. textListTicket if every
    // earlier child was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
