/*
 * Provides typed fields for the view_main layout: a BottomAppBar and a BottomNavigationView, two
 * ImageViews, an AppCompatImageView, a CoordinatorLayout, a FrameLayout, a FragmentContainerView,
 * an FdGroupBalloon, nested toolbar and loader bindings, and the ConstraintLayout root, which is
 * exposed both as getRoot() and as layoutParent. Instances come from bind, directly or through
 * either inflate overload. bind walks eleven ID lookups in a fixed order and throws a
 * NullPointerException naming the first missing one, so every field of a returned binding is
 * non-null.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdGroupBalloon;
import com.galtania.fdcore.databinding.ComponentToolbarBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ViewMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final ImageView butttonnMainPlus;

  /**
   * A binding for an included layout, not a View; its root is the view found under the
   * componentToolbar ID.
   */
  @NonNull
  public final ComponentToolbarBinding componentToolbar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FrameLayout containerVideoWidget;

  @NonNull
  public final AppCompatImageView fabClose;

  @NonNull
  public final FdGroupBalloon fabEventMain;

  @NonNull
  public final ImageView imageXb;

  @NonNull
  public final ViewLoaderBinding layoutLoader;

  /**
   * Same object as rootView, filled from the root in bind rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final FragmentContainerView navHostFragments;

  @NonNull
  public final BottomNavigationView navigationBottom;

  /**
   * Private; reached only from bind once all eleven lookups have succeeded.
   */
  private ViewMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomAppBar bottomBar,
      @NonNull ImageView butttonnMainPlus, @NonNull ComponentToolbarBinding componentToolbar,
      @NonNull CoordinatorLayout container, @NonNull FrameLayout containerVideoWidget,
      @NonNull AppCompatImageView fabClose, @NonNull FdGroupBalloon fabEventMain,
      @NonNull ImageView imageXb, @NonNull ViewLoaderBinding layoutLoader,
      @NonNull ConstraintLayout layoutParent, @NonNull FragmentContainerView navHostFragments,
      @NonNull BottomNavigationView navigationBottom) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.butttonnMainPlus = butttonnMainPlus;
    this.componentToolbar = componentToolbar;
    this.container = container;
    this.containerVideoWidget = containerVideoWidget;
    this.fabClose = fabClose;
    this.fabEventMain = fabEventMain;
    this.imageXb = imageXb;
    this.layoutLoader = layoutLoader;
    this.layoutParent = layoutParent;
    this.navHostFragments = navHostFragments;
    this.navigationBottom = navigationBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes layout parameters. The
    // returned view is this layout's root, and it is added to parent below only on request.
    View root = inflater.inflate(R.layout.view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainBinding bind(@NonNull View rootView) {
    int id;
    // Every check that finds null breaks out of this block. Because id is set just before each
    // lookup, the code after the block reports the first missing view, and lookups after it are
    // not attempted.
    missingId: {
      id = R.id.bottomBar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      id = R.id.butttonnMainPlus;
      ImageView butttonnMainPlus = ViewBindings.findChildViewById(rootView, id);
      if (butttonnMainPlus == null) {
        break missingId;
      }
      id = R.id.componentToolbar;
      View componentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (componentToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the found view is wrapped in its own binding class
      // before the next lookup.
      ComponentToolbarBinding binding_componentToolbar = ComponentToolbarBinding.bind(componentToolbar);
      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.containerVideoWidget;
      FrameLayout containerVideoWidget = ViewBindings.findChildViewById(rootView, id);
      if (containerVideoWidget == null) {
        break missingId;
      }
      id = R.id.fabClose;
      AppCompatImageView fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }
      id = R.id.fabEventMain;
      FdGroupBalloon fabEventMain = ViewBindings.findChildViewById(rootView, id);
      if (fabEventMain == null) {
        break missingId;
      }
      id = R.id.imageXb;
      ImageView imageXb = ViewBindings.findChildViewById(rootView, id);
      if (imageXb == null) {
        break missingId;
      }
      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);
      // layoutParent is the root itself cast to ConstraintLayout, so it cannot be missing and
      // needs no check; the cast fails with ClassCastException if the root has another type.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.navHostFragments;
      FragmentContainerView navHostFragments = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragments == null) {
        break missingId;
      }
      id = R.id.navigationBottom;
      BottomNavigationView navigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottom == null) {
        break missingId;
      }
      // Passes the root twice, once as rootView and once as layoutParent.
      return new ViewMainBinding((ConstraintLayout) rootView, bottomBar, butttonnMainPlus,
          binding_componentToolbar, container, containerVideoWidget, fabClose, fabEventMain,
          imageXb, binding_layoutLoader, layoutParent, navHostFragments, navigationBottom);
    }
    // getResourceName converts the failed int ID into its package:type/entry form for the
    // exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
