/*
 * Binds the mission detail layout to typed fields: a collect button, a stamp image, an info
 * banner, a Lottie scanner animation and a searching label inside a ConstraintLayout root. Either
 * inflate overload inflates the layout and calls bind. bind finds the five children by id in that
 * order and passes them, with the cast root, to the private constructor. If one is absent, bind
 * throws a NullPointerException with its resource name. None of these children is an included
 * layout, so there are no nested bindings.
 */
package com.galtania.loyalty.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.galtania.loyalty.R;
import com.galtania.retinol.feedback.StickyBanner;
import com.google.android.material.button.MaterialButton;

public final class ViewMissionDetailBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final MaterialButton buttonCollect;

@NonNull
public final ImageView imageStamp;

/**
 * Typed as StickyBanner; the lookup result is cast to this type, so a different view class under
 * this id throws a ClassCastException in bind.
 */
@NonNull
public final StickyBanner infoBanner;

@NonNull
public final LottieAnimationView lottieScanner;

@NonNull
public final TextView textSearching;

private ViewMissionDetailBinding(@NonNull ConstraintLayout rootView,
    @NonNull MaterialButton buttonCollect, @NonNull ImageView imageStamp,
    @NonNull StickyBanner infoBanner, @NonNull LottieAnimationView lottieScanner,
    @NonNull TextView textSearching) {
  this.rootView = rootView;
  this.buttonCollect = buttonCollect;
  this.imageStamp = imageStamp;
  this.infoBanner = infoBanner;
  this.lottieScanner = lottieScanner;
  this.textSearching = textSearching;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ViewMissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
  // Calls the full overload with no parent, so the root gets no layout params from a container
  // until one adds it.
  return inflate(inflater, null, false);
}

@NonNull
public static ViewMissionDetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.view_mission_detail, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewMissionDetailBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block with its id kept for the error below.
  int id;
  missingId: {
    id = R.id.buttonCollect;
    MaterialButton buttonCollect = ViewBindings.findChildViewById(rootView, id);
    if (buttonCollect == null) {
      break missingId;
    }

    id = R.id.imageStamp;
    ImageView imageStamp = ViewBindings.findChildViewById(rootView, id);
    if (imageStamp == null) {
      break missingId;
    }

    // If infoBanner and textSearching are both absent, the break happens here and the message
    // names infoBanner, since the later lookups never run.
    id = R.id.infoBanner;
    StickyBanner infoBanner = ViewBindings.findChildViewById(rootView, id);
    if (infoBanner == null) {
      break missingId;
    }

    id = R.id.lottieScanner;
    LottieAnimationView lottieScanner = ViewBindings.findChildViewById(rootView, id);
    if (lottieScanner == null) {
      break missingId;
    }

    id = R.id.textSearching;
    TextView textSearching = ViewBindings.findChildViewById(rootView, id);
    if (textSearching == null) {
      break missingId;
    }

    return new ViewMissionDetailBinding((ConstraintLayout) rootView, buttonCollect, imageStamp,
        infoBanner, lottieScanner, textSearching);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
