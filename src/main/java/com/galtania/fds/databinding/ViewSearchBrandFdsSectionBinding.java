/*
 * Gives typed access to the brand search section: a title block, an error panel, a LinearLayout
 * container, the brand RecyclerView and a shimmer placeholder. The inflate overloads create the
 * tree and pass its root to bind. bind checks the five ids in declaration order, wraps the three
 * included layouts in their own binding classes, and fails with the name of the first id that is
 * absent. The result holds final references to what was found at bind time.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorSectionFdsBinding;
import com.galtania.fds.R;

public final class ViewSearchBrandFdsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewTitleFdsSectionBinding componentTitleFdsSection;

  @NonNull
  public final ViewErrorSectionFdsBinding layoutError;

  @NonNull
  public final LinearLayout layoutSearchBrandFds;

  @NonNull
  public final RecyclerView listBrandFds;

  @NonNull
  public final ShimmerSearchResultBrandFdsBinding shimmerSearchResultBrandFds;

  private ViewSearchBrandFdsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleFdsSectionBinding componentTitleFdsSection,
      @NonNull ViewErrorSectionFdsBinding layoutError,
      @NonNull LinearLayout layoutSearchBrandFds, @NonNull RecyclerView listBrandFds,
      @NonNull ShimmerSearchResultBrandFdsBinding shimmerSearchResultBrandFds) {
    this.rootView = rootView;
    this.componentTitleFdsSection = componentTitleFdsSection;
    this.layoutError = layoutError;
    this.layoutSearchBrandFds = layoutSearchBrandFds;
    this.listBrandFds = listBrandFds;
    this.shimmerSearchResultBrandFds = shimmerSearchResultBrandFds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBrandFdsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBrandFdsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attachment
    // happens only through the explicit addView.
    View root = inflater.inflate(R.layout.view_search_brand_fds_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBrandFdsSectionBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.componentTitleFdsSection;
      View componentTitleFdsSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleFdsSection == null) {
        break missingId;
      }
      // The title is an included layout, so its own binding resolves the children inside it before
      // this lookup sequence continues.
      ViewTitleFdsSectionBinding binding_componentTitleFdsSection = ViewTitleFdsSectionBinding.bind(componentTitleFdsSection);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorSectionFdsBinding binding_layoutError = ViewErrorSectionFdsBinding.bind(layoutError);

      id = R.id.layoutSearchBrandFds;
      // findChildViewById is generic, so the assignment casts the found view to LinearLayout; a
      // view of another type under this id throws ClassCastException rather than reaching the null
      // check.
      LinearLayout layoutSearchBrandFds = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBrandFds == null) {
        break missingId;
      }

      id = R.id.listBrandFds;
      RecyclerView listBrandFds = ViewBindings.findChildViewById(rootView, id);
      if (listBrandFds == null) {
        break missingId;
      }

      id = R.id.shimmerSearchResultBrandFds;
      View shimmerSearchResultBrandFds = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSearchResultBrandFds == null) {
        break missingId;
      }
      // The shimmer placeholder is also an included layout and gets its own binding.
      ShimmerSearchResultBrandFdsBinding binding_shimmerSearchResultBrandFds = ShimmerSearchResultBrandFdsBinding.bind(shimmerSearchResultBrandFds);

      // Reached only when all five lookups succeeded.
      return new ViewSearchBrandFdsSectionBinding((ConstraintLayout) rootView,
          binding_componentTitleFdsSection, binding_layoutError, layoutSearchBrandFds, listBrandFds,
          binding_shimmerSearchResultBrandFds);
    }
    // id still holds the last id assigned, so a missing listBrandFds after three successful
    // lookups reports R.id.listBrandFds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
