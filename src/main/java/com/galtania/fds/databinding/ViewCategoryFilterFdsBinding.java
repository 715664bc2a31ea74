/*
 * Gives typed access to the views of the view_category_filter_fds layout: an apply button, the
 * category list, a selected-value text, and included error and shimmer layouts. Unlike the other
 * filter and browse bindings here, its root is a LinearLayout, and getRoot returns that type. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds each child in order,
 * wraps the included layouts, and throws on the first missing child.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorFdsBinding;
import com.galtania.fds.R;

public final class ViewCategoryFilterFdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonApplyFilterCategory;

  @NonNull
  public final ViewErrorFdsBinding errorFilterCategory;

  @NonNull
  public final RecyclerView listCategoryFilter;

  /**
   * Uses the same id and binding type as the brand filter layout's shimmer, so both filter views
   * share one included shimmer layout type.
   */
  @NonNull
  public final ShimmerFilterByBinding shimmerFilterBy;

  @NonNull
  public final TextView textCategorySelectedValue;

  private ViewCategoryFilterFdsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonApplyFilterCategory,
      @NonNull ViewErrorFdsBinding errorFilterCategory,
      @NonNull RecyclerView listCategoryFilter, @NonNull ShimmerFilterByBinding shimmerFilterBy,
      @NonNull TextView textCategorySelectedValue) {
    this.rootView = rootView;
    this.buttonApplyFilterCategory = buttonApplyFilterCategory;
    this.errorFilterCategory = errorFilterCategory;
    this.listCategoryFilter = listCategoryFilter;
    this.shimmerFilterBy = shimmerFilterBy;
    this.textCategorySelectedValue = textCategorySelectedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryFilterFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and its layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryFilterFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by addView when asked. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_category_filter_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryFilterFdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so after a break it identifies the missing view. If
    // buttonApplyFilterCategory and textCategorySelectedValue were both absent, the message would
    // name buttonApplyFilterCategory.
    missingId: {
      id = R.id.buttonApplyFilterCategory;
      AppCompatButton buttonApplyFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilterCategory == null) {
        break missingId;
      }

      id = R.id.errorFilterCategory;
      View errorFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (errorFilterCategory == null) {
        break missingId;
      }
      // The error layout's root is bound through ViewErrorFdsBinding, and the result is passed to
      // the constructor in place of the raw view.
      ViewErrorFdsBinding binding_errorFilterCategory = ViewErrorFdsBinding.bind(errorFilterCategory);

      id = R.id.listCategoryFilter;
      RecyclerView listCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (listCategoryFilter == null) {
        break missingId;
      }

      id = R.id.shimmerFilterBy;
      View shimmerFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFilterBy == null) {
        break missingId;
      }
      ShimmerFilterByBinding binding_shimmerFilterBy = ShimmerFilterByBinding.bind(shimmerFilterBy);

      id = R.id.textCategorySelectedValue;
      TextView textCategorySelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (textCategorySelectedValue == null) {
        break missingId;
      }

      // Reached only when all five children exist. The cast requires the layout's root to be a
      // LinearLayout, not a ConstraintLayout as in the sibling bindings.
      return new ViewCategoryFilterFdsBinding((LinearLayout) rootView, buttonApplyFilterCategory,
          binding_errorFilterCategory, listCategoryFilter, binding_shimmerFilterBy,
          textCategorySelectedValue);
    }
    // The id's full resource name is added to the message, so the failure names the exact view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
