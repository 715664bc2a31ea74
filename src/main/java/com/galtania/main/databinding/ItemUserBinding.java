/*
 * Gives typed access to the views of the item_user layout: a user row with photo, badge, name
 * labels, follow controls and a divider. Both inflate overloads inflate the layout and call bind.
 * bind resolves eight children by id in a fixed order and throws a NullPointerException naming the
 * first absent one; only when all of them exist does it build the immutable binding. The root must
 * be a ConstraintLayout and is reachable through getRoot and through the parent field, which holds
 * that same object.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeVerified;

  /**
   * buttonFollow and buttonFollowing are looked up separately and both are required, so a layout
   * holding only one of them makes bind throw.
   */
  @NonNull
  public final FdButton buttonFollow;

  @NonNull
  public final FdButton buttonFollowing;

  @NonNull
  public final RelativeLayout containerButtonFollow;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final FdTextView labelName;

  @NonNull
  public final FdTextView labelUsername;

  @NonNull
  public final View listFollowDivider;

  /**
   * The root itself, not a child. In the static inflate overload, the name parent refers to the
   * container argument, which has nothing to do with this field.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * parent.
   */
  private ItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeVerified,
      @NonNull FdButton buttonFollow, @NonNull FdButton buttonFollowing,
      @NonNull RelativeLayout containerButtonFollow, @NonNull ImageView imagePhoto,
      @NonNull FdTextView labelName, @NonNull FdTextView labelUsername,
      @NonNull View listFollowDivider, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.badgeVerified = badgeVerified;
    this.buttonFollow = buttonFollow;
    this.buttonFollowing = buttonFollowing;
    this.containerButtonFollow = containerButtonFollow;
    this.imagePhoto = imagePhoto;
    this.labelName = labelName;
    this.labelUsername = labelUsername;
    this.listFollowDivider = listFollowDivider;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the row root rather than the container; parent still
    // shapes the row's layout params.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set, for the error below.
    int id;
    // Check order decides the reported id: with both badgeVerified and imagePhoto absent, the
    // message names badgeVerified.
    missingId: {
      id = R.id.badgeVerified;
      ImageView badgeVerified = ViewBindings.findChildViewById(rootView, id);
      if (badgeVerified == null) {
        break missingId;
      }

      id = R.id.buttonFollow;
      FdButton buttonFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollow == null) {
        break missingId;
      }

      id = R.id.buttonFollowing;
      FdButton buttonFollowing = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollowing == null) {
        break missingId;
      }

      id = R.id.containerButtonFollow;
      // findChildViewById returns a generic type, so a view with this id but another class fails
      // with ClassCastException at this assignment rather than yielding null.
      RelativeLayout containerButtonFollow = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonFollow == null) {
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

      // Taken from the root by cast rather than by lookup, so it can never trigger the missing-id
      // error; only a root of another class fails here.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ItemUserBinding((ConstraintLayout) rootView, badgeVerified, buttonFollow,
          buttonFollowing, containerButtonFollow, imagePhoto, labelName, labelUsername,
          listFollowDivider, parent);
    }
    // id still holds the lookup that broke out of the block, so the resource name matches the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
