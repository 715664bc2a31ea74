/*
 * Binds the item_promotion layout, whose root ConstraintLayout doubles as containerPromotion,
 * together with one child ImageView. Both inflate overloads end in bind, which needs only the
 * image lookup to succeed before it builds the binding.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerPromotion;

  @NonNull
  public final ImageView imagePromotion;

  private ItemPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerPromotion, @NonNull ImageView imagePromotion) {
    this.rootView = rootView;
    this.containerPromotion = containerPromotion;
    this.imagePromotion = imagePromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated item root, not parent, reaches bind; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView itself rather than looked up by id, so containerPromotion and
      // getRoot() return the same object and no missing-id check applies to it. A root of another
      // type fails here with ClassCastException.
      ConstraintLayout containerPromotion = (ConstraintLayout) rootView;
      id = R.id.imagePromotion;
      ImageView imagePromotion = ViewBindings.findChildViewById(rootView, id);
      // This is the only lookup that can break out, so the error message always names
      // imagePromotion.
      if (imagePromotion == null) {
        break missingId;
      }

      return new ItemPromotionBinding((ConstraintLayout) rootView, containerPromotion,
          imagePromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
