/*
 * Binds the filter_chip_section layout, a LinearLayout root holding dividerChipFilter, an
 * AppFlowLayout and a TextView. inflate builds the tree and defers to bind, which resolves the
 * three children in order. bind constructs the binding only when every child is present; otherwise
 * it throws with the resource name of the first missing ID.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.AppFlowLayout;
import com.galtania.main.R;

/**
 * @noinspection ALL
 */
public final class FilterChipSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerChipFilter;

  @NonNull
  public final AppFlowLayout flowFilter;

  @NonNull
  public final TextView textTypeFilter;

  private FilterChipSectionBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerChipFilter, @NonNull AppFlowLayout flowFilter,
      @NonNull TextView textTypeFilter) {
    this.rootView = rootView;
    this.dividerChipFilter = dividerChipFilter;
    this.flowFilter = flowFilter;
    this.textTypeFilter = textTypeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChipSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterChipSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches only on request and needs a non-null
    // parent when it does.
    View root = inflater.inflate(R.layout.filter_chip_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterChipSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dividerChipFilter;
      // The divider is kept as a plain View, so any view class with this ID is accepted.
      View dividerChipFilter = ViewBindings.findChildViewById(rootView, id);
      if (dividerChipFilter == null) {
        break missingId;
      }

      id = R.id.flowFilter;
      // Typed to AppFlowLayout, so a view of another class under this ID fails with
      // ClassCastException instead of the missing-view message.
      AppFlowLayout flowFilter = ViewBindings.findChildViewById(rootView, id);
      if (flowFilter == null) {
        break missingId;
      }

      id = R.id.textTypeFilter;
      TextView textTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (textTypeFilter == null) {
        break missingId;
      }

      return new FilterChipSectionBinding((LinearLayout) rootView, dividerChipFilter, flowFilter,
          textTypeFilter);
    }
    // Example: with dividerChipFilter and flowFilter present but textTypeFilter absent, id still
    // equals R.id.textTypeFilter and the message ends in id/textTypeFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
