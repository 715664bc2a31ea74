/*
 * Holds typed references to the views of the item_voucher_pos layout, whose root is a CardView.
 * inflate creates the layout and hands its root to bind, which also works on a view already
 * inflated from that layout. bind looks up eight children in a fixed order and builds an instance
 * only when all eight are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ItemVoucherPosBinding implements ViewBinding {
  /**
   * Private and returned by getRoot already typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout containerDatePeriod;

  @NonNull
  public final LinearLayout containerDescription;

  @NonNull
  public final ImageView imagePromotionPOS;

  @NonNull
  public final TextView textOverviewPOS;

  @NonNull
  public final TextView textPeriodPOS;

  @NonNull
  public final TextView textPromotionPOS;

  @NonNull
  public final TextView textTenantPOS;

  /**
   * Declared as plain View, so a view of any class that carries this id satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ItemVoucherPosBinding(@NonNull CardView rootView,
      @NonNull LinearLayout containerDatePeriod, @NonNull LinearLayout containerDescription,
      @NonNull ImageView imagePromotionPOS, @NonNull TextView textOverviewPOS,
      @NonNull TextView textPeriodPOS, @NonNull TextView textPromotionPOS,
      @NonNull TextView textTenantPOS, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.containerDatePeriod = containerDatePeriod;
    this.containerDescription = containerDescription;
    this.imagePromotionPOS = imagePromotionPOS;
    this.textOverviewPOS = textOverviewPOS;
    this.textPeriodPOS = textPeriodPOS;
    this.textPromotionPOS = textPromotionPOS;
    this.textTenantPOS = textTenantPOS;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the root are not resolved against
   * a container.
   */
  @NonNull
  public static ItemVoucherPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true; the root is added by hand
    // afterwards.
    View root = inflater.inflate(R.layout.item_voucher_pos, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherPosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.containerDatePeriod;
      // The found view is cast to LinearLayout on assignment, so a view with this id but a
      // different class throws ClassCastException instead of breaking out.
      LinearLayout containerDatePeriod = ViewBindings.findChildViewById(rootView, id);
      if (containerDatePeriod == null) {
        break missingId;
      }

      id = R.id.containerDescription;
      LinearLayout containerDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerDescription == null) {
        break missingId;
      }

      id = R.id.imagePromotionPOS;
      ImageView imagePromotionPOS = ViewBindings.findChildViewById(rootView, id);
      if (imagePromotionPOS == null) {
        break missingId;
      }

      id = R.id.textOverviewPOS;
      TextView textOverviewPOS = ViewBindings.findChildViewById(rootView, id);
      if (textOverviewPOS == null) {
        break missingId;
      }

      id = R.id.textPeriodPOS;
      TextView textPeriodPOS = ViewBindings.findChildViewById(rootView, id);
      if (textPeriodPOS == null) {
        break missingId;
      }

      id = R.id.textPromotionPOS;
      TextView textPromotionPOS = ViewBindings.findChildViewById(rootView, id);
      if (textPromotionPOS == null) {
        break missingId;
      }

      id = R.id.textTenantPOS;
      TextView textTenantPOS = ViewBindings.findChildViewById(rootView, id);
      if (textTenantPOS == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // The last lookup; if it fails, id still equals R.id.viewDivider and the message names that
      // resource.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast to CardView runs only after all eight children are found, so a root of another
      // type throws ClassCastException here.
      return new ItemVoucherPosBinding((CardView) rootView, containerDatePeriod, containerDescription,
          imagePromotionPOS, textOverviewPOS, textPeriodPOS, textPromotionPOS, textTenantPOS,
          viewDivider);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name. For
    // an id these resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
