/*
 * Holds direct references to the views of the pop-up banner dialog layout, so callers need no
 * lookups of their own. A caller either inflates the layout through inflate, which hands the new
 * root to bind, or calls bind on a view already inflated from the same layout. bind resolves the
 * close button and both images by id and then builds an instance whose fields never change
 * afterward.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;

public final class DialogPopUpBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageError;

  /**
   * This is the same object as the root, because bind casts rootView itself, so
   * binding.layoutParentDialog == binding.getRoot() is true.
   */
  @NonNull
  public final ConstraintLayout layoutParentDialog;

  private DialogPopUpBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonClose, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView imageError, @NonNull ConstraintLayout layoutParentDialog) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.image = image;
    this.imageError = imageError;
    this.layoutParentDialog = layoutParentDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopUpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent LayoutParams, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopUpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root rather than the parent, which bind needs. Attaching
    // is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pop_up_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopUpBannerBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageError;
      AppCompatImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      ConstraintLayout layoutParentDialog = (ConstraintLayout) rootView;

      return new DialogPopUpBannerBinding((ConstraintLayout) rootView, buttonClose, image,
          imageError, layoutParentDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
