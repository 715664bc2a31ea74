package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class GridRecommendedProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imagePhoto;

  /**
   * Found as a descendant of the root rather than taken from the root, because the root here is a
   * FrameLayout and not this container.
   */
  @NonNull
  public final ConstraintLayout itemMenuParent;

  @NonNull
  public final FdTextView labelBrandName;

  @NonNull
  public final FdTextView labelProductName;

  @NonNull
  public final FdTextView labelRating;

  @NonNull
  public final FdTextView labelReviewCount;

  @NonNull
  public final FdTextView labelShadeName;

  /**
   * The one field here that GridProductBinding lacks. It is searched right after labelShadeName,
   * so a layout missing both reports labelShadeName.
   */
  @NonNull
  public final FdTextView labelSimilar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final ImageView rating;

  private GridRecommendedProductBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imagePhoto, @NonNull ConstraintLayout itemMenuParent,
      @NonNull FdTextView labelBrandName, @NonNull FdTextView labelProductName,
      @NonNull FdTextView labelRating, @NonNull FdTextView labelReviewCount,
      @NonNull FdTextView labelShadeName, @NonNull FdTextView labelSimilar,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutRating,
      @NonNull ImageView rating) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.itemMenuParent = itemMenuParent;
    this.labelBrandName = labelBrandName;
    this.labelProductName = labelProductName;
    this.labelRating = labelRating;
    this.labelReviewCount = labelReviewCount;
    this.labelShadeName = labelShadeName;
    this.labelSimilar = labelSimilar;
    this.layoutContent = layoutContent;
    this.layoutRating = layoutRating;
    this.rating = rating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridRecommendedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false resolves layout params against parent without adding the
    // view. The manual addView that follows requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.grid_recommended_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridRecommendedProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is overwritten just before every lookup, so after a break it holds the ID of the view
    // that was not found. For example, if everything through labelShadeName is found but
    // labelSimilar is missing, the block exits with id equal to R.id.labelSimilar, and
    // layoutContent, layoutRating and rating are never searched.
    missingId: {
      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.itemMenuParent;
      ConstraintLayout itemMenuParent = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuParent == null) {
        break missingId;
      }

      id = R.id.labelBrandName;
      FdTextView labelBrandName = ViewBindings.findChildViewById(rootView, id);
      if (labelBrandName == null) {
        break missingId;
      }

      id = R.id.labelProductName;
      FdTextView labelProductName = ViewBindings.findChildViewById(rootView, id);
      if (labelProductName == null) {
        break missingId;
      }

      id = R.id.labelRating;
      FdTextView labelRating = ViewBindings.findChildViewById(rootView, id);
      if (labelRating == null) {
        break missingId;
      }

      id = R.id.labelReviewCount;
      FdTextView labelReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (labelReviewCount == null) {
        break missingId;
      }

      id = R.id.labelShadeName;
      FdTextView labelShadeName = ViewBindings.findChildViewById(rootView, id);
      if (labelShadeName == null) {
        break missingId;
      }

      id = R.id.labelSimilar;
      FdTextView labelSimilar = ViewBindings.findChildViewById(rootView, id);
      if (labelSimilar == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutRating;
      LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.rating;
      ImageView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new GridRecommendedProductBinding((FrameLayout) rootView, imagePhoto, itemMenuParent,
          labelBrandName, labelProductName, labelRating, labelReviewCount, labelShadeName,
          labelSimilar, layoutContent, layoutRating, rating);
    }
    // Resolves the remaining ID to its resource name. The error message then ends in a
    // package:id/labelSimilar style name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
