/*
 * Binds the item_homepage_article layout: inflate creates the tree, and bind collects five
 * required children plus the root, reused as itemArticleParent, into final fields. The constructor
 * is private and only bind calls it, so every field of a returned binding refers to a view that
 * was found. Lookups run in field order and stop at the first miss, which is reported by resource
 * name through a NullPointerException.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.components.view.SquareImageView;
import com.galtania.main.R;

public final class ItemHomepageArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareImageView imagePhoto;

  @NonNull
  public final ConstraintLayout itemArticleParent;

  @NonNull
  public final FdTextView labelCategory;

  @NonNull
  public final FdTextView labelTitle;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RelativeLayout tagSponsored;

  private ItemHomepageArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView imagePhoto, @NonNull ConstraintLayout itemArticleParent,
      @NonNull FdTextView labelCategory, @NonNull FdTextView labelTitle,
      @NonNull LinearLayout layoutInfo, @NonNull RelativeLayout tagSponsored) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.itemArticleParent = itemArticleParent;
    this.labelCategory = labelCategory;
    this.labelTitle = labelTitle;
    this.layoutInfo = layoutInfo;
    this.tagSponsored = tagSponsored;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the item root itself, with parent used only for layout
    // parameters; attaching is done separately and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_homepage_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageArticleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping the
    // constructor; id records which lookup was last attempted.
    missingId: {
      id = R.id.imagePhoto;
      SquareImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      // No lookup for itemArticleParent: it is the root cast to ConstraintLayout, the same object
      // as rootView, so both names refer to one view.
      ConstraintLayout itemArticleParent = (ConstraintLayout) rootView;

      id = R.id.labelCategory;
      FdTextView labelCategory = ViewBindings.findChildViewById(rootView, id);
      if (labelCategory == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      FdTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tagSponsored;
      RelativeLayout tagSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tagSponsored == null) {
        break missingId;
      }

      // Reaching here means all five lookups returned views; the root is cast again for rootView.
      return new ItemHomepageArticleBinding((ConstraintLayout) rootView, imagePhoto,
          itemArticleParent, labelCategory, labelTitle, layoutInfo, tagSponsored);
    }
    // For example, if labelCategory is missing, the block exits with id equal to
    // R.id.labelCategory, and labelTitle and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
