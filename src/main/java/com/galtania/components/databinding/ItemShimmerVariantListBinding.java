/*
 * Holds direct references to the views of the item_shimmer_variant_list layout, whose root is a
 * ShimmerFrameLayout. Both inflate overloads end in bind, and callers can also call bind on a view
 * tree they already have. bind looks up the guideline and three placeholder views by id and builds
 * the instance only when all four are found. The references are set once in the private
 * constructor.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtania.components.R;

public final class ItemShimmerVariantListBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; every other field refers to a view found
   * inside it.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View imagePlaceHolder;

  @NonNull
  public final View textSubTitlePlaceHolder;

  @NonNull
  public final View textTitlePlaceHolder;

  private ItemShimmerVariantListBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull Guideline guideline, @NonNull View imagePlaceHolder,
      @NonNull View textSubTitlePlaceHolder, @NonNull View textTitlePlaceHolder) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imagePlaceHolder = imagePlaceHolder;
    this.textSubTitlePlaceHolder = textSubTitlePlaceHolder;
    this.textTitlePlaceHolder = textTitlePlaceHolder;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerVariantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerVariantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater, but attaching is done separately below, so
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_shimmer_variant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerVariantListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A lookup that returns null jumps past the return to the error path, and id still holds the
    // id that failed; a missing placeholder for the image, for example, leaves id at
    // R.id.imagePlaceHolder.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imagePlaceHolder;
      View imagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceHolder == null) {
        break missingId;
      }

      id = R.id.textSubTitlePlaceHolder;
      View textSubTitlePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitlePlaceHolder == null) {
        break missingId;
      }

      id = R.id.textTitlePlaceHolder;
      View textTitlePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePlaceHolder == null) {
        break missingId;
      }

      // The cast to ShimmerFrameLayout runs only after all four lookups succeed, so a missing view
      // is reported before a wrong root type could raise ClassCastException.
      return new ItemShimmerVariantListBinding((ShimmerFrameLayout) rootView, guideline,
          imagePlaceHolder, textSubTitlePlaceHolder, textTitlePlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
