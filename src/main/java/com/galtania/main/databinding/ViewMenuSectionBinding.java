/*
 * Binds the view_menu_section layout: a background AppCompatImageView, an included layout wrapped
 * in a nested ViewCategoryBrandBinding, and a RecyclerView, under a ConstraintLayout root. bind,
 * reached directly or from inflate, resolves these three IDs in order and either returns a binding
 * with all fields set or throws naming the first ID it did not find.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ViewMenuSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final ViewCategoryBrandBinding componentCategoryBrand;

  @NonNull
  public final RecyclerView listMenu;

  private ViewMenuSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background,
      @NonNull ViewCategoryBrandBinding componentCategoryBrand, @NonNull RecyclerView listMenu) {
    this.rootView = rootView;
    this.background = background;
    this.componentCategoryBrand = componentCategoryBrand;
    this.listMenu = listMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the return value
    // is always the layout root.
    View root = inflater.inflate(R.layout.view_menu_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }
      id = R.id.componentCategoryBrand;
      View componentCategoryBrand = ViewBindings.findChildViewById(rootView, id);
      if (componentCategoryBrand == null) {
        break missingId;
      }
      // The view found under componentCategoryBrand is the root of an included layout and is
      // exposed only through this nested binding.
      ViewCategoryBrandBinding binding = ViewCategoryBrandBinding.bind(componentCategoryBrand);
      id = R.id.listMenu;
      RecyclerView listMenu = ViewBindings.findChildViewById(rootView, id);
      if (listMenu == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root; other root types throw ClassCastException.
      return new ViewMenuSectionBinding((ConstraintLayout) rootView, background, binding, listMenu);
    }
    // Only a break from the block above reaches this line.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
