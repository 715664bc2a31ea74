/*
 * Binds component_product_matches, a ConstraintLayout that mixes plain views with five included
 * layouts: two error views, an empty-state block, a guest block and a loader. bind finds each
 * required child in order. For an included layout, it first finds the include's root as a plain
 * View and then passes it to that layout's own binding class, so the returned object exposes
 * nested bindings rather than raw views. An absent top-level view throws with its id. Nested bind
 * calls run their own checks, as ComponentBeautyIdEmptyBinding.bind does.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.databinding.ViewErrorHomeBinding;
import com.galtania.fdcore.databinding.ViewErrorTopBinding;
import com.galtania.main.R;

public final class ComponentProductMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSeeMoreRecommendedProducts;

  /**
   * Holds a nested binding, not a view; the included views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final ViewErrorTopBinding error;

  @NonNull
  public final ViewErrorHomeBinding errorHome;

  @NonNull
  public final FdTextView labelWelcome;

  /**
   * Nested binding for the empty-state include; ComponentBeautyIdEmptyBinding.bind casts its root
   * to ConstraintLayout, so the include must keep that root type.
   */
  @NonNull
  public final ComponentBeautyIdEmptyBinding layoutEmptyProductMatches;

  @NonNull
  public final ComponentProductRecommendationGuestBinding layoutGuestProductMatches;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * bind only finds the RecyclerView; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView listRecommended;

  @NonNull
  public final ComponentLoaderBinding loader;

  private ComponentProductMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSeeMoreRecommendedProducts, @NonNull ViewErrorTopBinding error,
      @NonNull ViewErrorHomeBinding errorHome, @NonNull FdTextView labelWelcome,
      @NonNull ComponentBeautyIdEmptyBinding layoutEmptyProductMatches,
      @NonNull ComponentProductRecommendationGuestBinding layoutGuestProductMatches,
      @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView listRecommended,
      @NonNull ComponentLoaderBinding loader) {
    this.rootView = rootView;
    this.btnSeeMoreRecommendedProducts = btnSeeMoreRecommendedProducts;
    this.error = error;
    this.errorHome = errorHome;
    this.labelWelcome = labelWelcome;
    this.layoutEmptyProductMatches = layoutEmptyProductMatches;
    this.layoutGuestProductMatches = layoutGuestProductMatches;
    this.layoutTitle = layoutTitle;
    this.listRecommended = listRecommended;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProductMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProductMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_product_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProductMatchesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSeeMoreRecommendedProducts;
      ImageView btnSeeMoreRecommendedProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMoreRecommendedProducts == null) {
        break missingId;
      }

      id = R.id.error;
      // Found as a plain View, because its type is fixed by the included layout; the typed binding
      // is built on the next step.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view; anything it
      // throws comes from the nested class, not from the message at the end of this method.
      ViewErrorTopBinding binding_error = ViewErrorTopBinding.bind(error);

      id = R.id.errorHome;
      View errorHome = ViewBindings.findChildViewById(rootView, id);
      if (errorHome == null) {
        break missingId;
      }
      ViewErrorHomeBinding binding_errorHome = ViewErrorHomeBinding.bind(errorHome);

      id = R.id.labelWelcome;
      FdTextView labelWelcome = ViewBindings.findChildViewById(rootView, id);
      if (labelWelcome == null) {
        break missingId;
      }

      id = R.id.layoutEmptyProductMatches;
      View layoutEmptyProductMatches = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyProductMatches == null) {
        break missingId;
      }
      // ComponentBeautyIdEmptyBinding.bind checks five ids of its own; if one is missing there, it
      // throws with that inner id, and the remaining lookups here never run.
      ComponentBeautyIdEmptyBinding binding_layoutEmptyProductMatches = ComponentBeautyIdEmptyBinding.bind(layoutEmptyProductMatches);

      id = R.id.layoutGuestProductMatches;
      View layoutGuestProductMatches = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestProductMatches == null) {
        break missingId;
      }
      ComponentProductRecommendationGuestBinding binding_layoutGuestProductMatches = ComponentProductRecommendationGuestBinding.bind(layoutGuestProductMatches);

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.listRecommended;
      RecyclerView listRecommended = ViewBindings.findChildViewById(rootView, id);
      if (listRecommended == null) {
        break missingId;
      }

      // The loader include is checked last, so a missing loader is reported only when every
      // earlier view was found.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loader = ComponentLoaderBinding.bind(loader);

      return new ComponentProductMatchesBinding((ConstraintLayout) rootView,
          btnSeeMoreRecommendedProducts, binding_error, binding_errorHome, labelWelcome,
          binding_layoutEmptyProductMatches, binding_layoutGuestProductMatches, layoutTitle,
          listRecommended, binding_loader);
    }
    // id names the top-level view whose lookup failed; for example, it is layoutTitle when every
    // lookup through layoutGuestProductMatches succeeded and layoutTitle's did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
