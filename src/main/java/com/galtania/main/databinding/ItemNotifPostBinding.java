/*
 * Binds the item_notif_post layout: a RelativeLayout root plus nine required children, each held
 * in a final field. inflate produces the tree and hands it to bind, which looks children up by id
 * in field order, takes the root as layoutParent, and calls the private constructor only once all
 * lookups succeed. A missing id halts the lookups and surfaces as a NullPointerException carrying
 * that id's resource name.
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

public final class ItemNotifPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout framePicture;

  /**
   * Typed as LinearLayout: bind assigns its lookup result to that type, so the view under this id
   * must be a LinearLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout framePost;

  @NonNull
  public final ImageView imagePicture;

  @NonNull
  public final ImageView imageUnreadDotPost;

  @NonNull
  public final AppCompatImageView imageUser;

  @NonNull
  public final ImageView imageVerified;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final FdTextView textPostTitle;

  @NonNull
  public final FdTextView textTime;

  private ItemNotifPostBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull FrameLayout framePicture, @NonNull LinearLayout framePost,
      @NonNull ImageView imagePicture, @NonNull ImageView imageUnreadDotPost,
      @NonNull AppCompatImageView imageUser, @NonNull ImageView imageVerified,
      @NonNull RelativeLayout layoutParent, @NonNull FdTextView textPostTitle,
      @NonNull FdTextView textTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.framePicture = framePicture;
    this.framePost = framePost;
    this.imagePicture = imagePicture;
    this.imageUnreadDotPost = imageUnreadDotPost;
    this.imageUser = imageUser;
    this.imageVerified = imageVerified;
    this.layoutParent = layoutParent;
    this.textPostTitle = textPostTitle;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the item root is returned with parent's layout parameters;
    // attachToParent true requires a non-null parent for the addView.
    View root = inflater.inflate(R.layout.item_notif_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifPostBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a lookup breaks out of this block it still names
    // the view that was missing.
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

      id = R.id.framePost;
      LinearLayout framePost = ViewBindings.findChildViewById(rootView, id);
      if (framePost == null) {
        break missingId;
      }

      id = R.id.imagePicture;
      ImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      id = R.id.imageUnreadDotPost;
      ImageView imageUnreadDotPost = ViewBindings.findChildViewById(rootView, id);
      if (imageUnreadDotPost == null) {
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

      // Seven lookups come first, so a root that is not a RelativeLayout throws ClassCastException
      // only if divider through imageVerified all exist; an earlier gap is reported as a missing
      // id instead.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.textPostTitle;
      FdTextView textPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPostTitle == null) {
        break missingId;
      }

      id = R.id.textTime;
      FdTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast again for rootView, making rootView and
      // layoutParent the same view.
      return new ItemNotifPostBinding((RelativeLayout) rootView, divider, framePicture, framePost,
          imagePicture, imageUnreadDotPost, imageUser, imageVerified, layoutParent, textPostTitle,
          textTime);
    }
    // For example, if imagePicture is absent, the fourth lookup breaks with id equal to
    // R.id.imagePicture, imageUnreadDotPost onward stay unchecked, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
