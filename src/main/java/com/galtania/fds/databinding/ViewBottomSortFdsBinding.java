/*
 * Binds the view_bottom_sort_fds layout: a ConstraintLayout with an indicator image, a
 * RecyclerView for sort options, a title TextView and a divider. Callers either inflate, which
 * creates the tree and calls bind, or call bind directly on an existing root. bind finds the four
 * children in a fixed order and builds the binding only when all are present. Otherwise it throws
 * a NullPointerException naming the first missing ID.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ViewBottomSortFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageButtonIndicator;

  @NonNull
  public final RecyclerView listSort;

  @NonNull
  public final TextView textSortByTitle;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDividerSort;

  private ViewBottomSortFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageButtonIndicator, @NonNull RecyclerView listSort,
      @NonNull TextView textSortByTitle, @NonNull View viewDividerSort) {
    this.rootView = rootView;
    this.imageButtonIndicator = imageButtonIndicator;
    this.listSort = listSort;
    this.textSortByTitle = textSortByTitle;
    this.viewDividerSort = viewDividerSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSortFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSortFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards through addView, so one path serves both attached and
    // detached inflation. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_bottom_sort_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSortFdsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imageButtonIndicator, listSort, textSortByTitle, viewDividerSort.
    // If listSort and viewDividerSort were both missing, id would still be R.id.listSort when the
    // break reaches the throw.
    missingId: {
      id = R.id.imageButtonIndicator;
      ImageView imageButtonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonIndicator == null) {
        break missingId;
      }

      id = R.id.listSort;
      RecyclerView listSort = ViewBindings.findChildViewById(rootView, id);
      if (listSort == null) {
        break missingId;
      }

      id = R.id.textSortByTitle;
      TextView textSortByTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSortByTitle == null) {
        break missingId;
      }

      id = R.id.viewDividerSort;
      View viewDividerSort = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerSort == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind gets a view that is not a
      // ConstraintLayout, even when all four children were found.
      return new ViewBottomSortFdsBinding((ConstraintLayout) rootView, imageButtonIndicator,
          listSort, textSortByTitle, viewDividerSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
