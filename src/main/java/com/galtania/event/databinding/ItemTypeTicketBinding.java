/*
 * Binds the item_type_ticket layout, whose root is itself the single exposed FdEllipseView. bind
 * performs no child lookup: it checks the root for null and casts it, so textTypeTicket and
 * getRoot return the same object.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtania.components.view.FdEllipseView;
import com.galtania.event.R;

public final class ItemTypeTicketBinding implements ViewBinding {
  @NonNull
  private final FdEllipseView rootView;

  @NonNull
  public final FdEllipseView textTypeTicket;

  private ItemTypeTicketBinding(@NonNull FdEllipseView rootView,
      @NonNull FdEllipseView textTypeTicket) {
    this.rootView = rootView;
    this.textTypeTicket = textTypeTicket;
  }

  @Override
  @NonNull
  public FdEllipseView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeTicketBinding bind(@NonNull View rootView) {
    // There are no child lookups and so no missing-ID path, which makes a null root the only case
    // reported by NullPointerException, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so a root of another type throws ClassCastException.
    FdEllipseView textTypeTicket = (FdEllipseView) rootView;

    return new ItemTypeTicketBinding((FdEllipseView) rootView, textTypeTicket);
  }
}
