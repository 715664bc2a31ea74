/*
 * Binds the grid_article layout, giving typed access to an image and to four labels: title,
 * author, date and a by-label. inflate creates the tree and passes it to bind. bind searches the
 * root's children by id and uses the root itself as itemParent. It then builds the binding, or
 * throws with the name of the first id it did not find.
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

public final class GridArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGridArticle;

  /**
   * Points to the same ConstraintLayout as rootView, so a change made through either one affects
   * one view.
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
  public final FdTextView labelTitle;

  /**
   * Private, so bind is the only place an instance is made.
   */
  private GridArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageGridArticle, @NonNull ConstraintLayout itemParent,
      @NonNull FdTextView labelAuthor, @NonNull FdTextView labelBy, @NonNull FdTextView labelDate,
      @NonNull FdTextView labelTitle) {
    this.rootView = rootView;
    this.imageGridArticle = imageGridArticle;
    this.itemParent = itemParent;
    this.labelAuthor = labelAuthor;
    this.labelBy = labelBy;
    this.labelDate = labelDate;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here only shapes the layout params; addView below does the attaching, so
    // the view is never added twice.
    View root = inflater.inflate(R.layout.grid_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridArticleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.imageGridArticle;
      ImageView imageGridArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageGridArticle == null) {
        break missingId;
      }

      // Taken from the root, not by id, because the id search covers only the root's children.
      // This cast and the one in the return both require a ConstraintLayout root.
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

      id = R.id.labelTitle;
      FdTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      return new GridArticleBinding((ConstraintLayout) rootView, imageGridArticle, itemParent,
          labelAuthor, labelBy, labelDate, labelTitle);
    }
    // If labelBy is missing, the message ends in the resource's full name, of the form
    // package:id/labelBy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
