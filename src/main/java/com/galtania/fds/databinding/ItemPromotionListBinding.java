/*
 * Binds item_promotion_list, whose root is a CardView, to one ImageView and three TextViews for a
 * promotion row. Both inflate overloads create the view without attaching and then pass it to
 * bind, which finds the four children in a fixed order. The binding is built only when all four
 * exist; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemPromotionListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imagePromotion;

  @NonNull
  public final TextView textDatePromotionValue;

  @NonNull
  public final TextView textDescriptionPromotionValue;

  @NonNull
  public final TextView textNamePromotionValue;

  private ItemPromotionListBinding(@NonNull CardView rootView, @NonNull ImageView imagePromotion,
      @NonNull TextView textDatePromotionValue, @NonNull TextView textDescriptionPromotionValue,
      @NonNull TextView textNamePromotionValue) {
    this.rootView = rootView;
    this.imagePromotion = imagePromotion;
    this.textDatePromotionValue = textDatePromotionValue;
    this.textDescriptionPromotionValue = textDescriptionPromotionValue;
    this.textNamePromotionValue = textNamePromotionValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the inflated CardView rather than parent; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search only below rootView, so an id placed on the CardView root itself would not
      // be found here and would end in the throw.
      id = R.id.imagePromotion;
      ImageView imagePromotion = ViewBindings.findChildViewById(rootView, id);
      if (imagePromotion == null) {
        break missingId;
      }

      id = R.id.textDatePromotionValue;
      TextView textDatePromotionValue = ViewBindings.findChildViewById(rootView, id);
      if (textDatePromotionValue == null) {
        break missingId;
      }

      id = R.id.textDescriptionPromotionValue;
      TextView textDescriptionPromotionValue = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionPromotionValue == null) {
        break missingId;
      }

      id = R.id.textNamePromotionValue;
      TextView textNamePromotionValue = ViewBindings.findChildViewById(rootView, id);
      if (textNamePromotionValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new ItemPromotionListBinding((CardView) rootView, imagePromotion,
          textDatePromotionValue, textDescriptionPromotionValue, textNamePromotionValue);
    }
    // getResourceName gives the package:id/name form of the id that failed, which makes the
    // message traceable to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
