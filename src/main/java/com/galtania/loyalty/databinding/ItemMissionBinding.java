/*
 * Holds typed references to the thirteen views of the item_mission layout, among them a countdown
 * timer text, stamp image and status container, so a list item can be filled without id lookups.
 * The inflate overloads inflate the layout and pass the root to bind, and bind can also be used on
 * an existing view. bind searches the root for each required child in a fixed order and builds the
 * binding only if all eleven are found. Otherwise it throws NullPointerException naming the first
 * missing id. Two fields, rootView and viewBackground, refer to the same root object.
 */
package com.galtania.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FDCountDownTimerTextView;
import com.galtania.loyalty.R;

public final class ItemMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerMission;

  @NonNull
  public final LinearLayout containerStatus;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View guidelineTop;

  @NonNull
  public final View guidelineTop2;

  @NonNull
  public final ImageView imageStamp;

  @NonNull
  public final TextView labelRedeem;

  @NonNull
  public final FDCountDownTimerTextView textCountDownTimer;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textMission;

  @NonNull
  public final TextView textStamp;

  /**
   * This is the root view itself, not a child. bind casts rootView into it, so it can never cause
   * a missing-id error.
   */
  @NonNull
  public final ConstraintLayout viewBackground;

  private ItemMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerMission, @NonNull LinearLayout containerStatus,
      @NonNull Guideline guideline, @NonNull View guidelineTop, @NonNull View guidelineTop2,
      @NonNull ImageView imageStamp, @NonNull TextView labelRedeem,
      @NonNull FDCountDownTimerTextView textCountDownTimer, @NonNull TextView textInfo,
      @NonNull TextView textMission, @NonNull TextView textStamp,
      @NonNull ConstraintLayout viewBackground) {
    this.rootView = rootView;
    this.containerMission = containerMission;
    this.containerStatus = containerStatus;
    this.guideline = guideline;
    this.guidelineTop = guidelineTop;
    this.guidelineTop2 = guidelineTop2;
    this.imageStamp = imageStamp;
    this.labelRedeem = labelRedeem;
    this.textCountDownTimer = textCountDownTimer;
    this.textInfo = textInfo;
    this.textMission = textMission;
    this.textStamp = textStamp;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root that bind expects.
    // Attaching is done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in this order, and id keeps the last id tried. When several views are missing,
    // only the earliest is reported. For example, if both textInfo and textStamp are absent, the
    // error names textInfo.
    missingId: {
      id = R.id.containerMission;
      ConstraintLayout containerMission = ViewBindings.findChildViewById(rootView, id);
      if (containerMission == null) {
        break missingId;
      }

      id = R.id.containerStatus;
      LinearLayout containerStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerStatus == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      View guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineTop2;
      View guidelineTop2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop2 == null) {
        break missingId;
      }

      id = R.id.imageStamp;
      ImageView imageStamp = ViewBindings.findChildViewById(rootView, id);
      if (imageStamp == null) {
        break missingId;
      }

      id = R.id.labelRedeem;
      TextView labelRedeem = ViewBindings.findChildViewById(rootView, id);
      if (labelRedeem == null) {
        break missingId;
      }

      id = R.id.textCountDownTimer;
      // findChildViewById is generic, so a view of another type under this id fails this
      // assignment with ClassCastException rather than producing the missing-id error.
      FDCountDownTimerTextView textCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (textCountDownTimer == null) {
        break missingId;
      }

      id = R.id.textInfo;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textMission;
      TextView textMission = ViewBindings.findChildViewById(rootView, id);
      if (textMission == null) {
        break missingId;
      }

      id = R.id.textStamp;
      TextView textStamp = ViewBindings.findChildViewById(rootView, id);
      if (textStamp == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, and only after all eleven children were
      // found.
      ConstraintLayout viewBackground = (ConstraintLayout) rootView;

      return new ItemMissionBinding((ConstraintLayout) rootView, containerMission, containerStatus,
          guideline, guidelineTop, guidelineTop2, imageStamp, labelRedeem, textCountDownTimer,
          textInfo, textMission, textStamp, viewBackground);
    }
    // Reached only through a break, with id holding the failing lookup. getResourceName turns that
    // int into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
