/*
 * Binds the item_horizontal_article_card layout: a ConstraintLayout root with an image and three
 * FdTextView labels. inflate creates the tree and calls bind. bind takes the root itself as
 * componentArticle, then finds the image and the three labels beneath it in a fixed order, and
 * throws naming the first id that is absent.
 */
package com.galtania.main.databinding;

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
import com.galtania.main.R;

/**
 * A view binding implementation for {@link com.galtania.main.R.layout#item_horizontal_article_card item_horizontal_article_card.xml}
 * layout file.
 */
public final class ItemHorizontalArticleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root that getRoot returns, exposed under the root's own id.
   */
  @NonNull
  public final ConstraintLayout componentArticle;

  @NonNull
  public final AppCompatImageView imageArticle;

  @NonNull
  public final FdTextView textCategory;

  @NonNull
  public final FdTextView textSponsored;

  @NonNull
  public final FdTextView textTitle;

  private ItemHorizontalArticleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout componentArticle, @NonNull AppCompatImageView imageArticle,
      @NonNull FdTextView textCategory, @NonNull FdTextView textSponsored,
      @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.componentArticle = componentArticle;
    this.imageArticle = imageArticle;
    this.textCategory = textCategory;
    this.textSponsored = textSponsored;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalArticleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalArticleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_article_card, parent, false);
    // attachToParent only controls this manual add; inflation always happens detached, so a null
    // parent with true ends in an exception here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalArticleCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The root is cast instead of looked up because ViewBindings.findChildViewById searches only
      // the root's children and so would never match the root's own id.
      ConstraintLayout componentArticle = (ConstraintLayout) rootView;

      // The four lookups run top to bottom; for example, with imageArticle present but
      // textCategory and textTitle both missing, the exception names textCategory.
      id = R.id.imageArticle;
      AppCompatImageView imageArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageArticle == null) {
        break missingId;
      }

      id = R.id.textCategory;
      FdTextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.textSponsored;
      FdTextView textSponsored = ViewBindings.findChildViewById(rootView, id);
      if (textSponsored == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FdTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView and componentArticle are passed as the same view, cast once for each parameter.
      return new ItemHorizontalArticleCardBinding((ConstraintLayout) rootView, componentArticle,
          imageArticle, textCategory, textSponsored, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
