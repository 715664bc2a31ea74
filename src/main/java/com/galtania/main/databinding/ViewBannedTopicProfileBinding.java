/*
 * Binds R.layout.view_banned_topic_profile, a ConstraintLayout root with six plain children: an
 * inner container, an image and four TextViews. inflate creates the tree and calls bind, which
 * looks each child up in a fixed order and stores them in final fields. No nested bindings are
 * involved. The first child not found ends the lookup, and bind throws a NullPointerException
 * naming that ID.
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

public final class ViewBannedTopicProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found under the root, distinct from rootView; getRoot returns the
   * outer one.
   */
  @NonNull
  public final ConstraintLayout containerBanned;

  @NonNull
  public final ImageView imageBanned;

  @NonNull
  public final TextView labelDescBanned;

  @NonNull
  public final TextView labelSubTitleTopic;

  @NonNull
  public final TextView labelTitleBanned;

  @NonNull
  public final TextView textContentDeleted;

  private ViewBannedTopicProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBanned, @NonNull ImageView imageBanned,
      @NonNull TextView labelDescBanned, @NonNull TextView labelSubTitleTopic,
      @NonNull TextView labelTitleBanned, @NonNull TextView textContentDeleted) {
    this.rootView = rootView;
    this.containerBanned = containerBanned;
    this.imageBanned = imageBanned;
    this.labelDescBanned = labelDescBanned;
    this.labelSubTitleTopic = labelSubTitleTopic;
    this.labelTitleBanned = labelTitleBanned;
    this.textContentDeleted = textContentDeleted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannedTopicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannedTopicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the new root. Attaching, when asked, is
    // done by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_banned_topic_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannedTopicProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The order of lookup decides which ID is reported: with containerBanned and
      // labelTitleBanned both absent, only R.id.containerBanned appears in the message.
      id = R.id.containerBanned;
      ConstraintLayout containerBanned = ViewBindings.findChildViewById(rootView, id);
      if (containerBanned == null) {
        break missingId;
      }

      id = R.id.imageBanned;
      ImageView imageBanned = ViewBindings.findChildViewById(rootView, id);
      if (imageBanned == null) {
        break missingId;
      }

      id = R.id.labelDescBanned;
      TextView labelDescBanned = ViewBindings.findChildViewById(rootView, id);
      if (labelDescBanned == null) {
        break missingId;
      }

      id = R.id.labelSubTitleTopic;
      TextView labelSubTitleTopic = ViewBindings.findChildViewById(rootView, id);
      if (labelSubTitleTopic == null) {
        break missingId;
      }

      id = R.id.labelTitleBanned;
      TextView labelTitleBanned = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleBanned == null) {
        break missingId;
      }

      id = R.id.textContentDeleted;
      TextView textContentDeleted = ViewBindings.findChildViewById(rootView, id);
      if (textContentDeleted == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type throws ClassCastException at
      // this cast.
      return new ViewBannedTopicProfileBinding((ConstraintLayout) rootView, containerBanned,
          imageBanned, labelDescBanned, labelSubTitleTopic, labelTitleBanned, textContentDeleted);
    }
    // The message holds the full resource name for id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
