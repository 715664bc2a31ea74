/*
 * Holds typed references to the views of the activity_beauty_studio layout, so callers look each
 * one up only once. Both inflate overloads inflate that layout and hand its root to bind. bind
 * finds each required child by id and builds the instance through the private constructor, and it
 * can also be called on a view inflated elsewhere. The toolbar child is kept as its own nested
 * binding, not as a raw view. Every field is final, so an instance never changes after bind
 * returns.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ComponentToolbarFdsBinding;
import com.galtania.fds.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityBeautyStudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentToolbarFdsBinding componentToolbar;

  @NonNull
  public final FragmentContainerView navHostFragments;

  @NonNull
  public final BottomNavigationView navigationBottom;

  private ActivityBeautyStudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentToolbarFdsBinding componentToolbar,
      @NonNull FragmentContainerView navHostFragments,
      @NonNull BottomNavigationView navigationBottom) {
    this.rootView = rootView;
    this.componentToolbar = componentToolbar;
    this.navHostFragments = navHostFragments;
    this.navigationBottom = navigationBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyStudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build the root's layout params. Attaching is left
    // false here and done just below, so the caller's flag alone decides whether the root is
    // added.
    View root = inflater.inflate(R.layout.activity_beauty_studio, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyStudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below. id always
    // holds the last id tried, so the message names the first missing view in the order
    // componentToolbar, navHostFragments, navigationBottom.
    missingId: {
      id = R.id.componentToolbar;
      View componentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (componentToolbar == null) {
        break missingId;
      }
      // The found toolbar view goes to its own binding's bind, and any exception thrown there
      // leaves this method unchanged.
      ComponentToolbarFdsBinding binding_componentToolbar = ComponentToolbarFdsBinding.bind(componentToolbar);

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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new ActivityBeautyStudioBinding((ConstraintLayout) rootView, binding_componentToolbar,
          navHostFragments, navigationBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
