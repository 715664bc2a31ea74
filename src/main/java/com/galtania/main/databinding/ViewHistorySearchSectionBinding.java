/*
 * Wraps the view_history_search_section layout, a LinearLayout root holding a nested title section
 * and an AppFlowLayout, in a binding with one field per child. inflate creates the view tree and
 * hands it to bind; bind finds both children by ID and either returns a complete binding or throws
 * naming the missing ID.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.AppFlowLayout;
import com.galtania.main.R;

public final class ViewHistorySearchSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleSectionBinding componentTitleSection;

  @NonNull
  public final AppFlowLayout flowHistory;

  /**
   * Private, so the only way to build one is through bind, after both children have been found.
   */
  private ViewHistorySearchSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleSectionBinding componentTitleSection,
      @NonNull AppFlowLayout flowHistory) {
    this.rootView = rootView;
    this.componentTitleSection = componentTitleSection;
    this.flowHistory = flowHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistorySearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistorySearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the result is the layout root even when
    // a parent is given for layout parameters.
    View root = inflater.inflate(R.layout.view_history_search_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistorySearchSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it still names the child that was
    // not found.
    missingId: {
      id = R.id.componentTitleSection;
      View componentTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleSection == null) {
        break missingId;
      }
      ViewTitleSectionBinding binding = ViewTitleSectionBinding.bind(componentTitleSection);
      id = R.id.flowHistory;
      AppFlowLayout flowHistory = ViewBindings.findChildViewById(rootView, id);
      if (flowHistory == null) {
        break missingId;
      }
      // The cast means this binding only accepts a root that is a LinearLayout; other root types
      // throw ClassCastException.
      return new ViewHistorySearchSectionBinding((LinearLayout) rootView, binding, flowHistory);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
