/*
 * Holds typed references to the views of the item_try_review layout, so callers can fill in its
 * image, name, date, review text and join button without looking views up by id themselves. Both
 * inflate overloads build the layout and pass the new root to bind. bind finds each required
 * child, throws if any is absent, and otherwise stores them all in one immutable instance. The
 * root must be a ConstraintLayout. getRoot exposes it, and so does the componentTryReview field,
 * which is the root object itself rather than a child.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemTryReviewBinding implements ViewBinding {
  /**
   * The inflated root, typed as ConstraintLayout because bind casts the given view to that class
   * before building an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View boundary;

  @NonNull
  public final FdButton buttonJoin;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for it, because the
   * child lookup does not examine the root view itself.
   */
  @NonNull
  public final ConstraintLayout componentTryReview;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final View containerImage;

  @NonNull
  public final AppCompatImageView imageTryReview;

  @NonNull
  public final FdTextView textDate;

  @NonNull
  public final FdTextView textName;

  @NonNull
  public final FdTextView textTryReview;

  /**
   * Private, so every instance comes from bind, and only after each of the eight looked-up views
   * was found non-null.
   */
  private ItemTryReviewBinding(@NonNull ConstraintLayout rootView, @NonNull View boundary,
      @NonNull FdButton buttonJoin, @NonNull ConstraintLayout componentTryReview,
      @NonNull LinearLayout containerContent, @NonNull View containerImage,
      @NonNull AppCompatImageView imageTryReview, @NonNull FdTextView textDate,
      @NonNull FdTextView textName, @NonNull FdTextView textTryReview) {
    this.rootView = rootView;
    this.boundary = boundary;
    this.buttonJoin = buttonJoin;
    this.componentTryReview = componentTryReview;
    this.containerContent = containerContent;
    this.containerImage = containerImage;
    this.imageTryReview = imageTryReview;
    this.textDate = textDate;
    this.textName = textName;
    this.textTryReview = textTryReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTryReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTryReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout params fit that container, but always with
    // attach false, so the returned view is the item root rather than the parent; any attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.item_try_review, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then fails here with a
      // NullPointerException, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTryReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set, for the error below.
    int id;
    // Lookups run in this fixed order, so when several views are absent the error names the first
    // one, for example boundary before buttonJoin.
    missingId: {
      id = R.id.boundary;
      View boundary = ViewBindings.findChildViewById(rootView, id);
      if (boundary == null) {
        break missingId;
      }

      id = R.id.buttonJoin;
      FdButton buttonJoin = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoin == null) {
        break missingId;
      }

      // Needs no lookup and can't be null, but a root that is not a ConstraintLayout throws
      // ClassCastException here, after boundary and buttonJoin were already found.
      ConstraintLayout componentTryReview = (ConstraintLayout) rootView;

      id = R.id.containerContent;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.containerImage;
      View containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.imageTryReview;
      AppCompatImageView imageTryReview = ViewBindings.findChildViewById(rootView, id);
      if (imageTryReview == null) {
        break missingId;
      }

      id = R.id.textDate;
      FdTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textName;
      FdTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textTryReview;
      FdTextView textTryReview = ViewBindings.findChildViewById(rootView, id);
      if (textTryReview == null) {
        break missingId;
      }

      // Reached only when all eight children were found, so every @NonNull field of the new
      // instance is set.
      return new ItemTryReviewBinding((ConstraintLayout) rootView, boundary, buttonJoin,
          componentTryReview, containerContent, containerImage, imageTryReview, textDate, textName,
          textTryReview);
    }
    // Turns the failing id into its full resource name in package:type/entry form, ending in
    // something like id/textDate, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a layout that lacks a view fail at once, instead of on first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
