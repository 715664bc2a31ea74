/*
 * Holds typed references to the views of the component_user layout, so callers can reach the
 * photo, the badge, the follow button and the two labels without looking them up again. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each child by id in a
 * fixed order and returns a filled binding, or throws with the name of the first id it could not
 * find. All references are final, so a binding keeps pointing at the tree it was bound to.
 */
package com.galtania.fdcore.databinding;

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

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class ComponentUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeVerified;

  @NonNull
  public final FdButton buttonFollow;

  @NonNull
  public final FdTextView labelDateD;

  @NonNull
  public final FdTextView labelUsername;

  /**
   * Not found by id: bind takes the root view itself, so this is the outer ConstraintLayout, not a
   * nested one.
   */
  @NonNull
  public final ConstraintLayout layoutUserTop;

  @NonNull
  public final View space;

  @NonNull
  public final AppCompatImageView userPhoto;

  /**
   * Private, so the only way to get an instance is through bind, and only after every required
   * view was found.
   */
  private ComponentUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeVerified,
      @NonNull FdButton buttonFollow, @NonNull FdTextView labelDateD,
      @NonNull FdTextView labelUsername, @NonNull ConstraintLayout layoutUserTop,
      @NonNull View space, @NonNull AppCompatImageView userPhoto) {
    this.rootView = rootView;
    this.badgeVerified = badgeVerified;
    this.buttonFollow = buttonFollow;
    this.labelDateD = labelDateD;
    this.labelUsername = labelUsername;
    this.layoutUserTop = layoutUserTop;
    this.space = space;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater make layout params from the parent; the
    // view is attached on the next line only when asked.
    View root = inflater.inflate(R.layout.component_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id so it can be reported.
    int id;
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

      id = R.id.labelDateD;
      FdTextView labelDateD = ViewBindings.findChildViewById(rootView, id);
      if (labelDateD == null) {
        break missingId;
      }

      id = R.id.labelUsername;
      FdTextView labelUsername = ViewBindings.findChildViewById(rootView, id);
      if (labelUsername == null) {
        break missingId;
      }

      // The root is cast, not searched, because findChildViewById looks only among the root's
      // children. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutUserTop = (ConstraintLayout) rootView;

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      AppCompatImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      return new ComponentUserBinding((ConstraintLayout) rootView, badgeVerified, buttonFollow,
          labelDateD, labelUsername, layoutUserTop, space, userPhoto);
    }
    // getResourceName returns the full name. If labelDateD is absent, the message ends in a name
    // of the form package:id/labelDateD.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
