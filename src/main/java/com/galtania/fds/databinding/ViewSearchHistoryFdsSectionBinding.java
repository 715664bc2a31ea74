/*
 * Gives typed access to the search history section: a title block and an AppFlowLayout of history
 * entries, under a LinearLayout root. The inflate overloads create the tree and pass its root to
 * bind. bind finds the title first and wraps it in its own binding, then the flow layout, and
 * throws naming the first id missing.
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

public final class ViewSearchHistoryFdsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleFdsSectionBinding componentTitleFdsSection;

  @NonNull
  public final AppFlowLayout flowHistoryFds;

  private ViewSearchHistoryFdsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleFdsSectionBinding componentTitleFdsSection,
      @NonNull AppFlowLayout flowHistoryFds) {
    this.rootView = rootView;
    this.componentTitleFdsSection = componentTitleFdsSection;
    this.flowHistoryFds = flowHistoryFds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchHistoryFdsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; adding it to a hierarchy is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchHistoryFdsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.view_search_history_fds_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchHistoryFdsSectionBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.componentTitleFdsSection;
      View componentTitleFdsSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleFdsSection == null) {
        break missingId;
      }
      // The title is an included layout; its own binding looks up the views inside it.
      ViewTitleFdsSectionBinding binding_componentTitleFdsSection = ViewTitleFdsSectionBinding.bind(componentTitleFdsSection);

      id = R.id.flowHistoryFds;
      // The assignment casts to AppFlowLayout; a different view type under this id throws
      // ClassCastException instead of returning null.
      AppFlowLayout flowHistoryFds = ViewBindings.findChildViewById(rootView, id);
      if (flowHistoryFds == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ViewSearchHistoryFdsSectionBinding((LinearLayout) rootView,
          binding_componentTitleFdsSection, flowHistoryFds);
    }
    // A missing flowHistoryFds, with the title present, leaves id at R.id.flowHistoryFds, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
