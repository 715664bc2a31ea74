/*
 * Binds item_promotion_search_image, a ConstraintLayout holding one AppCompatImageView and two
 * FdTextView children. inflate creates the tree and calls bind, which finds the three children in
 * order and throws a NullPointerException naming the first one missing.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemPromotionSearchImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FdTextView textPromotionLabel;

  @NonNull
  public final FdTextView textPromotionName;

  private ItemPromotionSearchImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull FdTextView textPromotionLabel,
      @NonNull FdTextView textPromotionName) {
    this.rootView = rootView;
    this.image = image;
    this.textPromotionLabel = textPromotionLabel;
    this.textPromotionName = textPromotionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionSearchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionSearchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the item root. When
    // attachToParent is true, the non-null parent receives it through addView instead.
    View root = inflater.inflate(R.layout.item_promotion_search_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionSearchImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The root is not exposed as a public field here; it is only reachable through getRoot.
    missingId: {
      // For example, if the image is present but textPromotionName is absent, the break happens
      // with id equal to R.id.textPromotionName, and the message ends with that id's entry name.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textPromotionLabel;
      FdTextView textPromotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPromotionLabel == null) {
        break missingId;
      }

      id = R.id.textPromotionName;
      FdTextView textPromotionName = ViewBindings.findChildViewById(rootView, id);
      if (textPromotionName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPromotionSearchImageBinding((ConstraintLayout) rootView, image,
          textPromotionLabel, textPromotionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
