/*
 * Gives typed access to the RecyclerView and title TextView inside the
 * view_related_article_section layout. inflate creates the views and passes the root to bind,
 * which finds both children under that root and builds the binding. A missing child aborts with a
 * NullPointerException naming it.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ViewRelatedArticleSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listArticle;

  @NonNull
  public final TextView textTitleRelatedArticle;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ViewRelatedArticleSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listArticle, @NonNull TextView textTitleRelatedArticle) {
    this.rootView = rootView;
    this.listArticle = listArticle;
    this.textTitleRelatedArticle = textTitleRelatedArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRelatedArticleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRelatedArticleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root even when attaching, because attachment is done afterwards with
    // addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.view_related_article_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRelatedArticleSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.listArticle;
      // Assigning the generic lookup result to a RecyclerView inserts a cast, so a view of another
      // class under this id throws ClassCastException.
      RecyclerView listArticle = ViewBindings.findChildViewById(rootView, id);
      if (listArticle == null) {
        break missingId;
      }

      id = R.id.textTitleRelatedArticle;
      TextView textTitleRelatedArticle = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRelatedArticle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which the layout's top element must be.
      return new ViewRelatedArticleSectionBinding((ConstraintLayout) rootView, listArticle,
          textTitleRelatedArticle);
    }
    // If listArticle is missing, the lookup stops before the title check, so only listArticle is
    // named even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
