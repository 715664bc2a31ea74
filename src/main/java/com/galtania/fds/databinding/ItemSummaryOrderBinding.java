/*
 * Binds the item_summary_order layout: a ConstraintLayout root with two TextViews, textInfo and
 * textPrice, that bind must find by ID. Inflation passes the new tree to bind, which returns a
 * binding holding all three views or throws, naming the first missing one.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemSummaryOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textPrice;

  private ItemSummaryOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textInfo,
      @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.textInfo = textInfo;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated view, not the parent, is what gets bound.
    // Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_summary_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textInfo;
      // A view found under this ID that is not a TextView fails with ClassCastException at this
      // assignment, rather than with the missing-view error.
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      return new ItemSummaryOrderBinding((ConstraintLayout) rootView, textInfo, textPrice);
    }
    // With textInfo present and textPrice absent, id is R.id.textPrice here, and the exception
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
