/*
 * Binds the layout_promotion_transaction layout, a LinearLayout root whose eleven child views bind
 * finds by ID and keeps in public final fields. These include a voucher input, an apply button, a
 * list of applied promotions and an error text. Inflation always ends in bind, which either
 * returns a binding with every field set or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class LayoutPromotionTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout browserPromotion;

  @NonNull
  public final AppCompatButton buttonApplyPromotion;

  @NonNull
  public final LinearLayout containerPromotionApplied;

  /**
   * This view is typed only as View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View dottedLinePromotion;

  @NonNull
  public final AppCompatEditText inputVoucherCode;

  @NonNull
  public final TextView labelAppliedPromotion;

  @NonNull
  public final TextView labelPromotionCart;

  @NonNull
  public final TextView labelVoucherCode;

  @NonNull
  public final RecyclerView listPromotionApplied;

  @NonNull
  public final TextView textBrowseAllPromotion;

  @NonNull
  public final TextView textErrorInputPromotion;

  /**
   * The constructor is private, so instances come only from bind, which passes every view after
   * checking it for null.
   */
  private LayoutPromotionTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout browserPromotion, @NonNull AppCompatButton buttonApplyPromotion,
      @NonNull LinearLayout containerPromotionApplied, @NonNull View dottedLinePromotion,
      @NonNull AppCompatEditText inputVoucherCode, @NonNull TextView labelAppliedPromotion,
      @NonNull TextView labelPromotionCart, @NonNull TextView labelVoucherCode,
      @NonNull RecyclerView listPromotionApplied, @NonNull TextView textBrowseAllPromotion,
      @NonNull TextView textErrorInputPromotion) {
    this.rootView = rootView;
    this.browserPromotion = browserPromotion;
    this.buttonApplyPromotion = buttonApplyPromotion;
    this.containerPromotionApplied = containerPromotionApplied;
    this.dottedLinePromotion = dottedLinePromotion;
    this.inputVoucherCode = inputVoucherCode;
    this.labelAppliedPromotion = labelAppliedPromotion;
    this.labelPromotionCart = labelPromotionCart;
    this.labelVoucherCode = labelVoucherCode;
    this.listPromotionApplied = listPromotionApplied;
    this.textBrowseAllPromotion = textBrowseAllPromotion;
    this.textErrorInputPromotion = textErrorInputPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromotionTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotionTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the new layout, not the parent. The
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.layout_promotion_transaction, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here on the addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotionTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The lookups run in the same order as the fields. Reordering them changes which ID is
    // reported when several are absent.
    missingId: {
      id = R.id.browserPromotion;
      // This field and containerPromotionApplied are typed LinearLayout. A view of another class
      // under either ID throws ClassCastException at the assignment, not the missing-view error.
      LinearLayout browserPromotion = ViewBindings.findChildViewById(rootView, id);
      if (browserPromotion == null) {
        break missingId;
      }

      id = R.id.buttonApplyPromotion;
      AppCompatButton buttonApplyPromotion = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyPromotion == null) {
        break missingId;
      }

      id = R.id.containerPromotionApplied;
      LinearLayout containerPromotionApplied = ViewBindings.findChildViewById(rootView, id);
      if (containerPromotionApplied == null) {
        break missingId;
      }

      id = R.id.dottedLinePromotion;
      View dottedLinePromotion = ViewBindings.findChildViewById(rootView, id);
      if (dottedLinePromotion == null) {
        break missingId;
      }

      id = R.id.inputVoucherCode;
      // The field is declared as AppCompatEditText, so the view under inputVoucherCode must be
      // that class or a subclass.
      AppCompatEditText inputVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (inputVoucherCode == null) {
        break missingId;
      }

      id = R.id.labelAppliedPromotion;
      TextView labelAppliedPromotion = ViewBindings.findChildViewById(rootView, id);
      if (labelAppliedPromotion == null) {
        break missingId;
      }

      id = R.id.labelPromotionCart;
      TextView labelPromotionCart = ViewBindings.findChildViewById(rootView, id);
      if (labelPromotionCart == null) {
        break missingId;
      }

      id = R.id.labelVoucherCode;
      TextView labelVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (labelVoucherCode == null) {
        break missingId;
      }

      id = R.id.listPromotionApplied;
      // The binding only holds this reference and sets no adapter or layout manager on it.
      RecyclerView listPromotionApplied = ViewBindings.findChildViewById(rootView, id);
      if (listPromotionApplied == null) {
        break missingId;
      }

      id = R.id.textBrowseAllPromotion;
      TextView textBrowseAllPromotion = ViewBindings.findChildViewById(rootView, id);
      if (textBrowseAllPromotion == null) {
        break missingId;
      }

      id = R.id.textErrorInputPromotion;
      TextView textErrorInputPromotion = ViewBindings.findChildViewById(rootView, id);
      if (textErrorInputPromotion == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is cast to LinearLayout, so a root
      // of another type throws ClassCastException here.
      return new LayoutPromotionTransactionBinding((LinearLayout) rootView, browserPromotion,
          buttonApplyPromotion, containerPromotionApplied, dottedLinePromotion, inputVoucherCode,
          labelAppliedPromotion, labelPromotionCart, labelVoucherCode, listPromotionApplied,
          textBrowseAllPromotion, textErrorInputPromotion);
    }
    // If, say, the first ten views are found but textErrorInputPromotion is not, id is
    // R.id.textErrorInputPromotion, and getResourceName turns it into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
