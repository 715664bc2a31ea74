/*
 * Binds the variant_review_card layout, rooted at a ConstraintLayout, to one image view and five
 * text views. Either inflate overload inflates the layout and ends in bind. bind resolves the six
 * ids in field order and constructs the instance only when all are present. Otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;

public final class VariantReviewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVariant;

  @NonNull
  public final TextView textTitleName;

  @NonNull
  public final TextView textVariantName;

  @NonNull
  public final TextView textVariantNameProduct;

  @NonNull
  public final TextView textVariantRatingOverall;

  @NonNull
  public final TextView textVariantTotalRating;

  private VariantReviewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageVariant, @NonNull TextView textTitleName,
      @NonNull TextView textVariantName, @NonNull TextView textVariantNameProduct,
      @NonNull TextView textVariantRatingOverall, @NonNull TextView textVariantTotalRating) {
    this.rootView = rootView;
    this.imageVariant = imageVariant;
    this.textTitleName = textTitleName;
    this.textVariantName = textVariantName;
    this.textVariantNameProduct = textVariantNameProduct;
    this.textVariantRatingOverall = textVariantRatingOverall;
    this.textVariantTotalRating = textVariantTotalRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; the explicit addView below attaches
    // instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.variant_review_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout containing these six ids, not only on one
   * inflated by this class.
   */
  @NonNull
  public static VariantReviewCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The labeled block is left by break on the first null lookup; if textVariantNameProduct is
    // absent, for example, the last two lookups never run and id stays
    // R.id.textVariantNameProduct.
    missingId: {
      id = R.id.imageVariant;
      ImageView imageVariant = ViewBindings.findChildViewById(rootView, id);
      if (imageVariant == null) {
        break missingId;
      }

      id = R.id.textTitleName;
      TextView textTitleName = ViewBindings.findChildViewById(rootView, id);
      if (textTitleName == null) {
        break missingId;
      }

      id = R.id.textVariantName;
      TextView textVariantName = ViewBindings.findChildViewById(rootView, id);
      if (textVariantName == null) {
        break missingId;
      }

      id = R.id.textVariantNameProduct;
      TextView textVariantNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (textVariantNameProduct == null) {
        break missingId;
      }

      id = R.id.textVariantRatingOverall;
      TextView textVariantRatingOverall = ViewBindings.findChildViewById(rootView, id);
      if (textVariantRatingOverall == null) {
        break missingId;
      }

      id = R.id.textVariantTotalRating;
      TextView textVariantTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (textVariantTotalRating == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so missing children
      // are reported before a wrong root type.
      return new VariantReviewCardBinding((ConstraintLayout) rootView, imageVariant, textTitleName,
          textVariantName, textVariantNameProduct, textVariantRatingOverall, textVariantTotalRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with the resolved resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
