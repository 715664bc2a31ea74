/*
 * Gives typed access to a ConstraintLayout-rooted layout with two buttons, a nested container, an
 * image, two Lottie animation views and four text views. Unlike the form bindings, it wraps no
 * nested binding objects, and every field is the view itself. Both inflate overloads go through
 * bind, which checks ten IDs in a fixed order and throws on the first that is absent. The root is
 * cast to ConstraintLayout only after all ten are found.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtania.add.R;

public final class ViewRewardReviewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSeeReview;

  @NonNull
  public final AppCompatButton buttonShareReview;

  /**
   * A ConstraintLayout of its own, found beneath the root like the other children.
   */
  @NonNull
  public final ConstraintLayout containerNewFeature;

  @NonNull
  public final ImageView image;

  /**
   * Two fields share the LottieAnimationView type, so their order in the constructor matters.
   */
  @NonNull
  public final LottieAnimationView lottieConfetti;

  @NonNull
  public final LottieAnimationView lottieNewFeature;

  @NonNull
  public final TextView textDesc;

  /**
   * Typed AppCompatTextView, unlike the three plain TextView fields.
   */
  @NonNull
  public final AppCompatTextView textNewFeature;

  @NonNull
  public final TextView textPoint;

  @NonNull
  public final TextView textTitle;

  private ViewRewardReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSeeReview, @NonNull AppCompatButton buttonShareReview,
      @NonNull ConstraintLayout containerNewFeature, @NonNull ImageView image,
      @NonNull LottieAnimationView lottieConfetti, @NonNull LottieAnimationView lottieNewFeature,
      @NonNull TextView textDesc, @NonNull AppCompatTextView textNewFeature,
      @NonNull TextView textPoint, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonSeeReview = buttonSeeReview;
    this.buttonShareReview = buttonShareReview;
    this.containerNewFeature = containerNewFeature;
    this.image = image;
    this.lottieConfetti = lottieConfetti;
    this.lottieNewFeature = lottieNewFeature;
    this.textDesc = textDesc;
    this.textNewFeature = textNewFeature;
    this.textPoint = textPoint;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so root layout parameters from the layout file are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; a supplied parent still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.view_reward_review, parent, false);
    // Requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Ten IDs are checked in field order; if textDesc is the first absent one, the message names
    // textDesc and textNewFeature onward are never looked up.
    missingId: {
      id = R.id.buttonSeeReview;
      // findChildViewById infers its return type from this assignment, so a child with this ID but
      // a different class fails with ClassCastException here rather than returning null.
      AppCompatButton buttonSeeReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeReview == null) {
        break missingId;
      }

      id = R.id.buttonShareReview;
      AppCompatButton buttonShareReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareReview == null) {
        break missingId;
      }

      id = R.id.containerNewFeature;
      ConstraintLayout containerNewFeature = ViewBindings.findChildViewById(rootView, id);
      if (containerNewFeature == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lottieConfetti;
      LottieAnimationView lottieConfetti = ViewBindings.findChildViewById(rootView, id);
      if (lottieConfetti == null) {
        break missingId;
      }

      id = R.id.lottieNewFeature;
      LottieAnimationView lottieNewFeature = ViewBindings.findChildViewById(rootView, id);
      if (lottieNewFeature == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textNewFeature;
      AppCompatTextView textNewFeature = ViewBindings.findChildViewById(rootView, id);
      if (textNewFeature == null) {
        break missingId;
      }

      id = R.id.textPoint;
      TextView textPoint = ViewBindings.findChildViewById(rootView, id);
      if (textPoint == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Parameters of matching types (two buttons, two Lottie views, three TextViews) would
      // compile if swapped, so argument order must follow the constructor exactly.
      return new ViewRewardReviewBinding((ConstraintLayout) rootView, buttonSeeReview,
          buttonShareReview, containerNewFeature, image, lottieConfetti, lottieNewFeature, textDesc,
          textNewFeature, textPoint, textTitle);
    }
    // Resolves the numeric ID of the first missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
