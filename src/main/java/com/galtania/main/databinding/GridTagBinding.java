/*
 * Gives typed access to the views of the grid_tag layout, so callers use fields instead of
 * repeated lookups. inflate builds the hierarchy from R.layout.grid_tag and hands its root to
 * bind. bind finds each required child by id in a fixed order, wraps the user section in a nested
 * ComponentUserBinding and passes everything to the private constructor. An instance exists only
 * when every view was found, so all fields are non-null. The first absent id ends bind with a
 * NullPointerException that names it.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdCheckedTextView;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.databinding.ComponentUserBinding;
import com.galtania.fdcore.util.view.FdImageViewList;
import com.galtania.fdcore.util.view.FdRating;
import com.galtania.main.R;

public final class GridTagBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind casts the root to ConstraintLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdTextView buttonComment;

  @NonNull
  public final FdCheckedTextView buttonLove;

  @NonNull
  public final FdButton buttonProductDetail;

  @NonNull
  public final FdImageViewList imageList;

  @NonNull
  public final AppCompatImageView imageProduct;

  @NonNull
  public final FdTextView labelBrandName;

  @NonNull
  public final FdTextView labelCaption;

  @NonNull
  public final FdTextView labelOverAllRating;

  @NonNull
  public final FdTextView labelOverAllRatingBelow;

  @NonNull
  public final FdTextView labelProductName;

  @NonNull
  public final FdTextView labelShadeName;

  @NonNull
  public final ConstraintLayout layoutActionBottom;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The same object as rootView: bind casts the root into this field instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final LinearLayout layoutProductInfo;

  @NonNull
  public final ConstraintLayout layoutReview;

  /**
   * A nested binding rather than a view, built by ComponentUserBinding.bind from the view found
   * under R.id.layoutUserTop. The views inside that section are reached through it.
   */
  @NonNull
  public final ComponentUserBinding layoutUserTop;

  @NonNull
  public final FdRating rating;

  @NonNull
  public final View viewCenter;

  /**
   * Private, so instances come only from bind, which has already found every argument. It stores
   * each reference as given.
   */
  private GridTagBinding(@NonNull ConstraintLayout rootView, @NonNull FdTextView buttonComment,
      @NonNull FdCheckedTextView buttonLove, @NonNull FdButton buttonProductDetail,
      @NonNull FdImageViewList imageList, @NonNull AppCompatImageView imageProduct,
      @NonNull FdTextView labelBrandName, @NonNull FdTextView labelCaption,
      @NonNull FdTextView labelOverAllRating, @NonNull FdTextView labelOverAllRatingBelow,
      @NonNull FdTextView labelProductName, @NonNull FdTextView labelShadeName,
      @NonNull ConstraintLayout layoutActionBottom, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutParent, @NonNull LinearLayout layoutProductInfo,
      @NonNull ConstraintLayout layoutReview, @NonNull ComponentUserBinding layoutUserTop,
      @NonNull FdRating rating, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.buttonComment = buttonComment;
    this.buttonLove = buttonLove;
    this.buttonProductDetail = buttonProductDetail;
    this.imageList = imageList;
    this.imageProduct = imageProduct;
    this.labelBrandName = labelBrandName;
    this.labelCaption = labelCaption;
    this.labelOverAllRating = labelOverAllRating;
    this.labelOverAllRatingBelow = labelOverAllRatingBelow;
    this.labelProductName = labelProductName;
    this.labelShadeName = labelShadeName;
    this.layoutActionBottom = layoutActionBottom;
    this.layoutBottom = layoutBottom;
    this.layoutParent = layoutParent;
    this.layoutProductInfo = layoutProductInfo;
    this.layoutReview = layoutReview;
    this.layoutUserTop = layoutUserTop;
    this.rating = rating;
    this.viewCenter = viewCenter;
  }

  /**
   * Narrows the return type to ConstraintLayout, which Java allows in an override, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater gives the root no
   * parent-based layout params, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static GridTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static GridTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflater returns the layout's own root; with true it
    // would return parent, and bind would search the wrong view. parent is still passed so the
    // root gets layout params suited to it.
    View root = inflater.inflate(R.layout.grid_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root that was inflated elsewhere. Lookups stop at the first miss: if both
   * labelCaption and rating were absent, the block breaks with id still set to R.id.labelCaption,
   * so only that id is reported and rating is never searched.
   */
  @NonNull
  public static GridTagBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // The labeled block gives every miss a single exit: each break skips the return and falls
    // through to the throw below.
    missingId: {
      id = R.id.buttonComment;
      // findChildViewById searches below rootView, not the root itself, and returns null when no
      // view has the id. The result is cast to the declared type, so a view of another class under
      // this id fails with ClassCastException instead of taking the break.
      FdTextView buttonComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonComment == null) {
        break missingId;
      }

      id = R.id.buttonLove;
      FdCheckedTextView buttonLove = ViewBindings.findChildViewById(rootView, id);
      if (buttonLove == null) {
        break missingId;
      }

      id = R.id.buttonProductDetail;
      FdButton buttonProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonProductDetail == null) {
        break missingId;
      }

      id = R.id.imageList;
      FdImageViewList imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      AppCompatImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.labelBrandName;
      FdTextView labelBrandName = ViewBindings.findChildViewById(rootView, id);
      if (labelBrandName == null) {
        break missingId;
      }

      id = R.id.labelCaption;
      FdTextView labelCaption = ViewBindings.findChildViewById(rootView, id);
      if (labelCaption == null) {
        break missingId;
      }

      id = R.id.labelOverAllRating;
      FdTextView labelOverAllRating = ViewBindings.findChildViewById(rootView, id);
      if (labelOverAllRating == null) {
        break missingId;
      }

      id = R.id.labelOverAllRatingBelow;
      FdTextView labelOverAllRatingBelow = ViewBindings.findChildViewById(rootView, id);
      if (labelOverAllRatingBelow == null) {
        break missingId;
      }

      id = R.id.labelProductName;
      FdTextView labelProductName = ViewBindings.findChildViewById(rootView, id);
      if (labelProductName == null) {
        break missingId;
      }

      id = R.id.labelShadeName;
      FdTextView labelShadeName = ViewBindings.findChildViewById(rootView, id);
      if (labelShadeName == null) {
        break missingId;
      }

      id = R.id.layoutActionBottom;
      ConstraintLayout layoutActionBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBottom == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // No lookup and no change to id here: findChildViewById only looks below the root, so the
      // root is taken directly.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.layoutProductInfo;
      LinearLayout layoutProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductInfo == null) {
        break missingId;
      }

      id = R.id.layoutReview;
      ConstraintLayout layoutReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReview == null) {
        break missingId;
      }

      id = R.id.layoutUserTop;
      // Fetched as a plain View because it only serves as the root handed to the nested binding.
      View layoutUserTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserTop == null) {
        break missingId;
      }
      // This call is not guarded, so any exception from ComponentUserBinding.bind leaves this
      // method directly instead of reaching the throw at the end.
      ComponentUserBinding binding_layoutUserTop = ComponentUserBinding.bind(layoutUserTop);

      id = R.id.rating;
      FdRating rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for rootView, so rootView
      // and layoutParent end up as the same object.
      return new GridTagBinding((ConstraintLayout) rootView, buttonComment, buttonLove,
          buttonProductDetail, imageList, imageProduct, labelBrandName, labelCaption,
          labelOverAllRating, labelOverAllRatingBelow, labelProductName, labelShadeName,
          layoutActionBottom, layoutBottom, layoutParent, layoutProductInfo, layoutReview,
          binding_layoutUserTop, rating, viewCenter);
    }
    // Reached only through a break. getResourceName returns the full form, such as
    // "com.galtania.main:id/rating", so the message identifies the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Whichever lookup failed, the method ends here, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
