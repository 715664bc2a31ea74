/*
 * Binds the item_try_review_indicator layout, whose ConstraintLayout root has one required child,
 * indicatorTryReview. Both inflate overloads end in bind, which looks that child up by id and
 * throws a NullPointerException naming the id when it is absent. A returned instance therefore
 * always holds both views.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ItemTryReviewIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicatorTryReview;

  private ItemTryReviewIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorTryReview) {
    this.rootView = rootView;
    this.indicatorTryReview = indicatorTryReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTryReviewIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTryReviewIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the item root itself; parent only supplies layout
    // params, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.item_try_review_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTryReviewIndicatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.indicatorTryReview;
      // With a single lookup, a failure here can only ever report indicatorTryReview.
      View indicatorTryReview = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTryReview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though the
      // child was found.
      return new ItemTryReviewIndicatorBinding((ConstraintLayout) rootView, indicatorTryReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
