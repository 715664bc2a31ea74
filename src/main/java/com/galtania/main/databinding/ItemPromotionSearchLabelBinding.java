/*
 * Binds item_promotion_search_label, a ConstraintLayout with two FdTextView children and no image.
 * inflate creates the hierarchy and calls bind. bind looks up both children and returns a binding
 * only if both exist; otherwise it throws a NullPointerException with the absent view's resource
 * name.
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

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemPromotionSearchLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdTextView textPromotionLabel;

  @NonNull
  public final FdTextView textPromotionName;

  private ItemPromotionSearchLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdTextView textPromotionLabel, @NonNull FdTextView textPromotionName) {
    this.rootView = rootView;
    this.textPromotionLabel = textPromotionLabel;
    this.textPromotionName = textPromotionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is created detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the item root; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_promotion_search_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionSearchLabelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // textPromotionLabel is checked first, so if both children are absent the message names
      // textPromotionLabel.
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

      // Casting to ConstraintLayout throws ClassCastException when the root is another type.
      return new ItemPromotionSearchLabelBinding((ConstraintLayout) rootView, textPromotionLabel,
          textPromotionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
