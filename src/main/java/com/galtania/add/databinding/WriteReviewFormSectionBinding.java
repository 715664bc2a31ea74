/*
 * Gives typed access to a ConstraintLayout-rooted layout holding an FdInputWithError input, an
 * AppCompatSeekBar and four text views. Both inflate overloads pass the inflated root to bind.
 * bind looks up the six children in a fixed order and returns the binding only when all six exist,
 * otherwise it throws naming the first absent ID. No child is wrapped in a nested binding.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;
import com.galtania.components.view.FdInputWithError;

public final class WriteReviewFormSectionBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdInputWithError inputWriteReview;

  @NonNull
  public final AppCompatSeekBar progressType;

  /**
   * Four fields share the TextView type, so the compiler cannot catch them being passed in the
   * wrong order.
   */
  @NonNull
  public final TextView textDivider;

  @NonNull
  public final TextView textMinCharacter;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotalCharacter;

  private WriteReviewFormSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdInputWithError inputWriteReview, @NonNull AppCompatSeekBar progressType,
      @NonNull TextView textDivider, @NonNull TextView textMinCharacter,
      @NonNull TextView textTitle, @NonNull TextView textTotalCharacter) {
    this.rootView = rootView;
    this.inputWriteReview = inputWriteReview;
    this.progressType = progressType;
    this.textDivider = textDivider;
    this.textMinCharacter = textMinCharacter;
    this.textTitle = textTitle;
    this.textTotalCharacter = textTotalCharacter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteReviewFormSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so root layout parameters in the layout file are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteReviewFormSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view while a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.write_review_form_section, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteReviewFormSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Six IDs are checked in field order; if textMinCharacter is the first absent one, the message
    // names it and textTitle and textTotalCharacter are never looked up.
    missingId: {
      id = R.id.inputWriteReview;
      // The expected type is taken from this assignment, so a child with this ID of another class
      // fails here with ClassCastException rather than returning null.
      FdInputWithError inputWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (inputWriteReview == null) {
        break missingId;
      }

      id = R.id.progressType;
      AppCompatSeekBar progressType = ViewBindings.findChildViewById(rootView, id);
      if (progressType == null) {
        break missingId;
      }

      id = R.id.textDivider;
      TextView textDivider = ViewBindings.findChildViewById(rootView, id);
      if (textDivider == null) {
        break missingId;
      }

      id = R.id.textMinCharacter;
      TextView textMinCharacter = ViewBindings.findChildViewById(rootView, id);
      if (textMinCharacter == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTotalCharacter;
      TextView textTotalCharacter = ViewBindings.findChildViewById(rootView, id);
      if (textTotalCharacter == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order exactly, since the four TextView parameters
      // would compile in any order.
      return new WriteReviewFormSectionBinding((ConstraintLayout) rootView, inputWriteReview,
          progressType, textDivider, textMinCharacter, textTitle, textTotalCharacter);
    }
    // Turns the missing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
