/*
 * Binds the filter layout: two buttons, two RecyclerView lists, two title texts and a divider,
 * each kept as a non-null public field. inflate builds the view tree and hands its root to bind,
 * which looks up each child in turn. A missing child stops bind with a NullPointerException that
 * names the resource, so a layout edit that drops an id fails when binding, not later when the
 * field is used.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

/**
 * Built only through bind, so every field refers to a view that existed under the root at bind
 * time.
 */
@SuppressWarnings("unused")
public final class ViewFilterFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApplyFilter;

  @NonNull
  public final AppCompatButton buttonResetFilter;

  @NonNull
  public final RecyclerView listFilterBrand;

  @NonNull
  public final RecyclerView listFilterCategory;

  @NonNull
  public final TextView textBrandTitle;

  @NonNull
  public final TextView textCategoryTitle;

  @NonNull
  public final View viewDividerBrand;

  /**
   * Private constructor; all non-null guarantees come from the checks in bind.
   */
  private ViewFilterFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApplyFilter, @NonNull AppCompatButton buttonResetFilter,
      @NonNull RecyclerView listFilterBrand, @NonNull RecyclerView listFilterCategory,
      @NonNull TextView textBrandTitle, @NonNull TextView textCategoryTitle,
      @NonNull View viewDividerBrand) {
    this.rootView = rootView;
    this.buttonApplyFilter = buttonApplyFilter;
    this.buttonResetFilter = buttonResetFilter;
    this.listFilterBrand = listFilterBrand;
    this.listFilterCategory = listFilterCategory;
    this.textBrandTitle = textBrandTitle;
    this.textCategoryTitle = textCategoryTitle;
    this.viewDividerBrand = viewDividerBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout attributes get no LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create fitting LayoutParams while attachToParent false
    // keeps it from attaching; addView below does that on request.
    View root = inflater.inflate(R.layout.view_filter_fds, parent, false);
    // A true flag with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterFdsBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buttonApplyFilter;
      AppCompatButton buttonApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilter == null) {
        break missingId;
      }

      id = R.id.buttonResetFilter;
      AppCompatButton buttonResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetFilter == null) {
        break missingId;
      }

      id = R.id.listFilterBrand;
      RecyclerView listFilterBrand = ViewBindings.findChildViewById(rootView, id);
      if (listFilterBrand == null) {
        break missingId;
      }

      id = R.id.listFilterCategory;
      RecyclerView listFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (listFilterCategory == null) {
        break missingId;
      }

      id = R.id.textBrandTitle;
      TextView textBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBrandTitle == null) {
        break missingId;
      }

      id = R.id.textCategoryTitle;
      TextView textCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryTitle == null) {
        break missingId;
      }

      id = R.id.viewDividerBrand;
      View viewDividerBrand = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBrand == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to pass.
      return new ViewFilterFdsBinding((ConstraintLayout) rootView, buttonApplyFilter,
          buttonResetFilter, listFilterBrand, listFilterCategory, textBrandTitle,
          textCategoryTitle, viewDividerBrand);
    }
    // For example, if only listFilterCategory is missing, the block is left at that check and its
    // resource name is used here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
