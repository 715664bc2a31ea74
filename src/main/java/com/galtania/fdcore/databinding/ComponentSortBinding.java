/*
 * Binds the component_sort layout: a CoordinatorLayout root with a title label, a cancel text, an
 * indicator image and a RecyclerView of sorts. Both inflate methods route through bind, which
 * finds the four children by ID. The root is exposed twice, through getRoot() and through
 * layoutContent.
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

public final class ComponentSortBinding implements ViewBinding {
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

  private ComponentSortBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView buttonCancel,
      @NonNull ImageView buttonIndicator, @NonNull TextView labelMenuTitle,
      @NonNull CoordinatorLayout layoutContent, @NonNull RecyclerView listSorts) {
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
  public static ComponentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the parent must be non-null, or addView throws
    // NullPointerException; otherwise the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.component_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so a call reports only one
      // missing ID even when several are absent.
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

      // layoutContent is not looked up, because findChildViewById searches only below rootView and
      // the root itself carries that ID. A root that is not a CoordinatorLayout throws
      // ClassCastException here, before listSorts is checked.
      CoordinatorLayout layoutContent = (CoordinatorLayout) rootView;

      id = R.id.listSorts;
      RecyclerView listSorts = ViewBindings.findChildViewById(rootView, id);
      if (listSorts == null) {
        break missingId;
      }

      return new ComponentSortBinding((CoordinatorLayout) rootView, buttonCancel, buttonIndicator,
          labelMenuTitle, layoutContent, listSorts);
    }
    // For a missing listSorts, the message reads Missing required view with ID: followed by a name
    // in the form package:id/listSorts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
