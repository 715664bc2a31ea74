/*
 * Binds the nine child views of the item_pick_variant layout to typed final fields: a
 * ConstraintLayout root with two ImageViews and seven TextViews. Either inflate method builds the
 * view tree and passes it to bind. bind looks each view up by id in declaration order and builds
 * the binding only when all nine are found. Otherwise it throws, naming the first id it could not
 * find. The fields are set once in the private constructor, so a binding refers to exactly one
 * view tree.
 */
package com.galtania.add.databinding;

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

import com.galtania.add.R;

public final class ItemPickVariantBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageRating;

  @NonNull
  public final ImageView imageVariant;

  @NonNull
  public final TextView textBeFirstReview;

  @NonNull
  public final TextView textBrandOrTreatmentName;

  @NonNull
  public final TextView textIsReviewed;

  @NonNull
  public final TextView textProductOrBranchName;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textShadeName;

  @NonNull
  public final TextView textTotalRating;

  /**
   * Private, so bind is the only way to create a binding; it receives views that have already
   * passed their null checks and only stores them.
   */
  private ItemPickVariantBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageRating,
      @NonNull ImageView imageVariant, @NonNull TextView textBeFirstReview,
      @NonNull TextView textBrandOrTreatmentName, @NonNull TextView textIsReviewed,
      @NonNull TextView textProductOrBranchName, @NonNull TextView textRating,
      @NonNull TextView textShadeName, @NonNull TextView textTotalRating) {
    this.rootView = rootView;
    this.imageRating = imageRating;
    this.imageVariant = imageVariant;
    this.textBeFirstReview = textBeFirstReview;
    this.textBrandOrTreatmentName = textBrandOrTreatmentName;
    this.textIsReviewed = textIsReviewed;
    this.textProductOrBranchName = textProductOrBranchName;
    this.textRating = textRating;
    this.textShadeName = textShadeName;
    this.textTotalRating = textTotalRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for, so the root's
    // layout_ attributes are not applied until the view is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, which bind needs. Passing parent still lets the root get layout params that suit
    // that parent.
    View root = inflater.inflate(R.layout.item_pick_variant, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickVariantBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The block ends in the return, so control reaches the throw below only through one of the
    // breaks.
    missingId: {
      id = R.id.imageRating;
      ImageView imageRating = ViewBindings.findChildViewById(rootView, id);
      if (imageRating == null) {
        break missingId;
      }

      id = R.id.imageVariant;
      ImageView imageVariant = ViewBindings.findChildViewById(rootView, id);
      if (imageVariant == null) {
        break missingId;
      }

      id = R.id.textBeFirstReview;
      TextView textBeFirstReview = ViewBindings.findChildViewById(rootView, id);
      if (textBeFirstReview == null) {
        break missingId;
      }

      id = R.id.textBrandOrTreatmentName;
      TextView textBrandOrTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (textBrandOrTreatmentName == null) {
        break missingId;
      }

      id = R.id.textIsReviewed;
      TextView textIsReviewed = ViewBindings.findChildViewById(rootView, id);
      if (textIsReviewed == null) {
        break missingId;
      }

      id = R.id.textProductOrBranchName;
      TextView textProductOrBranchName = ViewBindings.findChildViewById(rootView, id);
      if (textProductOrBranchName == null) {
        break missingId;
      }

      id = R.id.textRating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.textShadeName;
      TextView textShadeName = ViewBindings.findChildViewById(rootView, id);
      if (textShadeName == null) {
        break missingId;
      }

      id = R.id.textTotalRating;
      TextView textTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (textTotalRating == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type fails here with
      // ClassCastException, after every lookup has already succeeded.
      return new ItemPickVariantBinding((ConstraintLayout) rootView, imageRating, imageVariant,
          textBeFirstReview, textBrandOrTreatmentName, textIsReviewed, textProductOrBranchName,
          textRating, textShadeName, textTotalRating);
    }
    // Example: if every lookup passes until textShadeName, id still holds R.id.textShadeName, so
    // the message ends with that resource name in package:id/textShadeName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
