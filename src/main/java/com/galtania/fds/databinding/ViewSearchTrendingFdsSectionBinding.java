/*
 * Binds the view_search_trending_fds_section layout: a LinearLayout root holding a nested title
 * section and an AppFlowLayout. It follows the same inflate-then-bind path as the other section
 * bindings. The title section is bound through ViewTitleFdsSectionBinding, so a failure inside
 * that section also surfaces from this bind.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.AppFlowLayout;
import com.galtania.fds.R;

public final class ViewSearchTrendingFdsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleFdsSectionBinding componentTitleFdsSection;

  @NonNull
  public final AppFlowLayout flowTrendingFds;

  private ViewSearchTrendingFdsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleFdsSectionBinding componentTitleFdsSection,
      @NonNull AppFlowLayout flowTrendingFds) {
    this.rootView = rootView;
    this.componentTitleFdsSection = componentTitleFdsSection;
    this.flowTrendingFds = flowTrendingFds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchTrendingFdsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchTrendingFdsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The root is then appended after
    // parent's existing children by addView.
    View root = inflater.inflate(R.layout.view_search_trending_fds_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchTrendingFdsSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The title section is resolved first. If it is absent, the error names
      // componentTitleFdsSection even when flowTrendingFds is missing too.
      id = R.id.componentTitleFdsSection;
      View componentTitleFdsSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleFdsSection == null) {
        break missingId;
      }
      ViewTitleFdsSectionBinding binding_componentTitleFdsSection = ViewTitleFdsSectionBinding.bind(componentTitleFdsSection);

      id = R.id.flowTrendingFds;
      AppFlowLayout flowTrendingFds = ViewBindings.findChildViewById(rootView, id);
      if (flowTrendingFds == null) {
        break missingId;
      }

      return new ViewSearchTrendingFdsSectionBinding((LinearLayout) rootView,
          binding_componentTitleFdsSection, flowTrendingFds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of whichever id was set last
    // before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
