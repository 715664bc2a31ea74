/*
 * Inflates the item_search_article layout, or wraps a ConstraintLayout root, and keeps typed
 * references to its image and three text views. bind looks up imageArticle, textAuthorName,
 * textCategoryName and textTitle in that order. At the first one absent it converts the saved id
 * to a resource name and throws a NullPointerException. Every instance comes from bind, so each
 * field holds a view that was found.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class ItemSearchArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is an AppCompatImageView, so a plain ImageView carrying this id would fail bind with a
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final AppCompatImageView imageArticle;

  @NonNull
  public final FdTextView textAuthorName;

  @NonNull
  public final FdTextView textCategoryName;

  @NonNull
  public final FdTextView textTitle;

  /**
   * The constructor is private and is called only from bind once all four lookups have returned
   * views.
   */
  private ItemSearchArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageArticle, @NonNull FdTextView textAuthorName,
      @NonNull FdTextView textCategoryName, @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.imageArticle = imageArticle;
    this.textAuthorName = textAuthorName;
    this.textCategoryName = textCategoryName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false so the returned view is the item itself. parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_search_article, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchArticleBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The order sets which name is reported. For example, if textAuthorName and textTitle are
      // both absent, the break happens with id equal to R.id.textAuthorName.
      id = R.id.imageArticle;
      AppCompatImageView imageArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageArticle == null) {
        break missingId;
      }

      id = R.id.textAuthorName;
      FdTextView textAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorName == null) {
        break missingId;
      }

      id = R.id.textCategoryName;
      FdTextView textCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryName == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FdTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong class raises a
      // ClassCastException only when every child was found.
      return new ItemSearchArticleBinding((ConstraintLayout) rootView, imageArticle, textAuthorName,
          textCategoryName, textTitle);
    }
    // Turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
