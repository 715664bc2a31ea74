/*
 * Holds typed references to the views of the view_search_promotion_fds_section layout: a
 * LinearLayout root holding a nested title section and a RecyclerView. Both inflate overloads
 * build the layout and hand its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up each required child once, and the fields never change afterwards.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ViewSearchPromotionFdsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleFdsSectionBinding componentTitleFdsSection;

  @NonNull
  public final RecyclerView listPromotionFds;

  private ViewSearchPromotionFdsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleFdsSectionBinding componentTitleFdsSection,
      @NonNull RecyclerView listPromotionFds) {
    this.rootView = rootView;
    this.componentTitleFdsSection = componentTitleFdsSection;
    this.listPromotionFds = listPromotionFds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchPromotionFdsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchPromotionFdsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent but still
    // return the layout's own root, which bind needs. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_search_promotion_fds_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchPromotionFdsSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.componentTitleFdsSection;
      View componentTitleFdsSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleFdsSection == null) {
        break missingId;
      }
      // The nested bind throws first if the title's own text views are missing, so
      // listPromotionFds is checked only after the title section passes.
      ViewTitleFdsSectionBinding binding_componentTitleFdsSection = ViewTitleFdsSectionBinding.bind(componentTitleFdsSection);

      id = R.id.listPromotionFds;
      RecyclerView listPromotionFds = ViewBindings.findChildViewById(rootView, id);
      if (listPromotionFds == null) {
        break missingId;
      }

      return new ViewSearchPromotionFdsSectionBinding((LinearLayout) rootView,
          binding_componentTitleFdsSection, listPromotionFds);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
