/*
 * Binds the view_photo_detail layout, rooted at a ConstraintLayout, to three AppCompatImageViews,
 * two preview containers, two RecyclerViews, a text view and the root itself. The inflate
 * overloads inflate the tree and pass it to bind. bind resolves the child ids in field order and
 * throws at the first one that is absent. After a successful bind the fields do not change, and
 * callers reach the whole tree through getRoot.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;

public final class ViewPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final AppCompatImageView buttonLeft;

  @NonNull
  public final AppCompatImageView buttonRight;

  @NonNull
  public final ConstraintLayout containerBigImagePreview;

  @NonNull
  public final LinearLayout containerImagePreview;

  /**
   * Same object as rootView, because bind stores the cast root in both fields.
   */
  @NonNull
  public final ConstraintLayout layoutPhotoDetail;

  /**
   * Typed as RecyclerView, so the view with the listBigPreview id must be a RecyclerView or a
   * subclass, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final RecyclerView listBigPreview;

  @NonNull
  public final RecyclerView listPreview;

  @NonNull
  public final FdTextView textPhotoNumber;

  private ViewPhotoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull AppCompatImageView buttonLeft,
      @NonNull AppCompatImageView buttonRight, @NonNull ConstraintLayout containerBigImagePreview,
      @NonNull LinearLayout containerImagePreview, @NonNull ConstraintLayout layoutPhotoDetail,
      @NonNull RecyclerView listBigPreview, @NonNull RecyclerView listPreview,
      @NonNull FdTextView textPhotoNumber) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.containerBigImagePreview = containerBigImagePreview;
    this.containerImagePreview = containerImagePreview;
    this.layoutPhotoDetail = layoutPhotoDetail;
    this.listBigPreview = listBigPreview;
    this.listPreview = listPreview;
    this.textPhotoNumber = textPhotoNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, with no parent involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but nothing is attached here; addView below handles
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The nine public fields come from eight lookups plus the root cast; with buttonClose through
    // containerImagePreview present but listBigPreview absent, id is R.id.listBigPreview when the
    // block is left.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonLeft;
      AppCompatImageView buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      AppCompatImageView buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.containerBigImagePreview;
      ConstraintLayout containerBigImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (containerBigImagePreview == null) {
        break missingId;
      }

      id = R.id.containerImagePreview;
      LinearLayout containerImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (containerImagePreview == null) {
        break missingId;
      }

      // Cast in the middle of the lookups, so the five earlier ids are checked before the root
      // type and the three later ones after it.
      ConstraintLayout layoutPhotoDetail = (ConstraintLayout) rootView;

      id = R.id.listBigPreview;
      RecyclerView listBigPreview = ViewBindings.findChildViewById(rootView, id);
      if (listBigPreview == null) {
        break missingId;
      }

      id = R.id.listPreview;
      RecyclerView listPreview = ViewBindings.findChildViewById(rootView, id);
      if (listPreview == null) {
        break missingId;
      }

      id = R.id.textPhotoNumber;
      FdTextView textPhotoNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhotoNumber == null) {
        break missingId;
      }

      // rootView is cast again here; it already passed the same cast above, so this cast cannot
      // fail.
      return new ViewPhotoDetailBinding((ConstraintLayout) rootView, buttonClose, buttonLeft,
          buttonRight, containerBigImagePreview, containerImagePreview, layoutPhotoDetail,
          listBigPreview, listPreview, textPhotoNumber);
    }
    // Only reached by break, so id names the first absent child view and never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
