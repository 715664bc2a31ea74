/*
 * Wraps the views of the item_beauty_profile_step layout in typed final fields, with
 * containerItemStep being the RelativeLayout root itself. inflate builds the tree and passes its
 * root to bind. bind looks up the two remaining children by id, throwing on the first one absent,
 * then stores everything through the private constructor.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;

public final class ItemBeautyProfileStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerItemStep;

  @NonNull
  public final AppCompatImageView imageVerifiedStep;

  @NonNull
  public final FdTextView textStep;

  private ItemBeautyProfileStepBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerItemStep, @NonNull AppCompatImageView imageVerifiedStep,
      @NonNull FdTextView textStep) {
    this.rootView = rootView;
    this.containerItemStep = containerItemStep;
    this.imageVerifiedStep = imageVerifiedStep;
    this.textStep = textStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyProfileStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyProfileStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the parent only supplies layout params, and bind receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.item_beauty_profile_step, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyProfileStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Casts the root before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing-child check; this field and rootView are one object.
      RelativeLayout containerItemStep = (RelativeLayout) rootView;

      id = R.id.imageVerifiedStep;
      // The lookup's cast follows the variable's type, so another view class under this id throws
      // ClassCastException.
      AppCompatImageView imageVerifiedStep = ViewBindings.findChildViewById(rootView, id);
      if (imageVerifiedStep == null) {
        break missingId;
      }

      id = R.id.textStep;
      FdTextView textStep = ViewBindings.findChildViewById(rootView, id);
      if (textStep == null) {
        break missingId;
      }

      return new ItemBeautyProfileStepBinding((RelativeLayout) rootView, containerItemStep,
          imageVerifiedStep, textStep);
    }
    // Names only the first absent child, imageVerifiedStep before textStep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
