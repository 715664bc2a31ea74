/*
 * Binds the item_article_v2 layout with the same set of views as item_article: a background image
 * and labels for tag, title, author, date and by, under a ConstraintLayout root that doubles as
 * itemParent. Here the labels are typed as plain TextView. inflate passes the new tree to bind.
 * bind fetches each child by id, in order, and returns the binding or throws with the first
 * missing id's name.
 */
package com.galtania.fdcore.databinding;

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

import com.galtania.fdcore.R;

public final class ItemArticleV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is final and non-null, because bind stops before construction if any lookup returns
   * null.
   */
  @NonNull
  public final ImageView imageArticleBg;

  /**
   * The root itself, taken without an id lookup, so it shares identity with rootView.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final TextView labelAuthor;

  @NonNull
  public final TextView labelBy;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelTag;

  @NonNull
  public final TextView labelTitle;

  /**
   * Private, so instances can only come from bind.
   */
  private ItemArticleV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageArticleBg, @NonNull ConstraintLayout itemParent,
      @NonNull TextView labelAuthor, @NonNull TextView labelBy, @NonNull TextView labelDate,
      @NonNull TextView labelTag, @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.imageArticleBg = imageArticleBg;
    this.itemParent = itemParent;
    this.labelAuthor = labelAuthor;
    this.labelBy = labelBy;
    this.labelDate = labelDate;
    this.labelTag = labelTag;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false builds layout params from it; attaching, if wanted, is
    // done on the next lines.
    View root = inflater.inflate(R.layout.item_article_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.imageArticleBg;
      ImageView imageArticleBg = ViewBindings.findChildViewById(rootView, id);
      if (imageArticleBg == null) {
        break missingId;
      }

      // The id search covers only the root's children, so the root is cast instead. Another root
      // type throws ClassCastException.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.labelAuthor;
      // Any TextView subclass satisfies this field. A view with this id that is not a TextView
      // fails the assignment with ClassCastException rather than returning null.
      TextView labelAuthor = ViewBindings.findChildViewById(rootView, id);
      if (labelAuthor == null) {
        break missingId;
      }

      id = R.id.labelBy;
      TextView labelBy = ViewBindings.findChildViewById(rootView, id);
      if (labelBy == null) {
        break missingId;
      }

      id = R.id.labelDate;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.labelTag;
      TextView labelTag = ViewBindings.findChildViewById(rootView, id);
      if (labelTag == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      return new ItemArticleV2Binding((ConstraintLayout) rootView, imageArticleBg, itemParent,
          labelAuthor, labelBy, labelDate, labelTag, labelTitle);
    }
    // The full resource name, such as package:id/labelTitle, is put into the message for the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
