/*
 * Wraps an inflated promotion row whose root is a ConstraintLayout holding one image and two text
 * views, so callers reach those children through fields instead of repeated lookups. Both inflate
 * overloads end in bind, which looks up each child by id beneath the root and builds the object
 * only once all three are found. A missing child ends in a NullPointerException naming its
 * resource. A root of another type fails at the cast instead.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemSearchPromotionFdsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSearchPromotionFds;

  @NonNull
  public final TextView textPublisherSearchPromotionFds;

  @NonNull
  public final TextView textTitleSearchPromotionFds;

  private ItemSearchPromotionFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSearchPromotionFds,
      @NonNull TextView textPublisherSearchPromotionFds,
      @NonNull TextView textTitleSearchPromotionFds) {
    this.rootView = rootView;
    this.imageSearchPromotionFds = imageSearchPromotionFds;
    this.textPublisherSearchPromotionFds = textPublisherSearchPromotionFds;
    this.textTitleSearchPromotionFds = textTitleSearchPromotionFds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPromotionFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout
    // attributes in the XML are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPromotionFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own root rather than parent. Attaching is then
    // done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_promotion_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPromotionFdsBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageSearchPromotionFds;
      // Lookups run in field order. If both the image and the title are absent, the message names
      // the image id.
      ImageView imageSearchPromotionFds = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchPromotionFds == null) {
        break missingId;
      }

      id = R.id.textPublisherSearchPromotionFds;
      TextView textPublisherSearchPromotionFds = ViewBindings.findChildViewById(rootView, id);
      if (textPublisherSearchPromotionFds == null) {
        break missingId;
      }

      id = R.id.textTitleSearchPromotionFds;
      TextView textTitleSearchPromotionFds = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSearchPromotionFds == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new ItemSearchPromotionFdsBinding((ConstraintLayout) rootView, imageSearchPromotionFds,
          textPublisherSearchPromotionFds, textTitleSearchPromotionFds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
