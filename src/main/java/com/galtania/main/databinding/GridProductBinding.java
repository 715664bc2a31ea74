package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class GridProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePhoto;

  /**
   * This is the same object as rootView, so changes made through it affect the whole item root.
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

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final ImageView rating;

  private GridProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imagePhoto,
      @NonNull ConstraintLayout itemMenuParent, @NonNull FdTextView labelBrandName,
      @NonNull FdTextView labelProductName, @NonNull FdTextView labelRating,
      @NonNull FdTextView labelReviewCount, @NonNull FdTextView labelShadeName,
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
    this.layoutContent = layoutContent;
    this.layoutRating = layoutRating;
    this.rating = rating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), which yields a detached view with no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params without attaching the view. Attaching happens only through
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Assigning id before each lookup means a break leaves id on the first missing view. For
    // example, if imagePhoto is found but labelProductName is not, labelBrandName is checked and
    // found, the block exits with id equal to R.id.labelProductName, and the views after it are
    // never searched.
    missingId: {
      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      // There is no lookup and no null check; the root is cast directly, so this step can never
      // cause the missing-view error. A root that is not a ConstraintLayout throws
      // ClassCastException here, before labelBrandName is searched.
      ConstraintLayout itemMenuParent = (ConstraintLayout) rootView;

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

      // rootView goes into the constructor twice: once as the root and once, through the earlier
      // cast, as itemMenuParent.
      return new GridProductBinding((ConstraintLayout) rootView, imagePhoto, itemMenuParent,
          labelBrandName, labelProductName, labelRating, labelReviewCount, labelShadeName,
          layoutContent, layoutRating, rating);
    }
    // Converts the ID left by the break into a resource name. The NullPointerException then
    // carries a message such as "Missing required view with ID: " followed by a
    // package:id/labelProductName style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
