/*
 * Binds the topic search result item layout to typed references to its children. inflate creates
 * the tree from R.layout.item_topic_search and passes its root to bind. bind resolves each child
 * by id in a fixed order and then constructs the binding through the private constructor. A
 * missing id ends the lookups early with a NullPointerException that names it, so a returned
 * binding never holds a null field. No field here aliases the root; only getRoot exposes it.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemTopicSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeVerified;

  @NonNull
  public final ImageView imageBeautyLevel;

  @NonNull
  public final AppCompatImageView imageDot;

  @NonNull
  public final ImageView imageUserIcon;

  @NonNull
  public final LinearLayout layoutNameDate;

  @NonNull
  public final FdTextView textAgeRange;

  @NonNull
  public final FdTextView textTopicDate;

  @NonNull
  public final FdTextView textTopicDescription;

  @NonNull
  public final FdTextView textTopicTitle;

  @NonNull
  public final FdTextView textUsername;

  @NonNull
  public final View viewClickTopic;

  private ItemTopicSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeVerified, @NonNull ImageView imageBeautyLevel,
      @NonNull AppCompatImageView imageDot, @NonNull ImageView imageUserIcon,
      @NonNull LinearLayout layoutNameDate, @NonNull FdTextView textAgeRange,
      @NonNull FdTextView textTopicDate, @NonNull FdTextView textTopicDescription,
      @NonNull FdTextView textTopicTitle, @NonNull FdTextView textUsername,
      @NonNull View viewClickTopic) {
    this.rootView = rootView;
    this.badgeVerified = badgeVerified;
    this.imageBeautyLevel = imageBeautyLevel;
    this.imageDot = imageDot;
    this.imageUserIcon = imageUserIcon;
    this.layoutNameDate = layoutNameDate;
    this.textAgeRange = textAgeRange;
    this.textTopicDate = textTopicDate;
    this.textTopicDescription = textTopicDescription;
    this.textTopicTitle = textTopicTitle;
    this.textUsername = textUsername;
    this.viewClickTopic = viewClickTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the adding step under this method's control, while parent
    // still informs the root's layout params.
    View root = inflater.inflate(R.layout.item_topic_search, parent, false);
    // Calls addView on parent directly, so parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSearchBinding bind(@NonNull View rootView) {
    // Holds the last id attempted; the error path reads it to name the failed lookup.
    int id;
    // A break from any check skips the return and lands on the throw. For example, if imageDot is
    // absent, badgeVerified and imageBeautyLevel have already been found and id still holds
    // R.id.imageDot.
    missingId: {
      id = R.id.badgeVerified;
      ImageView badgeVerified = ViewBindings.findChildViewById(rootView, id);
      if (badgeVerified == null) {
        break missingId;
      }

      id = R.id.imageBeautyLevel;
      ImageView imageBeautyLevel = ViewBindings.findChildViewById(rootView, id);
      if (imageBeautyLevel == null) {
        break missingId;
      }

      id = R.id.imageDot;
      AppCompatImageView imageDot = ViewBindings.findChildViewById(rootView, id);
      if (imageDot == null) {
        break missingId;
      }

      id = R.id.imageUserIcon;
      ImageView imageUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageUserIcon == null) {
        break missingId;
      }

      id = R.id.layoutNameDate;
      LinearLayout layoutNameDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameDate == null) {
        break missingId;
      }

      id = R.id.textAgeRange;
      FdTextView textAgeRange = ViewBindings.findChildViewById(rootView, id);
      if (textAgeRange == null) {
        break missingId;
      }

      id = R.id.textTopicDate;
      FdTextView textTopicDate = ViewBindings.findChildViewById(rootView, id);
      if (textTopicDate == null) {
        break missingId;
      }

      id = R.id.textTopicDescription;
      FdTextView textTopicDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTopicDescription == null) {
        break missingId;
      }

      id = R.id.textTopicTitle;
      FdTextView textTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTopicTitle == null) {
        break missingId;
      }

      id = R.id.textUsername;
      FdTextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.viewClickTopic;
      View viewClickTopic = ViewBindings.findChildViewById(rootView, id);
      if (viewClickTopic == null) {
        break missingId;
      }

      // The cast happens only after all children are found, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new ItemTopicSearchBinding((ConstraintLayout) rootView, badgeVerified,
          imageBeautyLevel, imageDot, imageUserIcon, layoutNameDate, textAgeRange, textTopicDate,
          textTopicDescription, textTopicTitle, textUsername, viewClickTopic);
    }
    // getResourceName yields the package:id/name form, so the message reads "Missing required view
    // with ID:" followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
