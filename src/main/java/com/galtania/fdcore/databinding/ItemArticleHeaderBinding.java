/*
 * Binds the item_article_header layout, whose only looked-up child is one FdTextView under a
 * ConstraintLayout root. inflate creates the tree and calls bind, which returns a binding when
 * labelHeader is found and throws with that id's resource name when it is not.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class ItemArticleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdTextView labelHeader;

  /**
   * Private; bind is the only caller.
   */
  private ItemArticleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdTextView labelHeader) {
    this.rootView = rootView;
    this.labelHeader = labelHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent given only for layout params; addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_article_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the labeled block can name it when that
    // lookup fails.
    int id;
    missingId: {
      id = R.id.labelHeader;
      FdTextView labelHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemArticleHeaderBinding((ConstraintLayout) rootView, labelHeader);
    }
    // labelHeader is the only lookup, so reaching here always means it was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
