/*
 * Gives typed field access to the views of the item_feed layout, so callers use fields instead of
 * looking views up by id. Both inflate methods build the tree from R.layout.item_feed and pass its
 * root to bind. bind finds each required child, wraps the included user block in its own
 * ComponentUserBinding, and either returns a filled instance or throws an exception naming the
 * first view it could not find. All fields are final and set once in the private constructor, so
 * an instance exists only after every lookup has succeeded.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdCheckedTextView;
import com.galtania.components.view.FdTextView;
import com.galtania.components.view.ReadMoreFeedTextView;
import com.galtania.fdcore.R;

public final class ItemFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdTextView buttonComment;

  @NonNull
  public final FdCheckedTextView buttonLove;

  @NonNull
  public final FdTextView buttonMore;

  @NonNull
  public final ImageView imageLove;

  @NonNull
  public final AppCompatImageView imagePhoto;

  @NonNull
  public final ReadMoreFeedTextView labelCaption;

  @NonNull
  public final FdTextView labelDate;

  @NonNull
  public final FdTextView labelProductTags;

  @NonNull
  public final ConstraintLayout layoutActionBottom;

  /**
   * This field is a nested binding, not a view: bind finds the included block's root as a plain
   * View and hands it to ComponentUserBinding.bind.
   */
  @NonNull
  public final ComponentUserBinding layoutUserTop;

  /**
   * Private so that bind is the only caller, and bind calls it only after every argument has been
   * found.
   */
  private ItemFeedBinding(@NonNull ConstraintLayout rootView, @NonNull FdTextView buttonComment,
      @NonNull FdCheckedTextView buttonLove, @NonNull FdTextView buttonMore,
      @NonNull ImageView imageLove, @NonNull AppCompatImageView imagePhoto,
      @NonNull ReadMoreFeedTextView labelCaption, @NonNull FdTextView labelDate,
      @NonNull FdTextView labelProductTags, @NonNull ConstraintLayout layoutActionBottom,
      @NonNull ComponentUserBinding layoutUserTop) {
    this.rootView = rootView;
    this.buttonComment = buttonComment;
    this.buttonLove = buttonLove;
    this.buttonMore = buttonMore;
    this.imageLove = imageLove;
    this.imagePhoto = imagePhoto;
    this.labelCaption = labelCaption;
    this.labelDate = labelDate;
    this.labelProductTags = labelProductTags;
    this.layoutActionBottom = layoutActionBottom;
    this.layoutUserTop = layoutUserTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the layout_
    // attributes on the root tag are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the call returns the layout's own root and not parent;
    // a non-null parent still supplies LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_feed, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss. If buttonComment is present but
    // buttonLove is absent, id holds R.id.buttonLove at the break, and no later id is tried.
    missingId: {
      id = R.id.buttonComment;
      // Assigning to a typed local casts the found view, so a view with this id but of another
      // class throws a ClassCastException here instead of producing the missing-view message.
      FdTextView buttonComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonComment == null) {
        break missingId;
      }

      id = R.id.buttonLove;
      FdCheckedTextView buttonLove = ViewBindings.findChildViewById(rootView, id);
      if (buttonLove == null) {
        break missingId;
      }

      id = R.id.buttonMore;
      FdTextView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.imageLove;
      ImageView imageLove = ViewBindings.findChildViewById(rootView, id);
      if (imageLove == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      AppCompatImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.labelCaption;
      ReadMoreFeedTextView labelCaption = ViewBindings.findChildViewById(rootView, id);
      if (labelCaption == null) {
        break missingId;
      }

      id = R.id.labelDate;
      FdTextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.labelProductTags;
      FdTextView labelProductTags = ViewBindings.findChildViewById(rootView, id);
      if (labelProductTags == null) {
        break missingId;
      }

      id = R.id.layoutActionBottom;
      ConstraintLayout layoutActionBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBottom == null) {
        break missingId;
      }

      id = R.id.layoutUserTop;
      // Kept as a plain View because the included root only gets its typed wrapper on the next
      // line.
      View layoutUserTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserTop == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view.
      ComponentUserBinding binding_layoutUserTop = ComponentUserBinding.bind(layoutUserTop);

      // The root cast happens only here, after all child lookups have passed.
      return new ItemFeedBinding((ConstraintLayout) rootView, buttonComment, buttonLove, buttonMore,
          imageLove, imagePhoto, labelCaption, labelDate, labelProductTags, layoutActionBottom,
          binding_layoutUserTop);
    }
    // Turns the numeric id into its full name, such as com.galtania.fdcore:id/buttonComment, so the
    // message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the success path returns inside the block. The label
    // and this String can share the name missingId because Java keeps labels in a separate
    // namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
