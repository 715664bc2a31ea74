/*
 * Binds the view_beauty_level_onboarding layout, which holds a button, an inner ConstraintLayout,
 * an image, two text views and a view with id space. inflate builds the view tree from the layout
 * and always routes it through bind. bind fetches the six children in field order and builds the
 * binding only when all of them exist. Otherwise it throws with the name of the first missing id.
 * getRoot returns the ConstraintLayout root.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ViewBeautyLevelOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonCheckMyLevel;

  @NonNull
  public final ConstraintLayout contentBeautyLevel;

  @NonNull
  public final ImageView imageBeautyLevelOnboarding;

  @NonNull
  public final FdTextView onboardingDesc;

  @NonNull
  public final FdTextView onboardingTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View space;

  /**
   * The arguments must follow the order bind uses. onboardingDesc and onboardingTitle share a
   * type, so swapping them would still compile.
   */
  private ViewBeautyLevelOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonCheckMyLevel, @NonNull ConstraintLayout contentBeautyLevel,
      @NonNull ImageView imageBeautyLevelOnboarding, @NonNull FdTextView onboardingDesc,
      @NonNull FdTextView onboardingTitle, @NonNull View space) {
    this.rootView = rootView;
    this.buttonCheckMyLevel = buttonCheckMyLevel;
    this.contentBeautyLevel = contentBeautyLevel;
    this.imageBeautyLevelOnboarding = imageBeautyLevelOnboarding;
    this.onboardingDesc = onboardingDesc;
    this.onboardingTitle = onboardingTitle;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBeautyLevelOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no layout params from a container and is left detached. The
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBeautyLevelOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false so that the only attachment is the addView below. A true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.view_beauty_level_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBeautyLevelOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Normal exit is the return inside this block. Falling out of it means some lookup found
    // nothing.
    missingId: {
      id = R.id.buttonCheckMyLevel;
      FdButton buttonCheckMyLevel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckMyLevel == null) {
        break missingId;
      }

      id = R.id.contentBeautyLevel;
      ConstraintLayout contentBeautyLevel = ViewBindings.findChildViewById(rootView, id);
      if (contentBeautyLevel == null) {
        break missingId;
      }

      id = R.id.imageBeautyLevelOnboarding;
      ImageView imageBeautyLevelOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageBeautyLevelOnboarding == null) {
        break missingId;
      }

      id = R.id.onboardingDesc;
      FdTextView onboardingDesc = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDesc == null) {
        break missingId;
      }

      id = R.id.onboardingTitle;
      FdTextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      id = R.id.space;
      // Fetched as View rather than a narrower type, so any kind of view carrying this id
      // satisfies the lookup.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A layout whose root has another type throws
      // ClassCastException here.
      return new ViewBeautyLevelOnboardingBinding((ConstraintLayout) rootView, buttonCheckMyLevel,
          contentBeautyLevel, imageBeautyLevelOnboarding, onboardingDesc, onboardingTitle, space);
    }
    // id still holds the failed lookup. For example, it holds R.id.onboardingTitle if that is the
    // first one missing, even when space is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
