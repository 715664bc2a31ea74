/*
 * Wraps R.layout.view_suggestion_quick_search_section, whose root is a ConstraintLayout holding
 * one required RecyclerView. inflate creates the tree and hands its root to bind. bind returns a
 * binding only when that RecyclerView is present.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ViewSuggestionQuickSearchSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; the list's adapter and contents are left to callers.
   */
  @NonNull
  public final RecyclerView listSuggestion;

  private ViewSuggestionQuickSearchSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listSuggestion) {
    this.rootView = rootView;
    this.listSuggestion = listSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuggestionQuickSearchSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuggestionQuickSearchSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and parent is used only for
    // layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_suggestion_quick_search_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuggestionQuickSearchSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.listSuggestion;
      // The one required lookup, so any failure message from this binding names listSuggestion.
      RecyclerView listSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (listSuggestion == null) {
        break missingId;
      }

      // Cast only after the list is found; a root of another type throws ClassCastException here.
      return new ViewSuggestionQuickSearchSectionBinding((ConstraintLayout) rootView,
          listSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
