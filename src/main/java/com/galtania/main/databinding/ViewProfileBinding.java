/*
 * Binds the profile screen layout. Its CoordinatorLayout root holds an app bar, a pager with its
 * tab layout, and four included layouts for error, guest blocker, profile content and loading
 * shimmer, each wrapped in its own binding. inflate parses the layout and passes the root to bind.
 * bind resolves seven children in a fixed order and either returns a binding holding all of them
 * or throws, naming the first missing id. The private constructor sets every field once and all of
 * them are final, so a binding keeps the view tree it was built from.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galtania.components.view.FdTabLayout;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.main.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The included error layout is exposed as its nested binding, built by passing the include's
   * root view to ViewErrorBinding.bind, rather than as a raw View.
   */
  @NonNull
  public final ViewErrorBinding errorProfile;

  @NonNull
  public final ComponentGuestBlockerBinding guestProfile;

  @NonNull
  public final ComponentProfileBinding layoutProfile;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ViewProfileLoadingShimmerBinding shimmerLoader;

  @NonNull
  public final FdTabLayout tabLayout;

  private ViewProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewErrorBinding errorProfile,
      @NonNull ComponentGuestBlockerBinding guestProfile,
      @NonNull ComponentProfileBinding layoutProfile, @NonNull ViewPager pager,
      @NonNull ViewProfileLoadingShimmerBinding shimmerLoader, @NonNull FdTabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorProfile = errorProfile;
    this.guestProfile = guestProfile;
    this.layoutProfile = layoutProfile;
    this.pager = pager;
    this.shimmerLoader = shimmerLoader;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout attributes into layout params.
    // Use the three-argument form when the view will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to size the root's layout params here. Attaching is left to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileBinding bind(@NonNull View rootView) {
    int id;
    // The success path returns from inside this block. Any break jumps past it to the throw, so
    // the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.errorProfile;
      View errorProfile = ViewBindings.findChildViewById(rootView, id);
      if (errorProfile == null) {
        break missingId;
      }
      // Built only after the null check passes, so the nested bind never receives null.
      ViewErrorBinding binding_errorProfile = ViewErrorBinding.bind(errorProfile);

      id = R.id.guestProfile;
      View guestProfile = ViewBindings.findChildViewById(rootView, id);
      if (guestProfile == null) {
        break missingId;
      }
      ComponentGuestBlockerBinding binding_guestProfile = ComponentGuestBlockerBinding.bind(guestProfile);

      id = R.id.layoutProfile;
      View layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }
      ComponentProfileBinding binding_layoutProfile = ComponentProfileBinding.bind(layoutProfile);

      id = R.id.pager;
      // The generic lookup result is assigned to ViewPager, so a view with this id of another
      // class throws ClassCastException instead of being reported as missing.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.shimmerLoader;
      View shimmerLoader = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoader == null) {
        break missingId;
      }
      ViewProfileLoadingShimmerBinding binding_shimmerLoader = ViewProfileLoadingShimmerBinding.bind(shimmerLoader);

      id = R.id.tabLayout;
      FdTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast without a null or type check. A root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new ViewProfileBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_errorProfile, binding_guestProfile, binding_layoutProfile, pager,
          binding_shimmerLoader, tabLayout);
    }
    // Example: if tabLayout is absent but the six earlier views exist, id still holds
    // R.id.tabLayout and the message ends with ":id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
