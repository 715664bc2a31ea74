/*
 * Holds typed references to the views of the item_related_article layout. Either inflate overload
 * builds the view tree from that layout and hands its root to bind. bind looks up four required
 * children by id and passes them, with the root, to the private constructor. The root
 * ConstraintLayout is also exposed as containerArticle, so those two fields point at the same
 * object. Every field is final, so a binding never changes which views it refers to.
 */
package com.galtania.main.databinding;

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

import com.galtania.main.R;

public final class ItemRelatedArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerArticle;

  @NonNull
  public final ImageView imageArticle;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textSponsored;

  @NonNull
  public final TextView textTitle;

  private ItemRelatedArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerArticle, @NonNull ImageView imageArticle,
      @NonNull TextView textCategory, @NonNull TextView textSponsored,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerArticle = containerArticle;
    this.imageArticle = imageArticle;
    this.textCategory = textCategory;
    this.textSponsored = textSponsored;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as containerArticle.
    return rootView;
  }

  @NonNull
  public static ItemRelatedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but a non-null parent still lets
    // it build layout params for that parent. Attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_related_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedArticleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before it searches, so when a break leaves this block, id names the
    // first missing view. For example, with textCategory absent, imageArticle is found, then id
    // becomes R.id.textCategory and the break carries that id to the exception below.
    missingId: {
      // Throws ClassCastException if the given root is not a ConstraintLayout.
      ConstraintLayout containerArticle = (ConstraintLayout) rootView;

      id = R.id.imageArticle;
      ImageView imageArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageArticle == null) {
        break missingId;
      }

      id = R.id.textCategory;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.textSponsored;
      TextView textSponsored = ViewBindings.findChildViewById(rootView, id);
      if (textSponsored == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ItemRelatedArticleBinding((ConstraintLayout) rootView, containerArticle,
          imageArticle, textCategory, textSponsored, textTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, such as one
    // ending in id/textCategory, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
