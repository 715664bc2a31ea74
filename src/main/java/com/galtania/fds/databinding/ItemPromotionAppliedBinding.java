/*
 * Binds the item_promotion_applied layout to a delete ImageButton and a TextView, held with the
 * root ConstraintLayout in final fields. Both inflate overloads finish in bind, which looks up the
 * two views in order and builds the binding only if both exist; otherwise it throws, naming the
 * first missing id.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemPromotionAppliedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonDeletePromotionApplied;

  @NonNull
  public final TextView textPromotionAppliedValue;

  private ItemPromotionAppliedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonDeletePromotionApplied,
      @NonNull TextView textPromotionAppliedValue) {
    this.rootView = rootView;
    this.buttonDeletePromotionApplied = buttonDeletePromotionApplied;
    this.textPromotionAppliedValue = textPromotionAppliedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, since attaching would make the inflater return parent and
    // bind would search the wrong tree. Attaching is left to addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promotion_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionAppliedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup of either view jumps past the return to the throw, with id still set to that
    // view's id; if only the text view is missing, the message names textPromotionAppliedValue.
    missingId: {
      id = R.id.buttonDeletePromotionApplied;
      ImageButton buttonDeletePromotionApplied = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeletePromotionApplied == null) {
        break missingId;
      }

      id = R.id.textPromotionAppliedValue;
      TextView textPromotionAppliedValue = ViewBindings.findChildViewById(rootView, id);
      if (textPromotionAppliedValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPromotionAppliedBinding((ConstraintLayout) rootView,
          buttonDeletePromotionApplied, textPromotionAppliedValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
