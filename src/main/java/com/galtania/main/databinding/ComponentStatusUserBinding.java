/*
 * Binds the component_status_user layout, a RelativeLayout holding buttonClose, buttonGo,
 * containerStatus, imageProgress and textMessage. inflate builds the tree and passes its root to
 * bind, which looks up each required child by ID in a fixed order and throws on the first one
 * absent. The root is exposed twice: privately as rootView for getRoot and publicly as
 * layoutStatusUser, so both refer to the same RelativeLayout.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

/**
 * @noinspection ALL
 */
public final class ComponentStatusUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final FdButton buttonGo;

  @NonNull
  public final RelativeLayout containerStatus;

  @NonNull
  public final ImageView imageProgress;

  @NonNull
  public final RelativeLayout layoutStatusUser;

  @NonNull
  public final FdTextView textMessage;

  private ComponentStatusUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull FdButton buttonGo,
      @NonNull RelativeLayout containerStatus, @NonNull ImageView imageProgress,
      @NonNull RelativeLayout layoutStatusUser, @NonNull FdTextView textMessage) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonGo = buttonGo;
    this.containerStatus = containerStatus;
    this.imageProgress = imageProgress;
    this.layoutStatusUser = layoutStatusUser;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStatusUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStatusUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when asked, so passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_status_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStatusUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonClose;
      // The lookup result is assigned to the field's type. A view with this ID but of an unrelated
      // class therefore fails with ClassCastException instead of the missing-view exception.
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonGo;
      FdButton buttonGo = ViewBindings.findChildViewById(rootView, id);
      if (buttonGo == null) {
        break missingId;
      }

      id = R.id.containerStatus;
      RelativeLayout containerStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerStatus == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      ImageView imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so layoutStatusUser is taken by casting
      // rootView itself. id is not updated here because this step cannot fail on a missing ID.
      RelativeLayout layoutStatusUser = (RelativeLayout) rootView;

      id = R.id.textMessage;
      FdTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new ComponentStatusUserBinding((RelativeLayout) rootView, buttonClose, buttonGo,
          containerStatus, imageProgress, layoutStatusUser, textMessage);
    }
    // Only the four child lookups before and the textMessage lookup after reach this point; for
    // example, a missing textMessage gives a message ending in id/textMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
