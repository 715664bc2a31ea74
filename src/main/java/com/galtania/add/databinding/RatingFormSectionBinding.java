/*
 * Binds the rating_form_section layout, a LinearLayout root holding an FdRating and two TextViews,
 * to final fields. bind requires all three children by id, in the order ratingReview, textError,
 * textRatingName, and throws naming the first absent one. Both inflate overloads end in bind.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;
import com.galtania.fdcore.util.view.FdRating;

public final class RatingFormSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FdRating, so the view under ratingReview must be that class or a subclass of it.
   */
  @NonNull
  public final FdRating ratingReview;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textRatingName;

  private RatingFormSectionBinding(@NonNull LinearLayout rootView, @NonNull FdRating ratingReview,
      @NonNull TextView textError, @NonNull TextView textRatingName) {
    this.rootView = rootView;
    this.ratingReview = ratingReview;
    this.textError = textError;
    this.textRatingName = textRatingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingFormSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the section detached, without a parent to size its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingFormSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the section root, which bind expects. Attaching is a separate step that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.rating_form_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingFormSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ratingReview;
      // The lookup result is cast to FdRating on assignment. A view of another type under this id
      // throws ClassCastException rather than reaching the null check.
      FdRating ratingReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingReview == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textRatingName;
      TextView textRatingName = ViewBindings.findChildViewById(rootView, id);
      if (textRatingName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException here.
      return new RatingFormSectionBinding((LinearLayout) rootView, ratingReview, textError,
          textRatingName);
    }
    // Example: with ratingReview and textError present but textRatingName absent, the third check
    // breaks, and the message ends with the resource name of textRatingName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
