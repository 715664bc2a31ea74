/*
 * Binds the try-review section: a ConstraintLayout root with a background image, an included title
 * section, and two lists, one of reviews and one of indicators. inflate produces the view and
 * hands it to bind. bind resolves the children in declaration order and throws with the first
 * missing id. The root is exposed twice, through getRoot and through componentTryReviewSection,
 * and both refer to the same ConstraintLayout.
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

public final class ViewTryReviewSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final ViewTitleSectionBinding componentTitleSection;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout componentTryReviewSection;

  @NonNull
  public final RecyclerView listIndicator;

  @NonNull
  public final RecyclerView listTryReview;

  private ViewTryReviewSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background,
      @NonNull ViewTitleSectionBinding componentTitleSection,
      @NonNull ConstraintLayout componentTryReviewSection,
      @NonNull RecyclerView listIndicator, @NonNull RecyclerView listTryReview) {
    this.rootView = rootView;
    this.background = background;
    this.componentTitleSection = componentTitleSection;
    this.componentTryReviewSection = componentTryReviewSection;
    this.listIndicator = listIndicator;
    this.listTryReview = listTryReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTryReviewSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTryReviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. Attaching through addView, when
    // asked, requires a non-null parent.
    View root = inflater.inflate(R.layout.view_try_review_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTryReviewSectionBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.componentTitleSection;
      View componentTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleSection == null) {
        break missingId;
      }
      // Wrapping the title view in its own binding can throw from there if that included layout
      // lacks its children.
      ViewTitleSectionBinding binding_componentTitleSection = ViewTitleSectionBinding.bind(componentTitleSection);

      // This entry is the root itself. findChildViewById searches only below the root, so looking
      // up the root's own id would return null; the root is cast instead. No id check happens for
      // this entry, so it can never trigger the missing-id error.
      ConstraintLayout componentTryReviewSection = (ConstraintLayout) rootView;

      id = R.id.listIndicator;
      RecyclerView listIndicator = ViewBindings.findChildViewById(rootView, id);
      if (listIndicator == null) {
        break missingId;
      }

      id = R.id.listTryReview;
      RecyclerView listTryReview = ViewBindings.findChildViewById(rootView, id);
      if (listTryReview == null) {
        break missingId;
      }

      // The first argument and componentTryReviewSection are the same object, so changes made
      // through either field affect one view.
      return new ViewTryReviewSectionBinding((ConstraintLayout) rootView, background,
          binding_componentTitleSection, componentTryReviewSection, listIndicator, listTryReview);
    }
    // The message uses the package:type/name form of the last id assigned before the break, i.e.
    // the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
