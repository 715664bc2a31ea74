/*
 * Gives typed access to the views of the item_article_home layout. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up four required children by id, reuses the
 * root as itemArticleParent, and stores everything in final fields. Code that inflates the layout
 * elsewhere can call bind directly; either way a layout lacking one of those ids fails inside
 * bind, so a returned binding never holds null views.
 */
package com.galtania.main.databinding;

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
import com.galtania.main.R;

public final class ItemArticleHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ConstraintLayout itemArticleParent;

  @NonNull
  public final FdTextView labelTitle;

  @NonNull
  public final FdTextView labelWriter;

  @NonNull
  public final ConstraintLayout layoutContent;

  private ItemArticleHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imagePhoto,
      @NonNull ConstraintLayout itemArticleParent, @NonNull FdTextView labelTitle,
      @NonNull FdTextView labelWriter, @NonNull ConstraintLayout layoutContent) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.itemArticleParent = itemArticleParent;
    this.labelTitle = labelTitle;
    this.labelWriter = labelWriter;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root rather than the parent,
    // while parent still supplies layout parameters; the addView below then attaches it, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id that was
    // not found.
    missingId: {
      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      // The root doubles as itemArticleParent; this cast runs only after imagePhoto is found, so a
      // layout missing imagePhoto reports that id even if its root is not a ConstraintLayout.
      ConstraintLayout itemArticleParent = (ConstraintLayout) rootView;

      id = R.id.labelTitle;
      FdTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labelWriter;
      FdTextView labelWriter = ViewBindings.findChildViewById(rootView, id);
      if (labelWriter == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new ItemArticleHomeBinding((ConstraintLayout) rootView, imagePhoto,
          itemArticleParent, labelTitle, labelWriter, layoutContent);
    }
    // Reached only by a break. For example, with imagePhoto and labelTitle present but labelWriter
    // absent, id is R.id.labelWriter here, layoutContent is never looked up, and the message names
    // labelWriter's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
