/*
 * Wraps the views of the component_event_expired_dialog layout in typed final fields, so callers
 * reach them without doing their own id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by id and throws at the first one that is
 * absent; if all are found, it builds the single instance through the private constructor. Each
 * instance is tied to one view tree, and layoutParentDialog is the same ConstraintLayout object as
 * the root.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;

public final class ComponentEventExpiredDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonOke;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout imagePanel;

  @NonNull
  public final FdTextView labelSubTitle;

  @NonNull
  public final FdTextView labelTitle;

  @NonNull
  public final ConstraintLayout layoutParentDialog;

  private ComponentEventExpiredDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonOke, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout imagePanel, @NonNull FdTextView labelSubTitle,
      @NonNull FdTextView labelTitle, @NonNull ConstraintLayout layoutParentDialog) {
    this.rootView = rootView;
    this.buttonOke = buttonOke;
    this.image = image;
    this.imagePanel = imagePanel;
    this.labelSubTitle = labelSubTitle;
    this.labelTitle = labelTitle;
    this.layoutParentDialog = layoutParentDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEventExpiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEventExpiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching by hand below means the inflated view itself, not the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.component_event_expired_dialog, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEventExpiredDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.buttonOke;
      // The generic lookup takes its type from the variable, so a view with this id but of another
      // class throws ClassCastException instead of the missing-view error.
      FdButton buttonOke = ViewBindings.findChildViewById(rootView, id);
      if (buttonOke == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imagePanel;
      ConstraintLayout imagePanel = ViewBindings.findChildViewById(rootView, id);
      if (imagePanel == null) {
        break missingId;
      }

      id = R.id.labelSubTitle;
      FdTextView labelSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSubTitle == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      FdTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The root doubles as layoutParentDialog, so both fields hold one object. This cast runs
      // only after all five lookups pass, so a missing child is reported before a root of the
      // wrong type.
      ConstraintLayout layoutParentDialog = (ConstraintLayout) rootView;

      return new ComponentEventExpiredDialogBinding((ConstraintLayout) rootView, buttonOke, image,
          imagePanel, labelSubTitle, labelTitle, layoutParentDialog);
    }
    // Turns the numeric id into its resource name for the message. Because lookups run in field
    // order, only the first absent view is named: if image and labelTitle are both missing, only
    // image is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
