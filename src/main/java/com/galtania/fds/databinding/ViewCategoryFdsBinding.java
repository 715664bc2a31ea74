/*
 * Gives typed access to the views of the view_category_fds layout under a ConstraintLayout root:
 * two RecyclerViews, lisTabCategory and listContentCategory, a plain viewTabCategory view, and
 * included error and shimmer layouts. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up the five children in order, wraps the included layouts in their own
 * bindings, and throws on the first absent child.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorFdsBinding;
import com.galtania.fds.R;

public final class ViewCategoryFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewErrorFdsBinding errorCategories;

  /**
   * One of two RecyclerViews in this layout. The name is used exactly as the id in bind, so
   * renaming the field alone would not change which view it holds.
   */
  @NonNull
  public final RecyclerView lisTabCategory;

  @NonNull
  public final RecyclerView listContentCategory;

  @NonNull
  public final ShimmerCategoriesBinding shimmerCategories;

  /**
   * Plain View; bind only requires that it exists.
   */
  @NonNull
  public final View viewTabCategory;

  private ViewCategoryFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorFdsBinding errorCategories, @NonNull RecyclerView lisTabCategory,
      @NonNull RecyclerView listContentCategory,
      @NonNull ShimmerCategoriesBinding shimmerCategories, @NonNull View viewTabCategory) {
    this.rootView = rootView;
    this.errorCategories = errorCategories;
    this.lisTabCategory = lisTabCategory;
    this.listContentCategory = listContentCategory;
    this.shimmerCategories = shimmerCategories;
    this.viewTabCategory = viewTabCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with its layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view is added through addView instead. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_category_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryFdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Order decides what is reported. For example, with errorCategories and viewTabCategory both
    // absent, the break after the first lookup means only errorCategories is named.
    missingId: {
      id = R.id.errorCategories;
      View errorCategories = ViewBindings.findChildViewById(rootView, id);
      if (errorCategories == null) {
        break missingId;
      }
      ViewErrorFdsBinding binding_errorCategories = ViewErrorFdsBinding.bind(errorCategories);

      id = R.id.lisTabCategory;
      RecyclerView lisTabCategory = ViewBindings.findChildViewById(rootView, id);
      if (lisTabCategory == null) {
        break missingId;
      }

      id = R.id.listContentCategory;
      RecyclerView listContentCategory = ViewBindings.findChildViewById(rootView, id);
      if (listContentCategory == null) {
        break missingId;
      }

      id = R.id.shimmerCategories;
      View shimmerCategories = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategories == null) {
        break missingId;
      }
      // The included shimmer root, once found, becomes a ShimmerCategoriesBinding, and that
      // binding is what the class stores.
      ShimmerCategoriesBinding binding_shimmerCategories = ShimmerCategoriesBinding.bind(shimmerCategories);

      id = R.id.viewTabCategory;
      View viewTabCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewTabCategory == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ViewCategoryFdsBinding((ConstraintLayout) rootView, binding_errorCategories,
          lisTabCategory, listContentCategory, binding_shimmerCategories, viewTabCategory);
    }
    // Turns the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
