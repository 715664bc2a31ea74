/*
 * Binds the component_toolbar_fds layout: a ConstraintLayout root with an app bar, a title and
 * subtitle, a bottom search field and a divider. It covers fewer views than the component_toolbar
 * binding and has no logo, buttons or notification views. Both inflate methods end in bind, which
 * finds seven children by ID and exposes the root as both getRoot() and parentToolbar.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdEditText;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ComponentToolbarFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout layoutSearchBottom;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * parentToolbar is the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout parentToolbar;

  @NonNull
  public final FdEditText toolbarBottomSearch;

  @NonNull
  public final View toolbarLineDivider;

  /**
   * Typed FdTextView here, whereas the subtitle in the component_toolbar binding is a plain
   * TextView.
   */
  @NonNull
  public final FdTextView toolbarSubTitle;

  @NonNull
  public final FdTextView toolbarTitle;

  private ComponentToolbarFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout layoutSearchBottom,
      @NonNull LinearLayout layoutTitle, @NonNull ConstraintLayout parentToolbar,
      @NonNull FdEditText toolbarBottomSearch, @NonNull View toolbarLineDivider,
      @NonNull FdTextView toolbarSubTitle, @NonNull FdTextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutSearchBottom = layoutSearchBottom;
    this.layoutTitle = layoutTitle;
    this.parentToolbar = parentToolbar;
    this.toolbarBottomSearch = toolbarBottomSearch;
    this.toolbarLineDivider = toolbarLineDivider;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentToolbarFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentToolbarFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only provides layout params. addView attaches
    // the root when asked, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.component_toolbar_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentToolbarFdsBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported: the first null breaks out with id still
    // set to it, and no later view is searched.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.layoutSearchBottom;
      LinearLayout layoutSearchBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBottom == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // findChildViewById skips rootView itself, so the root, which carries this ID, is taken
      // directly by cast. A root of another type throws ClassCastException before the remaining
      // four lookups.
      ConstraintLayout parentToolbar = (ConstraintLayout) rootView;

      id = R.id.toolbarBottomSearch;
      FdEditText toolbarBottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottomSearch == null) {
        break missingId;
      }

      id = R.id.toolbarLineDivider;
      View toolbarLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLineDivider == null) {
        break missingId;
      }

      id = R.id.toolbarSubTitle;
      FdTextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      FdTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView and parentToolbar are passed the same view.
      return new ComponentToolbarFdsBinding((ConstraintLayout) rootView, appBar,
          layoutSearchBottom, layoutTitle, parentToolbar, toolbarBottomSearch, toolbarLineDivider,
          toolbarSubTitle, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
