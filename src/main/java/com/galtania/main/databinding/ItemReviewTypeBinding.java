/*
 * Wraps the item_review_type layout, whose root is a single FdEllipseView with no child lookups.
 * bind casts that root and stores it twice, once as the private root and once as the public
 * textTypeReview, so both fields are the same object. inflate creates the view from the layout and
 * delegates to bind.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtania.components.view.FdEllipseView;
import com.galtania.main.R;

public final class ItemReviewTypeBinding implements ViewBinding {
  @NonNull
  private final FdEllipseView rootView;

  @NonNull
  public final FdEllipseView textTypeReview;

  private ItemReviewTypeBinding(@NonNull FdEllipseView rootView,
      @NonNull FdEllipseView textTypeReview) {
    this.rootView = rootView;
    this.textTypeReview = textTypeReview;
  }

  @Override
  @NonNull
  public FdEllipseView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the parent is only used there
    // and for layout params.
    View root = inflater.inflate(R.layout.item_review_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewTypeBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time. Without this test, a null root would
    // pass through the cast below and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is an FdEllipseView.
    FdEllipseView textTypeReview = (FdEllipseView) rootView;

    return new ItemReviewTypeBinding((FdEllipseView) rootView, textTypeReview);
  }
}
