/*
 * Binds the component_sort_fds layout, which has the same shape as component_sort: a
 * CoordinatorLayout root with a menu title, a cancel text, an indicator image and a RecyclerView
 * listing sorts. Every path ends in bind, which resolves four children by ID and reuses the root
 * as layoutContent.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.R;

public final class ComponentSortFdsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final ImageView buttonIndicator;

  @NonNull
  public final TextView labelMenuTitle;

  @NonNull
  public final CoordinatorLayout layoutContent;

  @NonNull
  public final RecyclerView listSorts;

  private ComponentSortFdsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView buttonCancel, @NonNull ImageView buttonIndicator,
      @NonNull TextView labelMenuTitle, @NonNull CoordinatorLayout layoutContent,
      @NonNull RecyclerView listSorts) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonIndicator = buttonIndicator;
    this.labelMenuTitle = labelMenuTitle;
    this.layoutContent = layoutContent;
    this.listSorts = listSorts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSortFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSortFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the root detached; addView attaches it only on request,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.component_sort_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSortFdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups share one labelled block. The first null breaks out with id still holding
      // that view's ID, and every later lookup is skipped.
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonIndicator;
      ImageView buttonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndicator == null) {
        break missingId;
      }

      id = R.id.labelMenuTitle;
      TextView labelMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelMenuTitle == null) {
        break missingId;
      }

      // The root is its own layoutContent, since findChildViewById never matches rootView itself.
      // This cast fails with ClassCastException for a non-CoordinatorLayout root, even when
      // listSorts would be missing too.
      CoordinatorLayout layoutContent = (CoordinatorLayout) rootView;

      id = R.id.listSorts;
      RecyclerView listSorts = ViewBindings.findChildViewById(rootView, id);
      if (listSorts == null) {
        break missingId;
      }

      // rootView and layoutContent are the same object, so the binding holds that view in two
      // fields.
      return new ComponentSortFdsBinding((CoordinatorLayout) rootView, buttonCancel, buttonIndicator,
          labelMenuTitle, layoutContent, listSorts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
