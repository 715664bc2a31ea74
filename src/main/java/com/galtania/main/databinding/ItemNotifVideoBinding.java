/*
 * Gives typed, final-field access to the views of the item_notif_video row layout. The inflate
 * methods create the tree from that layout, attach it to a parent only when asked, and then pass
 * the root to bind. bind resolves twelve children by id in a fixed order, uses the root itself as
 * layoutParent, and stops at the first absent child with a NullPointerException naming it. When
 * every lookup succeeds, all views go to the private constructor and the binding is returned.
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
 * Built only by bind, and every field is final, so each binding is tied to a single inflated tree.
 */
public final class ItemNotifVideoBinding implements ViewBinding {
  /**
   * Root of the row; the same object is exposed as layoutParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerVideo;

  /**
   * framePicture and frameVideo are separate lookups by different ids, each checked for null on
   * its own.
   */
  @NonNull
  public final FrameLayout framePicture;

  @NonNull
  public final FrameLayout frameVideo;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageUnreadDotVideo;

  @NonNull
  public final AppCompatImageView imageUserVideo;

  @NonNull
  public final ImageView imageVerifiedVideo;

  @NonNull
  public final ImageView imageVideo;

  /**
   * Cast from the root in bind, not looked up, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutVideoContent;

  @NonNull
  public final FdTextView textDateVideo;

  @NonNull
  public final FdTextView textTitleVideo;

  @NonNull
  public final FdTextView textVideoMessage;

  /**
   * Receives only views that bind has already confirmed are present.
   */
  private ItemNotifVideoBinding(@NonNull RelativeLayout rootView, @NonNull View dividerVideo,
      @NonNull FrameLayout framePicture, @NonNull FrameLayout frameVideo,
      @NonNull ImageView imagePlay, @NonNull ImageView imageUnreadDotVideo,
      @NonNull AppCompatImageView imageUserVideo, @NonNull ImageView imageVerifiedVideo,
      @NonNull ImageView imageVideo, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout layoutVideoContent, @NonNull FdTextView textDateVideo,
      @NonNull FdTextView textTitleVideo, @NonNull FdTextView textVideoMessage) {
    this.rootView = rootView;
    this.dividerVideo = dividerVideo;
    this.framePicture = framePicture;
    this.frameVideo = frameVideo;
    this.imagePlay = imagePlay;
    this.imageUnreadDotVideo = imageUnreadDotVideo;
    this.imageUserVideo = imageUserVideo;
    this.imageVerifiedVideo = imageVerifiedVideo;
    this.imageVideo = imageVideo;
    this.layoutParent = layoutParent;
    this.layoutVideoContent = layoutVideoContent;
    this.textDateVideo = textDateVideo;
    this.textTitleVideo = textTitleVideo;
    this.textVideoMessage = textVideoMessage;
  }

  /**
   * Returns RelativeLayout rather than the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row root itself; the parent, if any, only
    // lets it create layout params for that root.
    View root = inflater.inflate(R.layout.item_notif_video, parent, false);
    // parent must be non-null whenever this branch runs, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional attach, so a missing view throws after the row has already been
    // added.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, such as a recycled item view, if it comes from
   * item_notif_video.
   */
  @NonNull
  public static ItemNotifVideoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break jumps past the return below with id still holding the lookup that failed; the block
    // itself always ends by returning, so the throw runs only after a break.
    missingId: {
      id = R.id.dividerVideo;
      View dividerVideo = ViewBindings.findChildViewById(rootView, id);
      if (dividerVideo == null) {
        break missingId;
      }

      id = R.id.framePicture;
      FrameLayout framePicture = ViewBindings.findChildViewById(rootView, id);
      if (framePicture == null) {
        break missingId;
      }

      id = R.id.frameVideo;
      FrameLayout frameVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameVideo == null) {
        break missingId;
      }

      id = R.id.imagePlay;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.imageUnreadDotVideo;
      ImageView imageUnreadDotVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageUnreadDotVideo == null) {
        break missingId;
      }

      id = R.id.imageUserVideo;
      AppCompatImageView imageUserVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageUserVideo == null) {
        break missingId;
      }

      id = R.id.imageVerifiedVideo;
      ImageView imageVerifiedVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVerifiedVideo == null) {
        break missingId;
      }

      id = R.id.imageVideo;
      // The inferred target is ImageView, so a view with this id of an incompatible class throws a
      // ClassCastException rather than the missing-view error.
      ImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is cast; a root that is not a
      // RelativeLayout fails here, before layoutVideoContent and the text views are looked up.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutVideoContent;
      LinearLayout layoutVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoContent == null) {
        break missingId;
      }

      id = R.id.textDateVideo;
      FdTextView textDateVideo = ViewBindings.findChildViewById(rootView, id);
      if (textDateVideo == null) {
        break missingId;
      }

      id = R.id.textTitleVideo;
      FdTextView textTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (textTitleVideo == null) {
        break missingId;
      }

      // Example: if textTitleVideo were missing, its break fires before this line,
      // textVideoMessage is never searched for, and the message names textTitleVideo.
      id = R.id.textVideoMessage;
      FdTextView textVideoMessage = ViewBindings.findChildViewById(rootView, id);
      if (textVideoMessage == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and layoutParent end up as
      // the same object.
      return new ItemNotifVideoBinding((RelativeLayout) rootView, dividerVideo, framePicture,
          frameVideo, imagePlay, imageUnreadDotVideo, imageUserVideo, imageVerifiedVideo,
          imageVideo, layoutParent, layoutVideoContent, textDateVideo, textTitleVideo,
          textVideoMessage);
    }
    // Turns the numeric id into a name such as "com.galtania.main:id/imagePlay", so the failure names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
