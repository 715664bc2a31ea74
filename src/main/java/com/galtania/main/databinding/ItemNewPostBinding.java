/*
 * Binds the item_new_post layout, a RelativeLayout root holding ten required children, into one
 * object with a final field per view. inflate builds the tree and forwards its root to bind; bind
 * looks each child up by id in field order, takes the root itself as layoutParent, and constructs
 * the binding only when every lookup succeeded. The first missing id ends the search and becomes
 * the name in the thrown NullPointerException, so callers get either a complete binding or an
 * exception.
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

public final class ItemNewPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerPost;

  @NonNull
  public final FrameLayout framePicturePost;

  @NonNull
  public final ImageView imagePicturePost;

  @NonNull
  public final ImageView imageUnreadDotPost;

  @NonNull
  public final AppCompatImageView imageUserPost;

  @NonNull
  public final ImageView imageVerifiedPost;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutPostContent;

  @NonNull
  public final FdTextView textDatePost;

  @NonNull
  public final FdTextView textMessagePost;

  @NonNull
  public final FdTextView textTitlePost;

  private ItemNewPostBinding(@NonNull RelativeLayout rootView, @NonNull View dividerPost,
      @NonNull FrameLayout framePicturePost, @NonNull ImageView imagePicturePost,
      @NonNull ImageView imageUnreadDotPost, @NonNull AppCompatImageView imageUserPost,
      @NonNull ImageView imageVerifiedPost, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout layoutPostContent, @NonNull FdTextView textDatePost,
      @NonNull FdTextView textMessagePost, @NonNull FdTextView textTitlePost) {
    this.rootView = rootView;
    this.dividerPost = dividerPost;
    this.framePicturePost = framePicturePost;
    this.imagePicturePost = imagePicturePost;
    this.imageUnreadDotPost = imageUnreadDotPost;
    this.imageUserPost = imageUserPost;
    this.imageVerifiedPost = imageVerifiedPost;
    this.layoutParent = layoutParent;
    this.layoutPostContent = layoutPostContent;
    this.textDatePost = textDatePost;
    this.textMessagePost = textMessagePost;
    this.textTitlePost = textTitlePost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the item root rather than the parent while still using parent's
    // layout parameters; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPostBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block carries the id of the view
    // that was not found to the error code below.
    missingId: {
      id = R.id.dividerPost;
      View dividerPost = ViewBindings.findChildViewById(rootView, id);
      if (dividerPost == null) {
        break missingId;
      }

      id = R.id.framePicturePost;
      FrameLayout framePicturePost = ViewBindings.findChildViewById(rootView, id);
      if (framePicturePost == null) {
        break missingId;
      }

      id = R.id.imagePicturePost;
      ImageView imagePicturePost = ViewBindings.findChildViewById(rootView, id);
      if (imagePicturePost == null) {
        break missingId;
      }

      id = R.id.imageUnreadDotPost;
      ImageView imageUnreadDotPost = ViewBindings.findChildViewById(rootView, id);
      if (imageUnreadDotPost == null) {
        break missingId;
      }

      id = R.id.imageUserPost;
      AppCompatImageView imageUserPost = ViewBindings.findChildViewById(rootView, id);
      if (imageUserPost == null) {
        break missingId;
      }

      id = R.id.imageVerifiedPost;
      ImageView imageVerifiedPost = ViewBindings.findChildViewById(rootView, id);
      if (imageVerifiedPost == null) {
        break missingId;
      }

      // This cast sits between the sixth and seventh lookups: a root that is not a RelativeLayout
      // throws ClassCastException only if dividerPost through imageVerifiedPost were all found;
      // otherwise the missing id is reported first.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutPostContent;
      LinearLayout layoutPostContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostContent == null) {
        break missingId;
      }

      id = R.id.textDatePost;
      FdTextView textDatePost = ViewBindings.findChildViewById(rootView, id);
      if (textDatePost == null) {
        break missingId;
      }

      id = R.id.textMessagePost;
      FdTextView textMessagePost = ViewBindings.findChildViewById(rootView, id);
      if (textMessagePost == null) {
        break missingId;
      }

      id = R.id.textTitlePost;
      FdTextView textTitlePost = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePost == null) {
        break missingId;
      }

      // All ten children were found; the root is cast again for rootView, so rootView and
      // layoutParent are one view.
      return new ItemNewPostBinding((RelativeLayout) rootView, dividerPost, framePicturePost,
          imagePicturePost, imageUnreadDotPost, imageUserPost, imageVerifiedPost, layoutParent,
          layoutPostContent, textDatePost, textMessagePost, textTitlePost);
    }
    // For example, if textDatePost is absent, id was last set to R.id.textDatePost, the two later
    // text lookups never run, and the message names textDatePost's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
