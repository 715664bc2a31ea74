/*
 * Resolves the views of the item_notif_sub_2 row once and keeps them in typed final fields. The
 * two inflate methods build the tree from that layout, optionally add it to a parent, and then
 * hand the root to bind. bind looks up eight children by id in a fixed order, reuses the root as
 * layoutParent, and throws a NullPointerException naming the first child that is missing. Only a
 * complete set of views reaches the private constructor.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Only bind creates instances, and every field is final, so each binding belongs to exactly one
 * inflated tree.
 */
public final class ItemNotifSub2Binding implements ViewBinding {
  /**
   * Root of the row; layoutParent refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageUnreadDotFollow;

  @NonNull
  public final AppCompatImageView imageUserFollow;

  @NonNull
  public final ImageView imageVerifiedFollow;

  /**
   * Cast from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final FdTextView textDateFollow;

  @NonNull
  public final FdTextView textFollow;

  @NonNull
  public final FdTextView textTitleFollow;

  /**
   * Called only once all eight lookups in bind have returned non-null views.
   */
  private ItemNotifSub2Binding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView imageUnreadDotFollow, @NonNull AppCompatImageView imageUserFollow,
      @NonNull ImageView imageVerifiedFollow, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout layoutProduct, @NonNull FdTextView textDateFollow,
      @NonNull FdTextView textFollow, @NonNull FdTextView textTitleFollow) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageUnreadDotFollow = imageUnreadDotFollow;
    this.imageUserFollow = imageUserFollow;
    this.imageVerifiedFollow = imageVerifiedFollow;
    this.layoutParent = layoutParent;
    this.layoutProduct = layoutProduct;
    this.textDateFollow = textDateFollow;
    this.textFollow = textFollow;
    this.textTitleFollow = textTitleFollow;
  }

  /**
   * Returns RelativeLayout, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifSub2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifSub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row and makes it return the row root;
    // the parent is used only to build layout params for that root.
    View root = inflater.inflate(R.layout.item_notif_sub_2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs after any attach, so a missing view throws with the row already added to the
    // parent.
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere, for example a recycled row, as long as it comes from
   * item_notif_sub_2.
   */
  @NonNull
  public static ItemNotifSub2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still set to its own resource id; the block's final
    // return is the only way out when nothing is missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageUnreadDotFollow;
      ImageView imageUnreadDotFollow = ViewBindings.findChildViewById(rootView, id);
      if (imageUnreadDotFollow == null) {
        break missingId;
      }

      id = R.id.imageUserFollow;
      // The result type is inferred as AppCompatImageView, so a view with this id of another class
      // fails with a ClassCastException instead of the missing-view error.
      AppCompatImageView imageUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (imageUserFollow == null) {
        break missingId;
      }

      id = R.id.imageVerifiedFollow;
      ImageView imageVerifiedFollow = ViewBindings.findChildViewById(rootView, id);
      if (imageVerifiedFollow == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast here instead; a root
      // that is not a RelativeLayout throws a ClassCastException before the remaining lookups.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutProduct;
      LinearLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.textDateFollow;
      FdTextView textDateFollow = ViewBindings.findChildViewById(rootView, id);
      if (textDateFollow == null) {
        break missingId;
      }

      id = R.id.textFollow;
      FdTextView textFollow = ViewBindings.findChildViewById(rootView, id);
      if (textFollow == null) {
        break missingId;
      }

      // Example: if textDateFollow and textTitleFollow were both absent, the break at
      // textDateFollow fires first, so the message names only that view.
      id = R.id.textTitleFollow;
      FdTextView textTitleFollow = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFollow == null) {
        break missingId;
      }

      return new ItemNotifSub2Binding((RelativeLayout) rootView, divider, imageUnreadDotFollow,
          imageUserFollow, imageVerifiedFollow, layoutParent, layoutProduct, textDateFollow,
          textFollow, textTitleFollow);
    }
    // The message names the first missing view, for example "com.galtania.main:id/textFollow".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partial binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
