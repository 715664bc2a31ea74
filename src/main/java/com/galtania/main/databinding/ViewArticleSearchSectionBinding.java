/*
 * Binds R.layout.view_article_search_section: a ConstraintLayout root with a title section, a
 * RecyclerView and an FdTextView. inflate creates the tree and calls bind. bind finds the three
 * children in declaration order, wraps the title child in ViewTitleSectionBinding, and stores
 * everything in final fields. The first missing child stops bind with a NullPointerException
 * naming its ID.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ViewArticleSearchSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding from the same package, built from the child under R.id.componentTitleSection.
   */
  @NonNull
  public final ViewTitleSectionBinding componentTitleSection;

  @NonNull
  public final RecyclerView listArticle;

  @NonNull
  public final FdTextView textNotFound;

  private ViewArticleSearchSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleSectionBinding componentTitleSection, @NonNull RecyclerView listArticle,
      @NonNull FdTextView textNotFound) {
    this.rootView = rootView;
    this.componentTitleSection = componentTitleSection;
    this.listArticle = listArticle;
    this.textNotFound = textNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind gets the inflated root. The parent only lends layout params and
    // is attached to by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_article_search_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleSearchSectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.componentTitleSection;
      View componentTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleSection == null) {
        break missingId;
      }
      // Example: if this child is found but listArticle is missing, the title child is already
      // wrapped. The break after the listArticle lookup then discards it and reports
      // R.id.listArticle.
      ViewTitleSectionBinding binding_componentTitleSection = ViewTitleSectionBinding.bind(componentTitleSection);

      id = R.id.listArticle;
      RecyclerView listArticle = ViewBindings.findChildViewById(rootView, id);
      if (listArticle == null) {
        break missingId;
      }

      id = R.id.textNotFound;
      FdTextView textNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textNotFound == null) {
        break missingId;
      }

      return new ViewArticleSearchSectionBinding((ConstraintLayout) rootView,
          binding_componentTitleSection, listArticle, textNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
