/*
 * Binds the view_home_category_brand layout, whose root is a LinearLayout holding two
 * ConstraintLayout children looked up by ID. The root doubles as parentBar, so getRoot and
 * parentBar refer to one view object. bind builds the binding only after both children are found,
 * and otherwise throws a NullPointerException naming the missing ID.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ViewHomeCategoryBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buttonBrand;

  @NonNull
  public final ConstraintLayout buttonCategory;

  @NonNull
  public final LinearLayout parentBar;

  private ViewHomeCategoryBrandBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonBrand, @NonNull ConstraintLayout buttonCategory,
      @NonNull LinearLayout parentBar) {
    this.rootView = rootView;
    this.buttonBrand = buttonBrand;
    this.buttonCategory = buttonCategory;
    this.parentBar = parentBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCategoryBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCategoryBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and attaches by hand, so bind gets the inflated
    // root rather than parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_category_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCategoryBrandBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.buttonBrand;
      // If buttonBrand is absent, the block is left here and buttonCategory is never looked up, so
      // the message names only R.id.buttonBrand.
      ConstraintLayout buttonBrand = ViewBindings.findChildViewById(rootView, id);
      if (buttonBrand == null) {
        break missingId;
      }

      id = R.id.buttonCategory;
      ConstraintLayout buttonCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonCategory == null) {
        break missingId;
      }

      // parentBar is the root itself, so it cannot be missing and needs no null check. A root that
      // is not a LinearLayout throws ClassCastException here instead.
      LinearLayout parentBar = (LinearLayout) rootView;

      return new ViewHomeCategoryBrandBinding((LinearLayout) rootView, buttonBrand, buttonCategory,
          parentBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
