/*
 * Binds the order-list layout, a LinearLayout root with a single RecyclerView child, and exposes
 * the list as a field. Either inflate path ends in bind, which looks up the list by id and throws
 * a NullPointerException with the resource name when it is absent, so a returned binding holds a
 * non-null list.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

/**
 * A view binding class for the view_list_order_fds.xml layout file.
 */
public final class ViewListOrderFdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listMyOrder;

  private ViewListOrderFdsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listMyOrder) {
    this.rootView = rootView;
    this.listMyOrder = listMyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListOrderFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListOrderFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_list_order_fds, parent, false);
    // Attaching here rather than through the inflater keeps the returned view the layout's own
    // root, which bind casts to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListOrderFdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listMyOrder;
      RecyclerView listMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (listMyOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ViewListOrderFdsBinding((LinearLayout) rootView, listMyOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
