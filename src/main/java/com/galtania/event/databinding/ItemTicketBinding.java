/*
 * Binds the views of the item_ticket layout: a ConstraintLayout holding claim, share and QR
 * buttons, labels and text views for the ticket fields, a guideline, a guideline view and a
 * divider. inflate creates the tree and hands it to bind. bind finds twenty children in
 * declaration order and packs them with the root into an immutable holder. The root appears twice,
 * through getRoot() and through viewBackground, because bind casts the root for both. If any child
 * is absent, no holder is made, and the first missing id is reported in a NullPointerException.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdEllipseView;
import com.galtania.event.R;

public final class ItemTicketBinding implements ViewBinding {
  /**
   * The root layout; it is never searched for by id, only cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonClaim;

  /**
   * Although named as a button, this is a LinearLayout, so only LinearLayout, ViewGroup and View
   * methods are reachable through it.
   */
  @NonNull
  public final LinearLayout buttonShare;

  @NonNull
  public final Button buttonShowQr;

  @NonNull
  public final LinearLayout containerTitle;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final Guideline guideline;

  /**
   * Held as a plain View, unlike guideline, so any view class under this id passes bind.
   */
  @NonNull
  public final View guidelineTop;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final TextView labelBoughtBy;

  @NonNull
  public final TextView labelClaimedBy;

  @NonNull
  public final TextView labelEventName;

  @NonNull
  public final TextView labelUniqueCode;

  @NonNull
  public final TextView textBoughtBy;

  @NonNull
  public final TextView textClaimedBy;

  /**
   * The only FdEllipseView in this holder; every other text field is a TextView.
   */
  @NonNull
  public final FdEllipseView textInfo;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTicket;

  @NonNull
  public final TextView textUniqueCode;

  /**
   * The same object as rootView. bind sets it by casting the root after all lookups, so changing
   * one changes the other.
   */
  @NonNull
  public final ConstraintLayout viewBackground;

  /**
   * Private; the only caller is bind, which passes a non-null value for every parameter.
   */
  private ItemTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonClaim, @NonNull LinearLayout buttonShare,
      @NonNull Button buttonShowQr, @NonNull LinearLayout containerTitle,
      @NonNull View dividerTop, @NonNull Guideline guideline, @NonNull View guidelineTop,
      @NonNull ImageView imageShare, @NonNull TextView labelBoughtBy,
      @NonNull TextView labelClaimedBy, @NonNull TextView labelEventName,
      @NonNull TextView labelUniqueCode, @NonNull TextView textBoughtBy,
      @NonNull TextView textClaimedBy, @NonNull FdEllipseView textInfo, @NonNull TextView textRank,
      @NonNull TextView textShare, @NonNull TextView textStatus, @NonNull TextView textTicket,
      @NonNull TextView textUniqueCode, @NonNull ConstraintLayout viewBackground) {
    this.rootView = rootView;
    this.buttonClaim = buttonClaim;
    this.buttonShare = buttonShare;
    this.buttonShowQr = buttonShowQr;
    this.containerTitle = containerTitle;
    this.dividerTop = dividerTop;
    this.guideline = guideline;
    this.guidelineTop = guidelineTop;
    this.imageShare = imageShare;
    this.labelBoughtBy = labelBoughtBy;
    this.labelClaimedBy = labelClaimedBy;
    this.labelEventName = labelEventName;
    this.labelUniqueCode = labelUniqueCode;
    this.textBoughtBy = textBoughtBy;
    this.textClaimedBy = textClaimedBy;
    this.textInfo = textInfo;
    this.textRank = textRank;
    this.textShare = textShare;
    this.textStatus = textStatus;
    this.textTicket = textTicket;
    this.textUniqueCode = textUniqueCode;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to add the root where
    // it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater never attaches. When attachToParent is true the root
    // is added once below, and parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonClaim;
      // findChildViewById searches descendants of rootView, not rootView itself. Its generic
      // result is cast on assignment, so a view under buttonClaim that is not an AppCompatButton
      // throws ClassCastException here rather than being reported as missing.
      AppCompatButton buttonClaim = ViewBindings.findChildViewById(rootView, id);
      if (buttonClaim == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      LinearLayout buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.buttonShowQr;
      // Button is wider than AppCompatButton, so an AppCompatButton under this id also fits.
      Button buttonShowQr = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowQr == null) {
        break missingId;
      }

      id = R.id.containerTitle;
      LinearLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      // Typed as plain View, so this lookup fails only when the id is absent, never on the view's
      // class.
      View guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.labelBoughtBy;
      TextView labelBoughtBy = ViewBindings.findChildViewById(rootView, id);
      if (labelBoughtBy == null) {
        break missingId;
      }

      id = R.id.labelClaimedBy;
      TextView labelClaimedBy = ViewBindings.findChildViewById(rootView, id);
      if (labelClaimedBy == null) {
        break missingId;
      }

      id = R.id.labelEventName;
      TextView labelEventName = ViewBindings.findChildViewById(rootView, id);
      if (labelEventName == null) {
        break missingId;
      }

      id = R.id.labelUniqueCode;
      TextView labelUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (labelUniqueCode == null) {
        break missingId;
      }

      id = R.id.textBoughtBy;
      TextView textBoughtBy = ViewBindings.findChildViewById(rootView, id);
      if (textBoughtBy == null) {
        break missingId;
      }

      id = R.id.textClaimedBy;
      TextView textClaimedBy = ViewBindings.findChildViewById(rootView, id);
      if (textClaimedBy == null) {
        break missingId;
      }

      id = R.id.textInfo;
      // Unlike the neighbouring lookups, this one requires an FdEllipseView; a TextView under
      // textInfo would throw ClassCastException.
      FdEllipseView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textRank;
      TextView textRank = ViewBindings.findChildViewById(rootView, id);
      if (textRank == null) {
        break missingId;
      }

      id = R.id.textShare;
      TextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTicket;
      TextView textTicket = ViewBindings.findChildViewById(rootView, id);
      if (textTicket == null) {
        break missingId;
      }

      id = R.id.textUniqueCode;
      TextView textUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (textUniqueCode == null) {
        break missingId;
      }

      // The cast is taken only after all twenty lookups succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException after every child was found. The return below
      // casts the same object again.
      ConstraintLayout viewBackground = (ConstraintLayout) rootView;

      // Arguments must follow the constructor's parameter order. Many neighbours share the
      // TextView or LinearLayout type, so swapping two of them would compile and bind the wrong
      // fields.
      return new ItemTicketBinding((ConstraintLayout) rootView, buttonClaim, buttonShare, buttonShowQr, containerTitle, dividerTop, guideline, guidelineTop, imageShare, labelBoughtBy, labelClaimedBy, labelEventName, labelUniqueCode, textBoughtBy, textClaimedBy, textInfo, textRank, textShare, textStatus, textTicket, textUniqueCode, viewBackground);
    }
    // For example, if textShare is missing, sixteen lookups have succeeded, id holds
    // R.id.textShare, and textStatus, textTicket and textUniqueCode are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix plus the full resource name, so in that example it
    // ends in id/textShare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
