/*
 * Binds the views of the item_notif_sub_1 row layout to typed final fields, so each is reached
 * without its own lookup. The inflate methods create the tree from that layout, attaching it to a
 * parent only on request, and then pass the root to bind. bind resolves nine children by id in a
 * fixed order and takes layoutParent from the root itself. It throws on the first child that is
 * absent and builds the binding only when all are found.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

/**
 * Every field is final and set only by the private constructor, so a binding cannot be pointed at
 * another tree.
 */
public final class ItemNotifSub1Binding implements ViewBinding {
  /**
   * Root of the row; the same object is also exposed as layoutParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout framePicture;

  @NonNull
  public final ImageView imagePicture;

  @NonNull
  public final ImageView imageUnreadDotCommon;

  @NonNull
  public final AppCompatImageView imageUser;

  @NonNull
  public final ImageView imageVerified;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final FdTextView textMessage;

  @NonNull
  public final FdTextView textTime;

  /**
   * Receives views that bind has already checked for null, in the same order as the fields.
   */
  private ItemNotifSub1Binding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull FrameLayout framePicture, @NonNull ImageView imagePicture,
      @NonNull ImageView imageUnreadDotCommon, @NonNull AppCompatImageView imageUser,
      @NonNull ImageView imageVerified, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout layoutProduct, @NonNull FdTextView textMessage,
      @NonNull FdTextView textTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.framePicture = framePicture;
    this.imagePicture = imagePicture;
    this.imageUnreadDotCommon = imageUnreadDotCommon;
    this.imageUser = imageUser;
    this.imageVerified = imageVerified;
    this.layoutParent = layoutParent;
    this.layoutProduct = layoutProduct;
    this.textMessage = textMessage;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifSub1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifSub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root itself instead of the parent,
    // while a non-null parent still lets it create layout params for that root.
    View root = inflater.inflate(R.layout.item_notif_sub_1, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from item_notif_sub_1; each lookup below must succeed before the
   * next one runs.
   */
  @NonNull
  public static ItemNotifSub1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id still naming the lookup that just failed; the block ends
    // in a return, so it can never fall through to the throw.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.framePicture;
      FrameLayout framePicture = ViewBindings.findChildViewById(rootView, id);
      if (framePicture == null) {
        break missingId;
      }

      id = R.id.imagePicture;
      ImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      id = R.id.imageUnreadDotCommon;
      ImageView imageUnreadDotCommon = ViewBindings.findChildViewById(rootView, id);
      if (imageUnreadDotCommon == null) {
        break missingId;
      }

      id = R.id.imageUser;
      AppCompatImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.imageVerified;
      ImageView imageVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageVerified == null) {
        break missingId;
      }

      // layoutParent is the root, not a child: findChildViewById does not match the view it starts
      // from, and a root of another class throws a ClassCastException here.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutProduct;
      LinearLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.textMessage;
      FdTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // If textMessage were missing, its break fires before this line, so textTime is never looked
      // up and the message names textMessage.
      id = R.id.textTime;
      FdTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      return new ItemNotifSub1Binding((RelativeLayout) rootView, divider, framePicture,
          imagePicture, imageUnreadDotCommon, imageUser, imageVerified, layoutParent, layoutProduct,
          textMessage, textTime);
    }
    // getResourceName turns the numeric id into its full name, such as
    // "com.galtania.main:id/textTime", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned here, so callers never get one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
