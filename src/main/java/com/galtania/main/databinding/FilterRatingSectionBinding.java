/*
 * Binds the filter_rating_section layout, whose root is a LinearLayout, to a rating check view and
 * a title text view. Both inflate overloads end in bind, which looks up the two children by id and
 * throws if either one is absent.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdRatingCheckView;
import com.galtania.main.R;

public final class FilterRatingSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdRatingCheckView containerRatings;

  @NonNull
  public final TextView textTitleRating;

  private FilterRatingSectionBinding(@NonNull LinearLayout rootView,
      @NonNull FdRatingCheckView containerRatings, @NonNull TextView textTitleRating) {
    this.rootView = rootView;
    this.containerRatings = containerRatings;
    this.textTitleRating = textTitleRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRatingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRatingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_rating_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRatingSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.containerRatings;
      // findChildViewById is generic, so its result is cast to the declared variable's type; a
      // child with this id but another view class throws a ClassCastException here instead of
      // being reported as missing.
      FdRatingCheckView containerRatings = ViewBindings.findChildViewById(rootView, id);
      if (containerRatings == null) {
        break missingId;
      }

      id = R.id.textTitleRating;
      TextView textTitleRating = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRating == null) {
        break missingId;
      }

      return new FilterRatingSectionBinding((LinearLayout) rootView, containerRatings,
          textTitleRating);
    }
    // getResourceName turns the numeric id into "package:type/entry" form, so a missing title view
    // gives a message ending in ":id/textTitleRating".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
