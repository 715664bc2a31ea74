/*
 * Binds the item_ticket_history_with_badge layout and exposes its ConstraintLayout root and one
 * required ImageView. Every inflation path ends in bind, which looks up the image by ID and throws
 * a NullPointerException naming it when it is absent.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.event.R;

public final class ItemTicketHistoryWithBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageHistory;

  private ItemTicketHistoryWithBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageHistory) {
    this.rootView = rootView;
    this.imageHistory = imageHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketHistoryWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketHistoryWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_history_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketHistoryWithBadgeBinding bind(@NonNull View rootView) {
    // With only one required child no labeled block is used, and the missing case throws directly
    // with the resource name of imageHistory.
    int id = R.id.imageHistory;
    ImageView imageHistory = ViewBindings.findChildViewById(rootView, id);
    if (imageHistory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a root other than a ConstraintLayout fails with
    // ClassCastException.
    return new ItemTicketHistoryWithBadgeBinding((ConstraintLayout) rootView, imageHistory);
  }
}
