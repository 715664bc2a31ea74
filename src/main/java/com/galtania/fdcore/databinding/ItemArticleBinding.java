/*
 * Binds the item_article layout: a background image and labels for tag, title, author, date and a
 * by-label, under a ConstraintLayout root that is also exposed as itemParent. inflate creates the
 * tree and passes it to bind. bind looks up the five child views by id in a fixed order and either
 * returns the binding or throws with the name of the first id not found.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class ItemArticleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view as itemParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageArticleBg;

  /**
   * Set from the root in bind, not found by id, so it is the outermost layout of the item.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final FdTextView labelAuthor;

  @NonNull
  public final FdTextView labelBy;

  @NonNull
  public final FdTextView labelDate;

  @NonNull
  public final FdTextView labelTag;

  @NonNull
  public final FdTextView labelTitle;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private ItemArticleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageArticleBg,
      @NonNull ConstraintLayout itemParent, @NonNull FdTextView labelAuthor,
      @NonNull FdTextView labelBy, @NonNull FdTextView labelDate, @NonNull FdTextView labelTag,
      @NonNull FdTextView labelTitle) {
    this.rootView = rootView;
    this.imageArticleBg = imageArticleBg;
    this.itemParent = itemParent;
    this.labelAuthor = labelAuthor;
    this.labelBy = labelBy;
    this.labelDate = labelDate;
    this.labelTag = labelTag;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params while attaching is held back; it is done on
    // the next lines only if requested.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.imageArticleBg;
      ImageView imageArticleBg = ViewBindings.findChildViewById(rootView, id);
      if (imageArticleBg == null) {
        break missingId;
      }

      // Cast directly, because findChildViewById searches only the root's children; a root of
      // another type throws ClassCastException.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.labelAuthor;
      FdTextView labelAuthor = ViewBindings.findChildViewById(rootView, id);
      if (labelAuthor == null) {
        break missingId;
      }

      id = R.id.labelBy;
      FdTextView labelBy = ViewBindings.findChildViewById(rootView, id);
      if (labelBy == null) {
        break missingId;
      }

      id = R.id.labelDate;
      FdTextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      // labelTag is checked after labelDate, so if both are absent the error names labelDate.
      id = R.id.labelTag;
      FdTextView labelTag = ViewBindings.findChildViewById(rootView, id);
      if (labelTag == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      FdTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      return new ItemArticleBinding((ConstraintLayout) rootView, imageArticleBg, itemParent,
          labelAuthor, labelBy, labelDate, labelTag, labelTitle);
    }
    // getResourceName returns a name of the form package:id/labelTag, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
