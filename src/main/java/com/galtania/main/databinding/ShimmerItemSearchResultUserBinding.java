/*
 * Binds the shimmer_item_search_result_user layout, a ConstraintLayout root, also exposed as
 * container, holding image and textName. inflate creates the view tree and forwards the root to
 * bind. bind finds both children by id and throws a NullPointerException naming whichever is
 * missing first.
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

public final class ShimmerItemSearchResultUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View image;

  @NonNull
  public final View textName;

  private ShimmerItemSearchResultUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View image, @NonNull View textName) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of parent, while parent still supplies that
    // root's layout params.
    View root = inflater.inflate(R.layout.shimmer_item_search_result_user, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemSearchResultUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before lookups, so a wrong root type throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Only reached once image is found. A missing textName leaves id at R.id.textName for the
      // message below.
      id = R.id.textName;
      View textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ShimmerItemSearchResultUserBinding((ConstraintLayout) rootView, container, image,
          textName);
    }
    // Reached only through a break. The numeric id is mapped to its resource name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
