/*
 * Binds the view_promotion_search_section layout to typed fields. Its ConstraintLayout root holds
 * an included title-section layout and a RecyclerView. inflate builds the view tree and passes the
 * root to bind, which resolves both children in order and builds the binding. Callers holding an
 * already inflated view can call bind directly.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ViewPromotionSearchSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included layout found under componentTitleSection in its own binding.
   */
  @NonNull
  public final ViewTitleSectionBinding componentTitleSection;

  @NonNull
  public final RecyclerView listPromotionSearch;

  private ViewPromotionSearchSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleSectionBinding componentTitleSection,
      @NonNull RecyclerView listPromotionSearch) {
    this.rootView = rootView;
    this.componentTitleSection = componentTitleSection;
    this.listPromotionSearch = listPromotionSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only if attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.view_promotion_search_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionSearchSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.componentTitleSection;
      View componentTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleSection == null) {
        break missingId;
      }
      // A child missing inside the title section throws from ViewTitleSectionBinding.bind before
      // listPromotionSearch is looked up.
      ViewTitleSectionBinding binding_componentTitleSection = ViewTitleSectionBinding.bind(componentTitleSection);

      id = R.id.listPromotionSearch;
      RecyclerView listPromotionSearch = ViewBindings.findChildViewById(rootView, id);
      if (listPromotionSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ViewPromotionSearchSectionBinding((ConstraintLayout) rootView,
          binding_componentTitleSection, listPromotionSearch);
    }
    // If listPromotionSearch is absent, id was already set to it, so the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
