/*
 * Binds the shimmer_item_search_result_variant layout: a ConstraintLayout root, also reachable as
 * container, with image, textDesc and textName placeholders. inflate builds the tree and passes
 * its root to bind. bind confirms each child id exists before building the binding, and otherwise
 * throws with the missing id's name.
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

public final class ShimmerItemSearchResultVariantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, made public for callers.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View image;

  @NonNull
  public final View textDesc;

  @NonNull
  public final View textName;

  private ShimmerItemSearchResultVariantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View image, @NonNull View textDesc,
      @NonNull View textName) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.textDesc = textDesc;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemSearchResultVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemSearchResultVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the root. With false, the return value is the root, which
    // bind needs.
    View root = inflater.inflate(R.layout.shimmer_item_search_result_variant, parent, false);
    // A null parent here makes addView throw, so true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemSearchResultVariantBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Checks run image, then textDesc, then textName. With image and textName present but
      // textDesc absent, the break leaves id at R.id.textDesc.
      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textDesc;
      View textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textName;
      View textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ShimmerItemSearchResultVariantBinding((ConstraintLayout) rootView, container,
          image, textDesc, textName);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
