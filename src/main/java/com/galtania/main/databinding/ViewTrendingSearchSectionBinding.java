/*
 * Binds the trending search section: a LinearLayout root holding an included title section and a
 * flow layout of trending entries. Both inflate methods inflate the section layout and delegate to
 * bind. bind checks the title child first and the flow layout second, and throws on the first one
 * that is absent.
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

public final class ViewTrendingSearchSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleSectionBinding componentTitleSection;

  @NonNull
  public final AppFlowLayout flowTrending;

  private ViewTrendingSearchSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleSectionBinding componentTitleSection,
      @NonNull AppFlowLayout flowTrending) {
    this.rootView = rootView;
    this.componentTitleSection = componentTitleSection;
    this.flowTrending = flowTrending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrendingSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrendingSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching happens in the next step and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_trending_search_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrendingSearchSectionBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.componentTitleSection;
      View componentTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleSection == null) {
        break missingId;
      }
      // The title child is found as a plain View and wrapped by its own binding. A title layout
      // lacking its children therefore fails inside that bind, before flowTrending is even looked
      // up.
      ViewTitleSectionBinding binding_componentTitleSection = ViewTitleSectionBinding.bind(componentTitleSection);

      id = R.id.flowTrending;
      AppFlowLayout flowTrending = ViewBindings.findChildViewById(rootView, id);
      if (flowTrending == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the type getRoot returns; a
      // different root fails here after both children were found.
      return new ViewTrendingSearchSectionBinding((LinearLayout) rootView,
          binding_componentTitleSection, flowTrending);
    }
    // If flowTrending alone is missing, id still holds its value from the last assignment, so the
    // message names flowTrending and not the title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
