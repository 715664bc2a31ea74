/*
 * Inflates or wraps the review variant of the filter-and-sort layout and exposes its filter
 * button, sort button and LinearLayout root as typed fields. inflate creates the tree from the
 * layout resource and delegates to bind, which resolves the two buttons by id and throws if either
 * is absent. The root is stored twice, as rootView and as containerFilterSort.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.google.android.material.button.MaterialButton;

public final class ComponentFilterSortReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonFilter;

  @NonNull
  public final MaterialButton buttonSort;

  @NonNull
  public final LinearLayout containerFilterSort;

  private ComponentFilterSortReviewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonFilter, @NonNull MaterialButton buttonSort,
      @NonNull LinearLayout containerFilterSort) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.buttonSort = buttonSort;
    this.containerFilterSort = containerFilterSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFilterSortReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFilterSortReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater; with a null parent and
    // a true flag, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.component_filter_sort_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFilterSortReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonFilter;
      MaterialButton buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.buttonSort;
      MaterialButton buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      // No lookup is made for the container because it is the root itself; this cast fails with
      // ClassCastException if the root is another view type.
      LinearLayout containerFilterSort = (LinearLayout) rootView;

      return new ComponentFilterSortReviewBinding((LinearLayout) rootView, buttonFilter, buttonSort,
          containerFilterSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
