/*
 * Binds the mission bottom sheet layout to typed fields. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up eight required children by id in a fixed order and
 * hands them to the private constructor with the root cast to LinearLayout. The first child that
 * is absent stops bind with a NullPointerException carrying that view's resource name, so a
 * returned binding has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdEllipseView;
import com.galtania.loyalty.R;
import com.google.android.material.button.MaterialButton;

/**
 * No child here is an included layout, so every field is a direct view reference, not a nested
 * binding.
 */
public final class ViewMissionBottomSheetDialogBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final MaterialButton buttonCollect;

@NonNull
public final ImageView buttonIndicator;

@NonNull
public final LinearLayout containerDateTime;

@NonNull
public final NestedScrollView scrollDesc;

/**
 * Declared as FdEllipseView, so bind fails with a ClassCastException if the view under this id is
 * of another class; the same holds for textTimeRange.
 */
@NonNull
public final FdEllipseView textDateRange;

@NonNull
public final TextView textDesc;

@NonNull
public final TextView textMission;

@NonNull
public final FdEllipseView textTimeRange;

private ViewMissionBottomSheetDialogBinding(@NonNull LinearLayout rootView,
    @NonNull MaterialButton buttonCollect, @NonNull ImageView buttonIndicator,
    @NonNull LinearLayout containerDateTime, @NonNull NestedScrollView scrollDesc,
    @NonNull FdEllipseView textDateRange, @NonNull TextView textDesc,
    @NonNull TextView textMission, @NonNull FdEllipseView textTimeRange) {
  // The constructor does no checks of its own; it relies on bind having found every view before
  // calling it.
  this.rootView = rootView;
  this.buttonCollect = buttonCollect;
  this.buttonIndicator = buttonIndicator;
  this.containerDateTime = containerDateTime;
  this.scrollDesc = scrollDesc;
  this.textDateRange = textDateRange;
  this.textDesc = textDesc;
  this.textMission = textMission;
  this.textTimeRange = textTimeRange;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ViewMissionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewMissionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating against parent without attaching gives the root layout params from that parent; the
  // addView below attaches it only on request.
  View root = inflater.inflate(R.layout.view_mission_bottom_sheet_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewMissionBottomSheetDialogBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block with its id kept for the error below.
  int id;
  missingId: {
    // Order matters for the error: if buttonIndicator and textDesc are both absent, id still holds
    // R.id.buttonIndicator when the block breaks.
    id = R.id.buttonCollect;
    MaterialButton buttonCollect = ViewBindings.findChildViewById(rootView, id);
    if (buttonCollect == null) {
      break missingId;
    }

    id = R.id.buttonIndicator;
    ImageView buttonIndicator = ViewBindings.findChildViewById(rootView, id);
    if (buttonIndicator == null) {
      break missingId;
    }

    id = R.id.containerDateTime;
    LinearLayout containerDateTime = ViewBindings.findChildViewById(rootView, id);
    if (containerDateTime == null) {
      break missingId;
    }

    id = R.id.scrollDesc;
    NestedScrollView scrollDesc = ViewBindings.findChildViewById(rootView, id);
    if (scrollDesc == null) {
      break missingId;
    }

    id = R.id.textDateRange;
    FdEllipseView textDateRange = ViewBindings.findChildViewById(rootView, id);
    if (textDateRange == null) {
      break missingId;
    }

    id = R.id.textDesc;
    TextView textDesc = ViewBindings.findChildViewById(rootView, id);
    if (textDesc == null) {
      break missingId;
    }

    id = R.id.textMission;
    TextView textMission = ViewBindings.findChildViewById(rootView, id);
    if (textMission == null) {
      break missingId;
    }

    id = R.id.textTimeRange;
    FdEllipseView textTimeRange = ViewBindings.findChildViewById(rootView, id);
    if (textTimeRange == null) {
      break missingId;
    }

    // Built only after all eight lookups succeed; rootView must be a LinearLayout or this cast
    // throws.
    return new ViewMissionBottomSheetDialogBinding((LinearLayout) rootView, buttonCollect,
        buttonIndicator, containerDateTime, scrollDesc, textDateRange, textDesc, textMission,
        textTimeRange);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
