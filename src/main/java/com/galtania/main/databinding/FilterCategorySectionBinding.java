/*
 * Binds the filter_category_section layout, a LinearLayout root holding a RecyclerView and a
 * TextView. inflate produces the tree, and bind pairs each ID with its view, throwing a
 * NullPointerException with the resource name when either is absent. The root stays private behind
 * getRoot.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

/**
 * @noinspection ALL
 */
public final class FilterCategorySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listCategory;

  @NonNull
  public final TextView textCategory;

  private FilterCategorySectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listCategory, @NonNull TextView textCategory) {
    this.rootView = rootView;
    this.listCategory = listCategory;
    this.textCategory = textCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_category_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCategorySectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // listCategory is checked before textCategory, so if both are absent only listCategory is
      // named.
      id = R.id.listCategory;
      RecyclerView listCategory = ViewBindings.findChildViewById(rootView, id);
      if (listCategory == null) {
        break missingId;
      }

      id = R.id.textCategory;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type fails with
      // ClassCastException.
      return new FilterCategorySectionBinding((LinearLayout) rootView, listCategory, textCategory);
    }
    // getResourceName gives the full name, such as package:id/textCategory, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
