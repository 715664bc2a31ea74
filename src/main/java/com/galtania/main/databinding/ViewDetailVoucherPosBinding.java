/*
 * Wraps the voucher-detail layout so callers reach its views through typed fields rather than
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or hands an already inflated root straight to bind. bind looks up every
 * required child by id in field order, wraps the two included layouts in their own binding
 * classes, and only then builds the instance. As a result, every field of a returned binding is
 * non-null, and any lookup that fails ends in an exception instead of a half-filled object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.main.R;

public final class ViewDetailVoucherPosBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as NestedScrollView because bind
   * casts the root it receives to that type, so a layout with a different root class fails with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout containerNoHaveDescription;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final ImageView imagePromotionPOS;

  @NonNull
  public final TextView labelDescription;

  /**
   * Holds a nested binding, not a View: bind finds the included error layout as a plain View and
   * passes it to ViewErrorBinding.bind, so its own children are reached through this object.
   */
  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ShimmerDetailVoucherPosBinding shimmerDetailVoucherPos;

  @NonNull
  public final TextView textDescriptionEmptyDescription;

  @NonNull
  public final TextView textDescriptionPromotionPOS;

  @NonNull
  public final TextView textNamePromotionPOS;

  @NonNull
  public final TextView textPeriodPromotionPOS;

  @NonNull
  public final TextView textTitleEmptyDescription;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned non-null.
   */
  private ViewDetailVoucherPosBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout containerNoHaveDescription, @NonNull View dividerHeader,
      @NonNull ImageView imagePromotionPOS, @NonNull TextView labelDescription,
      @NonNull ViewErrorBinding layoutError,
      @NonNull ShimmerDetailVoucherPosBinding shimmerDetailVoucherPos,
      @NonNull TextView textDescriptionEmptyDescription,
      @NonNull TextView textDescriptionPromotionPOS, @NonNull TextView textNamePromotionPOS,
      @NonNull TextView textPeriodPromotionPOS, @NonNull TextView textTitleEmptyDescription) {
    this.rootView = rootView;
    this.containerNoHaveDescription = containerNoHaveDescription;
    this.dividerHeader = dividerHeader;
    this.imagePromotionPOS = imagePromotionPOS;
    this.labelDescription = labelDescription;
    this.layoutError = layoutError;
    this.shimmerDetailVoucherPos = shimmerDetailVoucherPos;
    this.textDescriptionEmptyDescription = textDescriptionEmptyDescription;
    this.textDescriptionPromotionPOS = textDescriptionPromotionPOS;
    this.textNamePromotionPOS = textNamePromotionPOS;
    this.textPeriodPromotionPOS = textPeriodPromotionPOS;
    this.textTitleEmptyDescription = textTitleEmptyDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailVoucherPosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailVoucherPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params; with
    // attach set to true, LayoutInflater would return the parent itself and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.view_detail_voucher_pos, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, after inflation; passing true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailVoucherPosBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found, and
    // the error message below can name that view.
    int id;
    // Labelled block: each failed lookup breaks out to the throw after the block, and the only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.containerNoHaveDescription;
      // findChildViewById searches the children of rootView, not rootView itself; if the found
      // view is not a LinearLayout, the cast throws ClassCastException rather than breaking out.
      LinearLayout containerNoHaveDescription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerNoHaveDescription == null) {
        break missingId;
      }

      id = R.id.dividerHeader;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.imagePromotionPOS;
      ImageView imagePromotionPOS = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePromotionPOS == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      TextView labelDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null; any failure
      // inside it comes from that binding's own lookups.
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.shimmerDetailVoucherPos;
      View shimmerDetailVoucherPos = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDetailVoucherPos == null) {
        break missingId;
      }
      // Same pattern as the error layout: the shimmer layout is found as a View and wrapped in its
      // own binding class.
      ShimmerDetailVoucherPosBinding binding_shimmerDetailVoucherPos = ShimmerDetailVoucherPosBinding.bind(shimmerDetailVoucherPos);

      id = R.id.textDescriptionEmptyDescription;
      TextView textDescriptionEmptyDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionEmptyDescription == null) {
        break missingId;
      }

      id = R.id.textDescriptionPromotionPOS;
      TextView textDescriptionPromotionPOS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionPromotionPOS == null) {
        break missingId;
      }

      id = R.id.textNamePromotionPOS;
      TextView textNamePromotionPOS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNamePromotionPOS == null) {
        break missingId;
      }

      id = R.id.textPeriodPromotionPOS;
      TextView textPeriodPromotionPOS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPeriodPromotionPOS == null) {
        break missingId;
      }

      id = R.id.textTitleEmptyDescription;
      TextView textTitleEmptyDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleEmptyDescription == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; argument order must match the
      // constructor's parameter order, since several arguments share the TextView type and a swap
      // would still compile.
      return new ViewDetailVoucherPosBinding((NestedScrollView) rootView,
          containerNoHaveDescription, dividerHeader, imagePromotionPOS, labelDescription,
          binding_layoutError, binding_shimmerDetailVoucherPos, textDescriptionEmptyDescription,
          textDescriptionPromotionPOS, textNamePromotionPOS, textPeriodPromotionPOS,
          textTitleEmptyDescription);
    }
    // Example: if dividerHeader is absent, id still equals R.id.dividerHeader, getResourceName
    // turns it into a name of the form package:id/dividerHeader, and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
