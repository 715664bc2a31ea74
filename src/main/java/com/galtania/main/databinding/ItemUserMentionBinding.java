/*
 * Binds the item_user_mention layout, a user row with photo, verified badge, name and username
 * labels, a divider and a spacer view. The inflate overloads build the layout and hand its root to
 * bind. bind checks six children by id and throws a NullPointerException naming the first one
 * missing. Between the divider and space lookups it sets parent to the root itself, so a returned
 * instance holds every view non-null.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemUserMentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeVerified;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final FdTextView labelName;

  @NonNull
  public final FdTextView labelUsername;

  @NonNull
  public final View listFollowDivider;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Required like the others: a layout without this id makes bind throw, even though space is held
   * only as a plain View.
   */
  @NonNull
  public final View space;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private ItemUserMentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeVerified, @NonNull ImageView imagePhoto,
      @NonNull FdTextView labelName, @NonNull FdTextView labelUsername,
      @NonNull View listFollowDivider, @NonNull ConstraintLayout parent, @NonNull View space) {
    this.rootView = rootView;
    this.badgeVerified = badgeVerified;
    this.imagePhoto = imagePhoto;
    this.labelName = labelName;
    this.labelUsername = labelUsername;
    this.listFollowDivider = listFollowDivider;
    this.parent = parent;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row its container's layout params but returns the
    // row root, which bind needs.
    View root = inflater.inflate(R.layout.item_user_mention, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMentionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set, for the error below.
    int id;
    // Checks run badgeVerified, imagePhoto, labelName, labelUsername, listFollowDivider, then
    // space, so the first absent one in that order is the one reported.
    missingId: {
      id = R.id.badgeVerified;
      ImageView badgeVerified = ViewBindings.findChildViewById(rootView, id);
      if (badgeVerified == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.labelName;
      FdTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelUsername;
      FdTextView labelUsername = ViewBindings.findChildViewById(rootView, id);
      if (labelUsername == null) {
        break missingId;
      }

      id = R.id.listFollowDivider;
      View listFollowDivider = ViewBindings.findChildViewById(rootView, id);
      if (listFollowDivider == null) {
        break missingId;
      }

      // The root cast here can't fail as a missing view; a non-ConstraintLayout root throws
      // ClassCastException before space is even looked up.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Every argument was checked or cast above, so the @NonNull fields hold real views.
      return new ItemUserMentionBinding((ConstraintLayout) rootView, badgeVerified, imagePhoto,
          labelName, labelUsername, listFollowDivider, parent, space);
    }
    // The last id assigned before the break names the absent view, giving a message ending in its
    // entry name, such as id/space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
