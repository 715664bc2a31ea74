/*
 * Binds the QR profile layout. Its ConstraintLayout root holds a close button, description and
 * product-number text, QR and overlay images, a content container and a divider. inflate parses
 * the layout and hands the root to bind. bind looks up seven children in order and returns a fully
 * populated binding, or throws a NullPointerException naming the first missing id. No included
 * layouts appear here, so each field is a direct view.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ViewProfileQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final FdTextView descriptionQr;

  @NonNull
  public final ImageView imageOverlay;

  @NonNull
  public final ImageView imageQr;

  @NonNull
  public final FdTextView labelProductNum;

  /**
   * A separate ConstraintLayout found below the root, not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final View lineDivider;

  private ViewProfileQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonClose, @NonNull FdTextView descriptionQr,
      @NonNull ImageView imageOverlay, @NonNull ImageView imageQr,
      @NonNull FdTextView labelProductNum, @NonNull ConstraintLayout layoutContent,
      @NonNull View lineDivider) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.descriptionQr = descriptionQr;
    this.imageOverlay = imageOverlay;
    this.imageQr = imageQr;
    this.labelProductNum = labelProductNum;
    this.layoutContent = layoutContent;
    this.lineDivider = lineDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes yield no layout params until
    // the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. The view is attached by the explicit addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileQrBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this labeled block leaves id naming the view
    // that failed.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.descriptionQr;
      // The lookup result is assigned to FdTextView, so a view of another class under this id
      // throws ClassCastException here rather than reaching the throw below.
      FdTextView descriptionQr = ViewBindings.findChildViewById(rootView, id);
      if (descriptionQr == null) {
        break missingId;
      }

      id = R.id.imageOverlay;
      ImageView imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.imageQr;
      ImageView imageQr = ViewBindings.findChildViewById(rootView, id);
      if (imageQr == null) {
        break missingId;
      }

      id = R.id.labelProductNum;
      FdTextView labelProductNum = ViewBindings.findChildViewById(rootView, id);
      if (labelProductNum == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lineDivider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ViewProfileQrBinding((ConstraintLayout) rootView, buttonClose, descriptionQr,
          imageOverlay, imageQr, labelProductNum, layoutContent, lineDivider);
    }
    // Example: if both imageQr and lineDivider are missing, the message names imageQr, because it
    // is checked first and stops the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
