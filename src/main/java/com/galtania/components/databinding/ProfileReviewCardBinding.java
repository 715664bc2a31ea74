/*
 * Binds the profile_review_card layout, rooted at a ConstraintLayout, to three image views and
 * five text views inside it. The inflate overloads create the view tree and pass it to bind, which
 * also works on a tree inflated elsewhere. bind looks up all eight ids in a fixed order and throws
 * at the first one that is absent. Otherwise it passes every view to the private constructor,
 * which stores them in final fields.
 */
package com.galtania.components.databinding;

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

import com.galtania.components.R;

public final class ProfileReviewCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBeautyLevel;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final ImageView imageVerified;

  @NonNull
  public final TextView textAgeUser;

  @NonNull
  public final TextView textBeautyLevelUser;

  @NonNull
  public final TextView textTypeUser;

  @NonNull
  public final TextView textUserName;

  /**
   * Typed as TextView, so the view with this id in the layout must be a TextView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final TextView viewDotAge;

  private ProfileReviewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBeautyLevel, @NonNull ImageView imageUser,
      @NonNull ImageView imageVerified, @NonNull TextView textAgeUser,
      @NonNull TextView textBeautyLevelUser, @NonNull TextView textTypeUser,
      @NonNull TextView textUserName, @NonNull TextView viewDotAge) {
    this.rootView = rootView;
    this.imageBeautyLevel = imageBeautyLevel;
    this.imageUser = imageUser;
    this.imageVerified = imageVerified;
    this.textAgeUser = textAgeUser;
    this.textBeautyLevelUser = textBeautyLevelUser;
    this.textTypeUser = textTypeUser;
    this.textUserName = textUserName;
    this.viewDotAge = viewDotAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): there is no parent to inflate against and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_review_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileReviewCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Eight lookups guard the constructor call; a null from any of them leaves the block with id
    // set to that lookup's id, and the lookups after it are skipped.
    missingId: {
      id = R.id.imageBeautyLevel;
      ImageView imageBeautyLevel = ViewBindings.findChildViewById(rootView, id);
      if (imageBeautyLevel == null) {
        break missingId;
      }

      id = R.id.imageUser;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.imageVerified;
      ImageView imageVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageVerified == null) {
        break missingId;
      }

      id = R.id.textAgeUser;
      TextView textAgeUser = ViewBindings.findChildViewById(rootView, id);
      if (textAgeUser == null) {
        break missingId;
      }

      id = R.id.textBeautyLevelUser;
      TextView textBeautyLevelUser = ViewBindings.findChildViewById(rootView, id);
      if (textBeautyLevelUser == null) {
        break missingId;
      }

      id = R.id.textTypeUser;
      TextView textTypeUser = ViewBindings.findChildViewById(rootView, id);
      if (textTypeUser == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.viewDotAge;
      // Assigning to a TextView variable casts the found view, so a view of another type here
      // throws ClassCastException instead of reaching the missing-view error.
      TextView viewDotAge = ViewBindings.findChildViewById(rootView, id);
      if (viewDotAge == null) {
        break missingId;
      }

      return new ProfileReviewCardBinding((ConstraintLayout) rootView, imageBeautyLevel, imageUser,
          imageVerified, textAgeUser, textBeautyLevelUser, textTypeUser, textUserName, viewDotAge);
    }
    // Only reached through a break, so id is always one that was looked up and returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
