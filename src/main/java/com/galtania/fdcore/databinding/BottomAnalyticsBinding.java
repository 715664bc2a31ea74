/*
 * Binds the bottom_analytics layout to typed fields, so callers reach its close button, container,
 * search box, tab layout and status text without looking each one up again. One of the inflate
 * overloads builds the view tree and then calls bind. bind looks up every required child and
 * passes them all to the private constructor, so a returned binding never holds a null view. The
 * root must be a LinearLayout, and getRoot returns it for placing in a dialog or sheet.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTabLayout;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class BottomAnalyticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdButton buttonClose;

  @NonNull
  public final LinearLayout containerAnalytics;

  @NonNull
  public final SearchView searchAnalytics;

  @NonNull
  public final FdTabLayout tabLayoutAnalytics;

  @NonNull
  public final FdTextView textStatusView;

  private BottomAnalyticsBinding(@NonNull LinearLayout rootView, @NonNull FdButton buttonClose,
      @NonNull LinearLayout containerAnalytics, @NonNull SearchView searchAnalytics,
      @NonNull FdTabLayout tabLayoutAnalytics, @NonNull FdTextView textStatusView) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.containerAnalytics = containerAnalytics;
    this.searchAnalytics = searchAnalytics;
    this.tabLayoutAnalytics = tabLayoutAnalytics;
    this.textStatusView = textStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // parent without adding it yet. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.bottom_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAnalyticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order, so when several views are absent only the first one's id is
      // reported.
      id = R.id.buttonClose;
      FdButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.containerAnalytics;
      LinearLayout containerAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (containerAnalytics == null) {
        break missingId;
      }

      id = R.id.searchAnalytics;
      SearchView searchAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (searchAnalytics == null) {
        break missingId;
      }

      id = R.id.tabLayoutAnalytics;
      FdTabLayout tabLayoutAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutAnalytics == null) {
        break missingId;
      }

      id = R.id.textStatusView;
      FdTextView textStatusView = ViewBindings.findChildViewById(rootView, id);
      if (textStatusView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BottomAnalyticsBinding((LinearLayout) rootView, buttonClose, containerAnalytics,
          searchAnalytics, tabLayoutAnalytics, textStatusView);
    }
    // getResourceName turns the numeric id into its readable resource name, such as one ending in
    // id/searchAnalytics, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
