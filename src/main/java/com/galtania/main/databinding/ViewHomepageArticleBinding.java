/*
 * Holds direct references to the children of the view_homepage_article layout, so callers skip
 * repeated view lookups. Either inflate builds the view tree and passes its root to bind, or a
 * caller hands an already inflated tree straight to bind. bind looks up each required child in a
 * fixed order, wraps the included error, errorHome and loader views in their own bindings, and
 * then calls the private constructor. A missing child makes bind throw, so a returned instance has
 * every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.components.view.FdImageHighlight;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.databinding.ViewErrorHomeBinding;
import com.galtania.fdcore.databinding.ViewErrorTopBinding;
import com.galtania.main.R;

public final class ViewHomepageArticleBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and reached only through getRoot, which narrows
   * ViewBinding's View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSeeMoreArticles;

  /**
   * This is a binding over the included view with id error, so that layout's own children are
   * reached as its fields rather than through this class.
   */
  @NonNull
  public final ViewErrorTopBinding error;

  @NonNull
  public final ViewErrorHomeBinding errorHome;

  @NonNull
  public final FdImageHighlight imageArticle;

  @NonNull
  public final FdTextView labelCategory;

  @NonNull
  public final FdTextView labelTitle;

  @NonNull
  public final FdTextView labelWelcome;

  @NonNull
  public final LinearLayout layoutArticleHighlight;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView listHomepageArticles;

  @NonNull
  public final ComponentLoaderBinding loader;

  @NonNull
  public final RelativeLayout tagSponsored;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each stored argument is
   * non-null.
   */
  private ViewHomepageArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSeeMoreArticles, @NonNull ViewErrorTopBinding error,
      @NonNull ViewErrorHomeBinding errorHome, @NonNull FdImageHighlight imageArticle,
      @NonNull FdTextView labelCategory, @NonNull FdTextView labelTitle,
      @NonNull FdTextView labelWelcome, @NonNull LinearLayout layoutArticleHighlight,
      @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView listHomepageArticles,
      @NonNull ComponentLoaderBinding loader, @NonNull RelativeLayout tagSponsored) {
    this.rootView = rootView;
    this.btnSeeMoreArticles = btnSeeMoreArticles;
    this.error = error;
    this.errorHome = errorHome;
    this.imageArticle = imageArticle;
    this.labelCategory = labelCategory;
    this.labelTitle = labelTitle;
    this.labelWelcome = labelWelcome;
    this.layoutArticleHighlight = layoutArticleHighlight;
    this.layoutTitle = layoutTitle;
    this.listHomepageArticles = listHomepageArticles;
    this.loader = loader;
    this.tagSponsored = tagSponsored;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's own layout attributes are not turned into layout params, so
   * a later addView falls back to the container's defaults.
   */
  @NonNull
  public static ViewHomepageArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomepageArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // separately below so that bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.view_homepage_article, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomepageArticleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in the order below and stop at the first miss. For example, if labelTitle and
    // loader are both absent, id is left at labelTitle and only that view is reported.
    missingId: {
      id = R.id.btnSeeMoreArticles;
      ImageView btnSeeMoreArticles = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMoreArticles == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The found view is wrapped before the next id is set, so the error field exposes the
      // included layout's children as a binding.
      ViewErrorTopBinding binding_error = ViewErrorTopBinding.bind(error);

      id = R.id.errorHome;
      View errorHome = ViewBindings.findChildViewById(rootView, id);
      if (errorHome == null) {
        break missingId;
      }
      ViewErrorHomeBinding binding_errorHome = ViewErrorHomeBinding.bind(errorHome);

      id = R.id.imageArticle;
      FdImageHighlight imageArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageArticle == null) {
        break missingId;
      }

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

      id = R.id.labelWelcome;
      FdTextView labelWelcome = ViewBindings.findChildViewById(rootView, id);
      if (labelWelcome == null) {
        break missingId;
      }

      id = R.id.layoutArticleHighlight;
      LinearLayout layoutArticleHighlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticleHighlight == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.listHomepageArticles;
      RecyclerView listHomepageArticles = ViewBindings.findChildViewById(rootView, id);
      if (listHomepageArticles == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loader = ComponentLoaderBinding.bind(loader);

      id = R.id.tagSponsored;
      RelativeLayout tagSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tagSponsored == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, after all lookups have passed.
      return new ViewHomepageArticleBinding((ConstraintLayout) rootView, btnSeeMoreArticles,
          binding_error, binding_errorHome, imageArticle, labelCategory, labelTitle, labelWelcome,
          layoutArticleHighlight, layoutTitle, listHomepageArticles, binding_loader, tagSponsored);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a name of
    // the form package:id/entry, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
