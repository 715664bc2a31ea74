/*
 * Gives typed access to the views of the image preview dialog layout: a close button, next and
 * previous controls, a main image, a caption text, a preview list and two container layouts.
 * inflate creates the layout, optionally adds it to a parent, and hands the new root to bind. bind
 * looks up each of the eight views by id in order and throws, naming the first id it cannot find.
 * The root itself must be a ConstraintLayout, because bind casts it.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class DialogImagePreviewBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. getRoot returns it with its concrete type, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final AppCompatImageView buttonNext;

  @NonNull
  public final AppCompatImageView buttonPrev;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView listPreviews;

  @NonNull
  public final FdTextView textPreview;

  private DialogImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonClose, @NonNull AppCompatImageView buttonNext,
      @NonNull AppCompatImageView buttonPrev, @NonNull ImageView imagePreview,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutTop,
      @NonNull RecyclerView listPreviews, @NonNull FdTextView textPreview) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.imagePreview = imagePreview;
    this.layoutContent = layoutContent;
    this.layoutTop = layoutTop;
    this.listPreviews = listPreviews;
    this.textPreview = textPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached, and its XML layout params are not
    // applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false and done by hand below, because attaching inside inflate would return the parent
    // instead of the new root.
    View root = inflater.inflate(R.layout.dialog_image_preview, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so on a break id still holds the id that failed. Only a full
    // pass through all eight reaches the return.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      AppCompatImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonPrev;
      AppCompatImageView buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.listPreviews;
      RecyclerView listPreviews = ViewBindings.findChildViewById(rootView, id);
      if (listPreviews == null) {
        break missingId;
      }

      id = R.id.textPreview;
      FdTextView textPreview = ViewBindings.findChildViewById(rootView, id);
      if (textPreview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a view that is not a ConstraintLayout,
      // even when all eight children were found.
      return new DialogImagePreviewBinding((ConstraintLayout) rootView, buttonClose, buttonNext,
          buttonPrev, imagePreview, layoutContent, layoutTop, listPreviews, textPreview);
    }
    // Reports the missing view by resource name rather than by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
