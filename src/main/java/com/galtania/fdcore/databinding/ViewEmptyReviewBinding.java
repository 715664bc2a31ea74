/*
 * Binds the empty review placeholder layout, a LinearLayout holding one text view. inflate creates
 * it, attaches it only when asked, and bind finds the text by id or throws naming that id.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class ViewEmptyReviewBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root, returned by getRoot without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdTextView textFirstReview;

  private ViewEmptyReviewBinding(@NonNull LinearLayout rootView,
      @NonNull FdTextView textFirstReview) {
    this.rootView = rootView;
    this.textFirstReview = textFirstReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the new root as the return value. The optional attach is
    // done separately below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textFirstReview;
      FdTextView textFirstReview = ViewBindings.findChildViewById(rootView, id);
      if (textFirstReview == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other type throws
      // ClassCastException after the text lookup succeeds.
      return new ViewEmptyReviewBinding((LinearLayout) rootView, textFirstReview);
    }
    // Names the missing text view's id in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
