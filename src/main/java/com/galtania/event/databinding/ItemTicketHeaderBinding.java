/*
 * Binds the item_ticket_header layout to its title text view and header web view. inflate creates
 * the layout unattached and adds it to the parent only on request. bind then finds both children
 * by id under the given root and returns them with the root cast to LinearLayout. If either lookup
 * fails, it throws with the missing id's resource name.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.components.view.FdWebView;
import com.galtania.event.R;

public final class ItemTicketHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.galtania.components.view.FdTextView textTitleInfo;

  @NonNull
  public final com.galtania.components.view.FdWebView webViewHeader;

  private ItemTicketHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FdTextView textTitleInfo, @NonNull FdWebView webViewHeader) {
    this.rootView = rootView;
    this.textTitleInfo = textTitleInfo;
    this.webViewHeader = webViewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params come from it; attaching is done by hand
    // below, so bind always receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_ticket_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so a layout lacking both children
      // reports only the textTitleInfo id.
      id = R.id.textTitleInfo;
      FdTextView textTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTitleInfo == null) {
        break missingId;
      }

      id = R.id.webViewHeader;
      FdWebView webViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (webViewHeader == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this throws ClassCastException rather than the
      // missing-view error.
      return new ItemTicketHeaderBinding((LinearLayout) rootView, textTitleInfo, webViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
