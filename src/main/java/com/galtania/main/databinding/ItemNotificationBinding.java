/*
 * Binds the item_notification layout, a ConstraintLayout root with seven children of mixed types:
 * a MaterialButton, three TextViews, a FrameLayout and two ImageViews. The inflate overloads build
 * the tree and pass it to bind. bind resolves the seven ids one by one and stops at the first
 * absent one, throwing an exception that names it. Only when all seven are found does it build the
 * binding.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding implementation for {@link com.galtania.main.R.layout#item_notification item_notification.xml}
 * layout file.
 */
public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDynamicContent;

  @NonNull
  public final TextView childCategory;

  /**
   * A FrameLayout container whose own contents are not bound here; only the container is exposed.
   */
  @NonNull
  public final FrameLayout containerDynamicContent;

  @NonNull
  public final TextView contentNotification;

  @NonNull
  public final TextView dateOfNotification;

  @NonNull
  public final ImageView imageDynamicContent;

  @NonNull
  public final ImageView imageUser;

  /**
   * Private, so bind is the only caller, and it passes seven views it has already checked for
   * null.
   */
  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDynamicContent, @NonNull TextView childCategory,
      @NonNull FrameLayout containerDynamicContent, @NonNull TextView contentNotification,
      @NonNull TextView dateOfNotification, @NonNull ImageView imageDynamicContent,
      @NonNull ImageView imageUser) {
    this.rootView = rootView;
    this.buttonDynamicContent = buttonDynamicContent;
    this.childCategory = childCategory;
    this.containerDynamicContent = containerDynamicContent;
    this.contentNotification = contentNotification;
    this.dateOfNotification = dateOfNotification;
    this.imageDynamicContent = imageDynamicContent;
    this.imageUser = imageUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build the root's layout params; attaching is done by hand below,
    // so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The seven lookups run in the order of the fields; for example, with the button present but
      // childCategory and imageUser missing, the message names childCategory.
      id = R.id.buttonDynamicContent;
      MaterialButton buttonDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonDynamicContent == null) {
        break missingId;
      }

      id = R.id.childCategory;
      TextView childCategory = ViewBindings.findChildViewById(rootView, id);
      if (childCategory == null) {
        break missingId;
      }

      id = R.id.containerDynamicContent;
      // The generic lookup takes its type from this variable, so a view with this id that is not a
      // FrameLayout throws ClassCastException instead of breaking out.
      FrameLayout containerDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (containerDynamicContent == null) {
        break missingId;
      }

      id = R.id.contentNotification;
      TextView contentNotification = ViewBindings.findChildViewById(rootView, id);
      if (contentNotification == null) {
        break missingId;
      }

      id = R.id.dateOfNotification;
      TextView dateOfNotification = ViewBindings.findChildViewById(rootView, id);
      if (dateOfNotification == null) {
        break missingId;
      }

      id = R.id.imageDynamicContent;
      ImageView imageDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (imageDynamicContent == null) {
        break missingId;
      }

      id = R.id.imageUser;
      // imageUser is checked last, so its id is reported only when the other six views were found.
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so the root view must have that type for bind
      // to succeed.
      return new ItemNotificationBinding((ConstraintLayout) rootView, buttonDynamicContent,
          childCategory, containerDynamicContent, contentNotification, dateOfNotification,
          imageDynamicContent, imageUser);
    }
    // id holds the last value assigned before the break, which is the id of the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
