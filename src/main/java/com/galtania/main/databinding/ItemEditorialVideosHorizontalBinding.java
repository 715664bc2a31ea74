/*
 * Binds the item_editorial_videos_horizontal layout. inflate builds the view tree, and bind
 * collects the boundary view, the background container, the video image and the title text into
 * final fields. bind fails fast with the name of the first id it cannot find. containerView is the
 * root ConstraintLayout itself and is held alongside the private rootView.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemEditorialVideosHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View boundary;

  @NonNull
  public final LinearLayout containerBackground;

  /**
   * This is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final AppCompatImageView imageVideo;

  @NonNull
  public final FdTextView textTitleVideo;

  private ItemEditorialVideosHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View boundary, @NonNull LinearLayout containerBackground,
      @NonNull ConstraintLayout containerView, @NonNull AppCompatImageView imageVideo,
      @NonNull FdTextView textTitleVideo) {
    this.rootView = rootView;
    this.boundary = boundary;
    this.containerBackground = containerBackground;
    this.containerView = containerView;
    this.imageVideo = imageVideo;
    this.textTitleVideo = textTitleVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorialVideosHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorialVideosHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than parent, which bind requires;
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_editorial_videos_horizontal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorialVideosHorizontalBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // Four ids are checked in this order: boundary, containerBackground, imageVideo,
    // textTitleVideo. If boundary is absent, the message names boundary even when the others are
    // missing too.
    missingId: {
      id = R.id.boundary;
      View boundary = ViewBindings.findChildViewById(rootView, id);
      if (boundary == null) {
        break missingId;
      }

      id = R.id.containerBackground;
      LinearLayout containerBackground = ViewBindings.findChildViewById(rootView, id);
      if (containerBackground == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after boundary and
      // containerBackground have already been found.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.imageVideo;
      AppCompatImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.textTitleVideo;
      FdTextView textTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (textTitleVideo == null) {
        break missingId;
      }

      return new ItemEditorialVideosHorizontalBinding((ConstraintLayout) rootView, boundary,
          containerBackground, containerView, imageVideo, textTitleVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
