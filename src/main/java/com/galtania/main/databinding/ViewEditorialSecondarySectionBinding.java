/*
 * Holds typed references to the views of the secondary editorial section. inflate creates the tree
 * from R.layout.view_editorial_secondary_section and hands its root to bind. bind resolves
 * thirteen child ids in a fixed order and builds the holder in a single constructor call. The
 * header and the error area are wrapped in their own binding objects, so their inner views are
 * reached through containerHeader and layoutError rather than directly. Every field is final and
 * set once, so the holder keeps the views found at bind time.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.components.view.FdTextView;
import com.galtania.main.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewEditorialSecondarySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View boundary;

  @NonNull
  public final ConstraintLayout containerContentEditorial;

  @NonNull
  public final ConstraintLayout containerEditorial;

  /**
   * Built from the view found under R.id.containerHeader; callers use this nested binding, not a
   * bare View, to reach the header's children.
   */
  @NonNull
  public final ViewTitleSectionBinding containerHeader;

  @NonNull
  public final AppCompatImageView imageArticle;

  @NonNull
  public final ImageView imageBackgroundEditorial;

  @NonNull
  public final ShapeableImageView imageColorEditorial;

  /**
   * Built from the view under R.id.layoutError; the error area's own views are reached through
   * this nested binding.
   */
  @NonNull
  public final ViewErrorSectionBinding layoutError;

  @NonNull
  public final RecyclerView listArticle;

  @NonNull
  public final ShimmerFrameLayout shimmerEditorial;

  @NonNull
  public final FdTextView textCategory;

  @NonNull
  public final FdTextView textSponsored;

  @NonNull
  public final FdTextView textTitle;

  private ViewEditorialSecondarySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View boundary, @NonNull ConstraintLayout containerContentEditorial,
      @NonNull ConstraintLayout containerEditorial,
      @NonNull ViewTitleSectionBinding containerHeader,
      @NonNull AppCompatImageView imageArticle,
      @NonNull ImageView imageBackgroundEditorial,
      @NonNull ShapeableImageView imageColorEditorial,
      @NonNull ViewErrorSectionBinding layoutError, @NonNull RecyclerView listArticle,
      @NonNull ShimmerFrameLayout shimmerEditorial, @NonNull FdTextView textCategory,
      @NonNull FdTextView textSponsored, @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.boundary = boundary;
    this.containerContentEditorial = containerContentEditorial;
    this.containerEditorial = containerEditorial;
    this.containerHeader = containerHeader;
    this.imageArticle = imageArticle;
    this.imageBackgroundEditorial = imageBackgroundEditorial;
    this.imageColorEditorial = imageColorEditorial;
    this.layoutError = layoutError;
    this.listArticle = listArticle;
    this.shimmerEditorial = shimmerEditorial;
    this.textCategory = textCategory;
    this.textSponsored = textSponsored;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditorialSecondarySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditorialSecondarySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params, since attach is false. The view is
    // added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_editorial_secondary_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditorialSecondarySectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first view that was not
    // found. For example, if imageArticle and textTitle are both absent, the search stops at
    // imageArticle, the fifth lookup, and only that id is reported.
    missingId: {
      id = R.id.boundary;
      View boundary = ViewBindings.findChildViewById(rootView, id);
      if (boundary == null) {
        break missingId;
      }

      id = R.id.containerContentEditorial;
      ConstraintLayout containerContentEditorial = ViewBindings.findChildViewById(rootView, id);
      if (containerContentEditorial == null) {
        break missingId;
      }

      id = R.id.containerEditorial;
      ConstraintLayout containerEditorial = ViewBindings.findChildViewById(rootView, id);
      if (containerEditorial == null) {
        break missingId;
      }

      id = R.id.containerHeader;
      View containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }
      // The nested bind runs right after its own null check and before the remaining lookups.
      // Anything it throws therefore surfaces before imageArticle and later ids are examined.
      ViewTitleSectionBinding binding_containerHeader = ViewTitleSectionBinding.bind(containerHeader);

      id = R.id.imageArticle;
      AppCompatImageView imageArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageArticle == null) {
        break missingId;
      }

      id = R.id.imageBackgroundEditorial;
      ImageView imageBackgroundEditorial = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundEditorial == null) {
        break missingId;
      }

      id = R.id.imageColorEditorial;
      ShapeableImageView imageColorEditorial = ViewBindings.findChildViewById(rootView, id);
      if (imageColorEditorial == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Like the header, the error area is bound in place, between the imageColorEditorial and
      // listArticle lookups, so the lookup order stays fixed.
      ViewErrorSectionBinding binding_layoutError = ViewErrorSectionBinding.bind(layoutError);

      id = R.id.listArticle;
      RecyclerView listArticle = ViewBindings.findChildViewById(rootView, id);
      if (listArticle == null) {
        break missingId;
      }

      id = R.id.shimmerEditorial;
      ShimmerFrameLayout shimmerEditorial = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEditorial == null) {
        break missingId;
      }

      id = R.id.textCategory;
      FdTextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.textSponsored;
      FdTextView textSponsored = ViewBindings.findChildViewById(rootView, id);
      if (textSponsored == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FdTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Two ConstraintLayout and three
      // FdTextView parameters share types, so swapping two of them would still compile but would
      // bind the wrong views. The root itself must be a ConstraintLayout for the cast to succeed.
      return new ViewEditorialSecondarySectionBinding((ConstraintLayout) rootView, boundary,
          containerContentEditorial, containerEditorial, binding_containerHeader, imageArticle,
          imageBackgroundEditorial, imageColorEditorial, binding_layoutError, listArticle,
          shimmerEditorial, textCategory, textSponsored, textTitle);
    }
    // getResourceName turns the numeric id into its name, giving a message ending in a form like
    // package:id/textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
