/*
 * Binds the view_popular_search_section layout, a ConstraintLayout root, to a title section
 * wrapped in a ViewTitleSectionBinding and three RecyclerViews. Both inflate methods end in bind.
 * bind first resolves the title child and wraps it, then the three lists in a fixed order. It
 * returns a complete instance only when all four are found, and otherwise throws with the resource
 * name of the first absent id.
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

@SuppressWarnings("all")
public final class ViewPopularSearchSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built by ViewTitleSectionBinding.bind from the child found under
   * componentTitleSection.
   */
  @NonNull
  public final ViewTitleSectionBinding componentTitleSection;

  @NonNull
  public final RecyclerView listArticle;

  @NonNull
  public final RecyclerView listBrand;

  @NonNull
  public final RecyclerView listProduct;

  private ViewPopularSearchSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleSectionBinding componentTitleSection, @NonNull RecyclerView listArticle,
      @NonNull RecyclerView listBrand, @NonNull RecyclerView listProduct) {
    this.rootView = rootView;
    this.componentTitleSection = componentTitleSection;
    this.listArticle = listArticle;
    this.listBrand = listBrand;
    this.listProduct = listProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopularSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopularSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // attach below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_popular_search_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopularSearchSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    // id tracks the lookup in progress. For example, if the title section and listArticle are
    // found but listBrand is absent, the break leaves id as listBrand, and listProduct is not
    // searched.
    missingId: {
      id = R.id.componentTitleSection;
      View componentTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleSection == null) {
        break missingId;
      }
      // Runs only after a non-null child is confirmed, so the nested binding is always built from
      // an existing view. Any failure inside it happens before the list lookups.
      ViewTitleSectionBinding binding_componentTitleSection = ViewTitleSectionBinding.bind(componentTitleSection);

      id = R.id.listArticle;
      RecyclerView listArticle = ViewBindings.findChildViewById(rootView, id);
      if (listArticle == null) {
        break missingId;
      }

      id = R.id.listBrand;
      RecyclerView listBrand = ViewBindings.findChildViewById(rootView, id);
      if (listBrand == null) {
        break missingId;
      }

      id = R.id.listProduct;
      RecyclerView listProduct = ViewBindings.findChildViewById(rootView, id);
      if (listProduct == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // children were found.
      return new ViewPopularSearchSectionBinding((ConstraintLayout) rootView,
          binding_componentTitleSection, listArticle, listBrand, listProduct);
    }
    // Turns the numeric id of the missing child into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
