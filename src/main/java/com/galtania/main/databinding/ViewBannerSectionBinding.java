/*
 * Binds R.layout.view_banner_section, a ConstraintLayout root holding two RecyclerViews. inflate
 * creates the tree and calls bind, which finds listBanner and then listIndicator and stores both
 * in final fields. If either is absent, bind throws a NullPointerException naming the first
 * missing ID, so a returned binding holds both lists.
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

public final class ViewBannerSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listBanner;

  @NonNull
  public final RecyclerView listIndicator;

  private ViewBannerSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listBanner, @NonNull RecyclerView listIndicator) {
    this.rootView = rootView;
    this.listBanner = listBanner;
    this.listIndicator = listIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, reaches bind. The parent only lends
    // layout params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_banner_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerSectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.listBanner;
      RecyclerView listBanner = ViewBindings.findChildViewById(rootView, id);
      if (listBanner == null) {
        break missingId;
      }

      // Example: listBanner is found and listIndicator is absent. Because id was just set here,
      // the message names R.id.listIndicator.
      id = R.id.listIndicator;
      RecyclerView listIndicator = ViewBindings.findChildViewById(rootView, id);
      if (listIndicator == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewBannerSectionBinding((ConstraintLayout) rootView, listBanner, listIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
