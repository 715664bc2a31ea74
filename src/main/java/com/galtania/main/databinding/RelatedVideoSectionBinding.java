/*
 * Binds the related_video_section layout, a ConstraintLayout root, to two image views and two text
 * views. Inflating funnels into bind. bind finds each child by id and either returns a fully
 * filled binding or throws, naming the first missing id.
 */
package com.galtania.main.databinding;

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

import com.galtania.main.R;

public final class RelatedVideoSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleVideo;

  private RelatedVideoSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePlay, @NonNull ImageView imageVideo, @NonNull TextView textTitle,
      @NonNull TextView textTitleVideo) {
    this.rootView = rootView;
    this.imagePlay = imagePlay;
    this.imageVideo = imageVideo;
    this.textTitle = textTitle;
    this.textTitleVideo = textTitleVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedVideoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below, and asking to
    // attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.related_video_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedVideoSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    // Lookup order decides which id is reported: with imageVideo and textTitle both missing, the
    // message names imageVideo.
    missingId: {
      id = R.id.imagePlay;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.imageVideo;
      ImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTitleVideo;
      TextView textTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (textTitleVideo == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new RelatedVideoSectionBinding((ConstraintLayout) rootView, imagePlay, imageVideo,
          textTitle, textTitleVideo);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
