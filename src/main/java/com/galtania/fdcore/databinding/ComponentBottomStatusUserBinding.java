/*
 * Exposes the nine views of the component_bottom_status_user layout: a button, a RelativeLayout,
 * an image, a progress bar and five text views under a LinearLayout root. inflate creates the tree
 * and hands it to bind. bind looks up each child by id in declaration order and throws on the
 * first it cannot find, so every field of a returned binding is non-null. The binding sets no
 * values or listeners, so the caller fills in the text and progress and wires up the clicks.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

/**
 * Fields are final and set once in the private constructor, so one binding maps to exactly one
 * inflated tree.
 */
public final class ComponentBottomStatusUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdButton buttonComplete;

  /**
   * Typed as RelativeLayout, not a button class, so callers attach click handling to the layout
   * itself.
   */
  @NonNull
  public final RelativeLayout buttonLater;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final FdTextView labelCompleteProfile;

  /**
   * Only a reference; the progress value shown is whatever the caller sets on it.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FdTextView textDesc;

  @NonNull
  public final FdTextView textDoItLater;

  @NonNull
  public final FdTextView textMessage;

  @NonNull
  public final FdTextView textPercentage;

  private ComponentBottomStatusUserBinding(@NonNull LinearLayout rootView,
      @NonNull FdButton buttonComplete, @NonNull RelativeLayout buttonLater,
      @NonNull ImageView imageClose, @NonNull FdTextView labelCompleteProfile,
      @NonNull ProgressBar progress, @NonNull FdTextView textDesc,
      @NonNull FdTextView textDoItLater, @NonNull FdTextView textMessage,
      @NonNull FdTextView textPercentage) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.buttonLater = buttonLater;
    this.imageClose = imageClose;
    this.labelCompleteProfile = labelCompleteProfile;
    this.progress = progress;
    this.textDesc = textDesc;
    this.textDoItLater = textDoItLater;
    this.textMessage = textMessage;
    this.textPercentage = textPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBottomStatusUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with a null parent and no attach, so the root comes back
    // detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomStatusUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added by hand only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.component_bottom_status_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomStatusUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so when, for example, both progress and textMessage are
      // absent, id holds R.id.progress when the block is left.
      id = R.id.buttonComplete;
      FdButton buttonComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.buttonLater;
      RelativeLayout buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.labelCompleteProfile;
      FdTextView labelCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (labelCompleteProfile == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textDesc;
      FdTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textDoItLater;
      FdTextView textDoItLater = ViewBindings.findChildViewById(rootView, id);
      if (textDoItLater == null) {
        break missingId;
      }

      id = R.id.textMessage;
      FdTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textPercentage;
      FdTextView textPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textPercentage == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ComponentBottomStatusUserBinding((LinearLayout) rootView, buttonComplete,
          buttonLater, imageClose, labelCompleteProfile, progress, textDesc, textDoItLater,
          textMessage, textPercentage);
    }
    // Converts the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
