/*
 * Holds typed references to the views of the item_comment layout. Either inflate overload builds
 * that layout and passes its root to bind. bind finds each required child by id and throws a
 * NullPointerException naming the first one that is absent. bind can also be called directly on a
 * view already inflated from this layout. The root ConstraintLayout backs getRoot and is also
 * exposed as the public field parent.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeVerified;

  @NonNull
  public final FdTextView buttonMore;

  @NonNull
  public final FdTextView buttonReply;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final FdTextView labelCaption;

  @NonNull
  public final FdTextView labelDate;

  @NonNull
  public final FdTextView labelName;

  @NonNull
  public final View listFollowDivider;

  /**
   * This is the layout's root, not a child: bind casts rootView into it, so it and getRoot return
   * one object.
   */
  @NonNull
  public final ConstraintLayout parent;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeVerified,
      @NonNull FdTextView buttonMore, @NonNull FdTextView buttonReply, @NonNull ImageView imagePhoto,
      @NonNull FdTextView labelCaption, @NonNull FdTextView labelDate,
      @NonNull FdTextView labelName, @NonNull View listFollowDivider,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.badgeVerified = badgeVerified;
    this.buttonMore = buttonMore;
    this.buttonReply = buttonReply;
    this.imagePhoto = imagePhoto;
    this.labelCaption = labelCaption;
    this.labelDate = labelDate;
    this.labelName = labelName;
    this.listFollowDivider = listFollowDivider;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type while
    // still returning the layout's own root. With true it would return parent, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // Children are looked up in a fixed order, so only the earliest absent one is reported. For
    // example, if badgeVerified is found but buttonMore is not, id still holds R.id.buttonMore at
    // the break and the message names it.
    missingId: {
      id = R.id.badgeVerified;
      ImageView badgeVerified = ViewBindings.findChildViewById(rootView, id);
      if (badgeVerified == null) {
        break missingId;
      }

      id = R.id.buttonMore;
      FdTextView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.buttonReply;
      FdTextView buttonReply = ViewBindings.findChildViewById(rootView, id);
      if (buttonReply == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.labelCaption;
      FdTextView labelCaption = ViewBindings.findChildViewById(rootView, id);
      if (labelCaption == null) {
        break missingId;
      }

      id = R.id.labelDate;
      FdTextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.labelName;
      FdTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.listFollowDivider;
      View listFollowDivider = ViewBindings.findChildViewById(rootView, id);
      if (listFollowDivider == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ItemCommentBinding((ConstraintLayout) rootView, badgeVerified, buttonMore,
          buttonReply, imagePhoto, labelCaption, labelDate, labelName, listFollowDivider, parent);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
