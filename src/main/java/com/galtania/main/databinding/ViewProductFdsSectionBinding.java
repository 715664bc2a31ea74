/*
 * Binds the view_product_fds_section layout to typed fields: a background image, a plain boundary
 * view, a list and a nested header binding. The root ConstraintLayout also carries the
 * containerFDSSection id. bind therefore takes that field from the root by cast instead of
 * searching for it, and the field equals getRoot. The other ids are searched in order, and the
 * first one missing raises a NullPointerException naming it.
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

/**
 * A view-binding class for the view productFDSSection view: view_product_fds_section.xml.
 */
@SuppressWarnings("unused")
public final class ViewProductFdsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final View boundary;

  @NonNull
  public final ConstraintLayout containerFDSSection;

  /**
   * Binding for the included title section, built in bind from the view with id containerHeader;
   * the section's children are reached through it.
   */
  @NonNull
  public final ViewTitleSectionBinding containerHeader;

  @NonNull
  public final RecyclerView listProductsFDSSection;

  private ViewProductFdsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull View boundary,
      @NonNull ConstraintLayout containerFDSSection,
      @NonNull ViewTitleSectionBinding containerHeader,
      @NonNull RecyclerView listProductsFDSSection) {
    this.rootView = rootView;
    this.background = background;
    this.boundary = boundary;
    this.containerFDSSection = containerFDSSection;
    this.containerHeader = containerHeader;
    this.listProductsFDSSection = listProductsFDSSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductFdsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductFdsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_product_fds_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductFdsSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.boundary;
      View boundary = ViewBindings.findChildViewById(rootView, id);
      if (boundary == null) {
        break missingId;
      }

      // Not looked up, because it is the root itself, which the child search does not cover. id
      // still holds R.id.boundary here, and a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout containerFDSSection = (ConstraintLayout) rootView;

      id = R.id.containerHeader;
      View containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }
      // ViewTitleSectionBinding.bind runs before listProductsFDSSection is checked, so a failure
      // inside it surfaces first.
      ViewTitleSectionBinding binding_containerHeader = ViewTitleSectionBinding.bind(containerHeader);

      id = R.id.listProductsFDSSection;
      RecyclerView listProductsFDSSection = ViewBindings.findChildViewById(rootView, id);
      if (listProductsFDSSection == null) {
        break missingId;
      }

      return new ViewProductFdsSectionBinding((ConstraintLayout) rootView, background, boundary,
          containerFDSSection, binding_containerHeader, listProductsFDSSection);
    }
    // id is the last id tried. It is never containerFDSSection's id, since that step leaves id
    // unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
