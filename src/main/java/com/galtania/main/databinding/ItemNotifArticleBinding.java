/*
 * Binds the item_notif_article layout, whose RelativeLayout root holds eleven required children,
 * two of them FrameLayouts. inflate creates the tree and passes its root to bind, which resolves
 * each child id in field order, reuses the root as layoutParent, and builds the binding only after
 * all eleven lookups returned views. The id variable tracks the lookup in progress, so the first
 * absent view stops the search and its resource name goes into the thrown NullPointerException; no
 * partly filled binding is returned.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemNotifArticleBinding implements ViewBinding {
  /**
   * Same object as layoutParent; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as plain View, so it offers only View methods without a cast.
   */
  @NonNull
  public final View dividerArticle;

  @NonNull
  public final FrameLayout frameArticle;

  /**
   * Found under its own id, separate from frameArticle's, though both share the FrameLayout type.
   */
  @NonNull
  public final FrameLayout framePictureArticle;

  @NonNull
  public final ImageView imageArticle;

  @NonNull
  public final ImageView imageUnreadDotArticle;

  @NonNull
  public final AppCompatImageView imageUserArticle;

  @NonNull
  public final ImageView imageVerifiedArticle;

  @NonNull
  public final LinearLayout layoutArticleContent;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final FdTextView textDateArticle;

  @NonNull
  public final FdTextView textMessageArticle;

  @NonNull
  public final FdTextView textTitleArticle;

  private ItemNotifArticleBinding(@NonNull RelativeLayout rootView, @NonNull View dividerArticle,
      @NonNull FrameLayout frameArticle, @NonNull FrameLayout framePictureArticle,
      @NonNull ImageView imageArticle, @NonNull ImageView imageUnreadDotArticle,
      @NonNull AppCompatImageView imageUserArticle, @NonNull ImageView imageVerifiedArticle,
      @NonNull LinearLayout layoutArticleContent, @NonNull RelativeLayout layoutParent,
      @NonNull FdTextView textDateArticle, @NonNull FdTextView textMessageArticle,
      @NonNull FdTextView textTitleArticle) {
    this.rootView = rootView;
    this.dividerArticle = dividerArticle;
    this.frameArticle = frameArticle;
    this.framePictureArticle = framePictureArticle;
    this.imageArticle = imageArticle;
    this.imageUnreadDotArticle = imageUnreadDotArticle;
    this.imageUserArticle = imageUserArticle;
    this.imageVerifiedArticle = imageVerifiedArticle;
    this.layoutArticleContent = layoutArticleContent;
    this.layoutParent = layoutParent;
    this.textDateArticle = textDateArticle;
    this.textMessageArticle = textMessageArticle;
    this.textTitleArticle = textTitleArticle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root rather than the parent, while parent
    // still provides layout parameters; the manual addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_notif_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifArticleBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor and lands at the error code, with id naming
    // the view that was not found.
    missingId: {
      id = R.id.dividerArticle;
      View dividerArticle = ViewBindings.findChildViewById(rootView, id);
      if (dividerArticle == null) {
        break missingId;
      }

      id = R.id.frameArticle;
      FrameLayout frameArticle = ViewBindings.findChildViewById(rootView, id);
      if (frameArticle == null) {
        break missingId;
      }

      id = R.id.framePictureArticle;
      FrameLayout framePictureArticle = ViewBindings.findChildViewById(rootView, id);
      if (framePictureArticle == null) {
        break missingId;
      }

      id = R.id.imageArticle;
      ImageView imageArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageArticle == null) {
        break missingId;
      }

      id = R.id.imageUnreadDotArticle;
      ImageView imageUnreadDotArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageUnreadDotArticle == null) {
        break missingId;
      }

      id = R.id.imageUserArticle;
      AppCompatImageView imageUserArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageUserArticle == null) {
        break missingId;
      }

      id = R.id.imageVerifiedArticle;
      ImageView imageVerifiedArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageVerifiedArticle == null) {
        break missingId;
      }

      id = R.id.layoutArticleContent;
      LinearLayout layoutArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticleContent == null) {
        break missingId;
      }

      // Eight lookups precede this cast, so a root of another type yields ClassCastException only
      // when dividerArticle through layoutArticleContent all exist; an earlier missing view is
      // reported instead.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.textDateArticle;
      FdTextView textDateArticle = ViewBindings.findChildViewById(rootView, id);
      if (textDateArticle == null) {
        break missingId;
      }

      id = R.id.textMessageArticle;
      FdTextView textMessageArticle = ViewBindings.findChildViewById(rootView, id);
      if (textMessageArticle == null) {
        break missingId;
      }

      id = R.id.textTitleArticle;
      FdTextView textTitleArticle = ViewBindings.findChildViewById(rootView, id);
      if (textTitleArticle == null) {
        break missingId;
      }

      // Every lookup succeeded; casting the root again for rootView makes rootView and
      // layoutParent the same view.
      return new ItemNotifArticleBinding((RelativeLayout) rootView, dividerArticle, frameArticle,
          framePictureArticle, imageArticle, imageUnreadDotArticle, imageUserArticle,
          imageVerifiedArticle, layoutArticleContent, layoutParent, textDateArticle,
          textMessageArticle, textTitleArticle);
    }
    // Example: with every view present except imageUserArticle, the search stops at the sixth
    // lookup with id set to R.id.imageUserArticle, imageVerifiedArticle onward are never looked
    // up, and the message is the prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
