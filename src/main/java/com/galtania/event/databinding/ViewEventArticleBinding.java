/*
 * Binds the view_event_article layout: a ConstraintLayout root, also exposed as itemParent, with
 * an ImageView and five TextViews. bind finds each child by ID in the order imageArticle,
 * textAuthor, textBy, textDate, textTag, textTitle, and casts the root for itemParent between the
 * first and second lookups. The private constructor is reached only after all six lookups succeed.
 * The first lookup to return null ends the search, and its resource name goes into a
 * NullPointerException.
 */
package com.galtania.event.databinding;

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

import com.galtania.event.R;

public final class ViewEventArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageArticle;

  /**
   * This is the same object as rootView, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textBy;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textTitle;

  private ViewEventArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageArticle, @NonNull ConstraintLayout itemParent,
      @NonNull TextView textAuthor, @NonNull TextView textBy, @NonNull TextView textDate,
      @NonNull TextView textTag, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageArticle = imageArticle;
    this.itemParent = itemParent;
    this.textAuthor = textAuthor;
    this.textBy = textBy;
    this.textDate = textDate;
    this.textTag = textTag;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. The separate addView attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_event_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the failing ID to the throw. For example, if
    // textBy and textTag are both absent, textBy is checked first and is the one named, and the
    // later lookups never run.
    missingId: {
      id = R.id.imageArticle;
      ImageView imageArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageArticle == null) {
        break missingId;
      }

      // This cast is unguarded, so a root that is not a ConstraintLayout throws ClassCastException
      // here, after imageArticle has already been found.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.textAuthor;
      TextView textAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.textBy;
      TextView textBy = ViewBindings.findChildViewById(rootView, id);
      if (textBy == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textTag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewEventArticleBinding((ConstraintLayout) rootView, imageArticle, itemParent,
          textAuthor, textBy, textDate, textTag, textTitle);
    }
    // This is reached only through a break from the block above, and it converts the numeric ID to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
