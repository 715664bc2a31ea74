/*
 * Holds typed references to the views of the item_notif_talk layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind, which finds seven
 * children by id in a fixed order and throws on the first one that is absent. No field points back
 * at the root; it is reached only through getRoot.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

/**
 * Instances come only from bind through the private constructor, and every field is final.
 */
public final class ItemNotifTalkBinding implements ViewBinding {
  /**
   * Root of the row, typed as ConstraintLayout; bind casts to that type only after every child has
   * been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageUnreadDotNew;

  @NonNull
  public final FdTextView labelDate;

  @NonNull
  public final FdTextView labelDesc;

  @NonNull
  public final FdTextView labelNew;

  @NonNull
  public final FdTextView labelTalk;

  @NonNull
  public final FdTextView labelTitleTalk;

  @NonNull
  public final AppCompatImageView userPhoto;

  /**
   * Called by bind with views it has already checked for null.
   */
  private ItemNotifTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageUnreadDotNew, @NonNull FdTextView labelDate,
      @NonNull FdTextView labelDesc, @NonNull FdTextView labelNew, @NonNull FdTextView labelTalk,
      @NonNull FdTextView labelTitleTalk, @NonNull AppCompatImageView userPhoto) {
    this.rootView = rootView;
    this.imageUnreadDotNew = imageUnreadDotNew;
    this.labelDate = labelDate;
    this.labelDesc = labelDesc;
    this.labelNew = labelNew;
    this.labelTalk = labelTalk;
    this.labelTitleTalk = labelTitleTalk;
    this.userPhoto = userPhoto;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the row is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root rather than the parent, while the
    // parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.item_notif_talk, parent, false);
    // parent must be non-null here, because addView is called on it when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws with the row already in
    // the parent.
    return bind(root);
  }

  /**
   * Also binds roots inflated elsewhere, for example a recycled row, provided they come from
   * item_notif_talk.
   */
  @NonNull
  public static ItemNotifTalkBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Reaching the end of this block returns the binding, so the statements after it run only
    // after a break, with id set to the failed lookup.
    missingId: {
      id = R.id.imageUnreadDotNew;
      ImageView imageUnreadDotNew = ViewBindings.findChildViewById(rootView, id);
      if (imageUnreadDotNew == null) {
        break missingId;
      }

      id = R.id.labelDate;
      FdTextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.labelDesc;
      FdTextView labelDesc = ViewBindings.findChildViewById(rootView, id);
      if (labelDesc == null) {
        break missingId;
      }

      id = R.id.labelNew;
      FdTextView labelNew = ViewBindings.findChildViewById(rootView, id);
      if (labelNew == null) {
        break missingId;
      }

      id = R.id.labelTalk;
      FdTextView labelTalk = ViewBindings.findChildViewById(rootView, id);
      if (labelTalk == null) {
        break missingId;
      }

      id = R.id.labelTitleTalk;
      FdTextView labelTitleTalk = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleTalk == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      // The target type is AppCompatImageView, so a view of another class with this id throws a
      // ClassCastException, not the missing-view error.
      AppCompatImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // Here the root cast comes last, so a root that is not a ConstraintLayout fails only after
      // all seven lookups have succeeded.
      return new ItemNotifTalkBinding((ConstraintLayout) rootView, imageUnreadDotNew, labelDate,
          labelDesc, labelNew, labelTalk, labelTitleTalk, userPhoto);
    }
    // The message carries the resource name, for example "com.galtania.main:id/userPhoto".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in the order above, even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
