/*
 * Binds the item_promotion_browse layout to typed fields: its root ConstraintLayout, which also
 * serves as containerPromotionBrowse, plus two ImageViews and three TextViews. Both inflate
 * overloads end in bind, which takes the root directly, then looks up the five children in a fixed
 * order. The binding is built only if all five are found. The first missing child ends binding
 * with a NullPointerException carrying its resource name.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemPromotionBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, obtained in bind by casting rather than by lookup, so changes
   * made through it also affect the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout containerPromotionBrowse;

  @NonNull
  public final ImageView imageDatePromotion;

  @NonNull
  public final ImageView imageSelectedPromotion;

  @NonNull
  public final TextView textDatePromotionValue;

  @NonNull
  public final TextView textNamePromotionValue;

  @NonNull
  public final TextView textTermsConditionsTitle;

  private ItemPromotionBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerPromotionBrowse, @NonNull ImageView imageDatePromotion,
      @NonNull ImageView imageSelectedPromotion, @NonNull TextView textDatePromotionValue,
      @NonNull TextView textNamePromotionValue, @NonNull TextView textTermsConditionsTitle) {
    this.rootView = rootView;
    this.containerPromotionBrowse = containerPromotionBrowse;
    this.imageDatePromotion = imageDatePromotion;
    this.imageSelectedPromotion = imageSelectedPromotion;
    this.textDatePromotionValue = textDatePromotionValue;
    this.textNamePromotionValue = textNamePromotionValue;
    this.textTermsConditionsTitle = textTermsConditionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item root instead of parent; attaching
    // is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promotion_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBrowseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type throws ClassCastException before
      // any missing child can be reported.
      ConstraintLayout containerPromotionBrowse = (ConstraintLayout) rootView;
      // If both imageDatePromotion and textNamePromotionValue were missing, the break here would
      // leave id at imageDatePromotion, and only that name would reach the message.
      id = R.id.imageDatePromotion;
      ImageView imageDatePromotion = ViewBindings.findChildViewById(rootView, id);
      if (imageDatePromotion == null) {
        break missingId;
      }

      id = R.id.imageSelectedPromotion;
      ImageView imageSelectedPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectedPromotion == null) {
        break missingId;
      }

      id = R.id.textDatePromotionValue;
      TextView textDatePromotionValue = ViewBindings.findChildViewById(rootView, id);
      if (textDatePromotionValue == null) {
        break missingId;
      }

      id = R.id.textNamePromotionValue;
      TextView textNamePromotionValue = ViewBindings.findChildViewById(rootView, id);
      if (textNamePromotionValue == null) {
        break missingId;
      }

      id = R.id.textTermsConditionsTitle;
      TextView textTermsConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTermsConditionsTitle == null) {
        break missingId;
      }

      return new ItemPromotionBrowseBinding((ConstraintLayout) rootView, containerPromotionBrowse,
          imageDatePromotion, imageSelectedPromotion, textDatePromotionValue, textNamePromotionValue,
          textTermsConditionsTitle);
    }
    // Turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
