/*
 * Gives typed access to the views of the view_section_shade_filter layout, whose root is also
 * exposed as containerShade. Either inflate overload creates the tree and calls bind, which finds
 * three children by id and casts the root for the fourth field. A child that cannot be found stops
 * bind with an exception that names its id.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

/**
 * A view binding class for the view_section_shade_filter layout file.
 */
public final class ViewSectionShadeFilterBinding implements ViewBinding {
  /**
   * Same object as containerShade; both are the root view cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonShade;

  @NonNull
  public final ConstraintLayout containerShade;

  @NonNull
  public final View indicatorFilterShade;

  @NonNull
  public final View viewShadeArrow;

  private ViewSectionShadeFilterBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView buttonShade, @NonNull final ConstraintLayout containerShade,
      @NonNull final View indicatorFilterShade, @NonNull final View viewShadeArrow) {
    this.rootView = rootView;
    this.buttonShade = buttonShade;
    this.containerShade = containerShade;
    this.indicatorFilterShade = indicatorFilterShade;
    this.viewShadeArrow = viewShadeArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionShadeFilterBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are derived and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionShadeFilterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view returned with attachToRoot false is the layout root itself; when attachToParent is
    // true it is added here, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.view_section_shade_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionShadeFilterBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // Each lookup first records its id, so after a break the reported id is the first one that
      // returned null.
      id = R.id.buttonShade;
      final TextView buttonShade = ViewBindings.findChildViewById(rootView, id);
      if (buttonShade == null) {
        break missingId;
      }

      // The container is the root, which findChildViewById skips, so it is taken by casting
      // instead of by lookup.
      final ConstraintLayout containerShade = (ConstraintLayout) rootView;

      id = R.id.indicatorFilterShade;
      final View indicatorFilterShade = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFilterShade == null) {
        break missingId;
      }

      id = R.id.viewShadeArrow;
      final View viewShadeArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadeArrow == null) {
        break missingId;
      }

      return new ViewSectionShadeFilterBinding((ConstraintLayout) rootView, buttonShade,
          containerShade, indicatorFilterShade, viewShadeArrow);
    }
    // getResourceName yields the package:type/name form, e.g. ending in :id/indicatorFilterShade
    // if that view is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
