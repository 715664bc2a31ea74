/*
 * Binds component_bottom_disclaimer_product, a ConstraintLayout holding a cancel text, an
 * indicator image, a confirm button, a title and a LinearLayoutCompat text container. bind looks
 * up each child in field order and builds the binding only once all of them are found; inflate
 * just creates the tree and delegates to bind. The root serves both as the result of getRoot and
 * as the layoutContent field.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ComponentBottomDisclaimerProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a text view rather than a button, so any click handling for cancel is attached to an
   * FdTextView.
   */
  @NonNull
  public final FdTextView buttonCancel;

  @NonNull
  public final ImageView buttonIndicator;

  @NonNull
  public final FdButton buttonSure;

  @NonNull
  public final FdTextView labelMenuTitle;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutText;

  private ComponentBottomDisclaimerProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdTextView buttonCancel, @NonNull ImageView buttonIndicator,
      @NonNull FdButton buttonSure, @NonNull FdTextView labelMenuTitle,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayoutCompat layoutText) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonIndicator = buttonIndicator;
    this.buttonSure = buttonSure;
    this.labelMenuTitle = labelMenuTitle;
    this.layoutContent = layoutContent;
    this.layoutText = layoutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBottomDisclaimerProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the new root is left unattached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomDisclaimerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_bottom_disclaimer_product, parent, false);
    // Attaching after inflating, rather than through the inflater, keeps the inflater's return
    // value as the layout root; with attachToParent true, a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomDisclaimerProductBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      FdTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonIndicator;
      ImageView buttonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndicator == null) {
        break missingId;
      }

      id = R.id.buttonSure;
      FdButton buttonSure = ViewBindings.findChildViewById(rootView, id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.labelMenuTitle;
      FdTextView labelMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelMenuTitle == null) {
        break missingId;
      }

      // Taken from the root itself between lookups; it adds no failure point, so the checks before
      // and after it still decide which id is reported.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.layoutText;
      LinearLayoutCompat layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      return new ComponentBottomDisclaimerProductBinding((ConstraintLayout) rootView, buttonCancel,
          buttonIndicator, buttonSure, labelMenuTitle, layoutContent, layoutText);
    }
    // Only the first missing id is reported, because later views are never checked once a break
    // happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
