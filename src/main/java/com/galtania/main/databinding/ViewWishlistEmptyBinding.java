/*
 * Holds typed references to the view_wishlist_empty layout, a ConstraintLayout root holding an
 * image, two text views and a button. The inflate methods produce the view tree and call bind,
 * which resolves the four children by id and throws a NullPointerException naming the first
 * missing one. ViewWishlistRevampBinding.bind also calls this bind on the included empty-state
 * view, so that view must itself be a ConstraintLayout.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ViewWishlistEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonExplore;

  @NonNull
  public final AppCompatImageView imageNoResult;

  /**
   * Refers to the same object as rootView, because the layout's root doubles as the layoutEmpty
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final FdTextView textEmpty;

  @NonNull
  public final FdTextView textEmptyDescription;

  private ViewWishlistEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonExplore, @NonNull AppCompatImageView imageNoResult,
      @NonNull ConstraintLayout layoutEmpty, @NonNull FdTextView textEmpty,
      @NonNull FdTextView textEmptyDescription) {
    this.rootView = rootView;
    this.buttonExplore = buttonExplore;
    this.imageNoResult = imageNoResult;
    this.layoutEmpty = layoutEmpty;
    this.textEmpty = textEmpty;
    this.textEmptyDescription = textEmptyDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which bind needs because layoutEmpty is
    // taken from that root.
    View root = inflater.inflate(R.layout.view_wishlist_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWishlistEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonExplore;
      FdButton buttonExplore = ViewBindings.findChildViewById(rootView, id);
      if (buttonExplore == null) {
        break missingId;
      }

      id = R.id.imageNoResult;
      AppCompatImageView imageNoResult = ViewBindings.findChildViewById(rootView, id);
      if (imageNoResult == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view, so id is left at R.id.imageNoResult
      // here. A failure on textEmpty next still reports R.id.textEmpty because id is reassigned
      // before that lookup.
      ConstraintLayout layoutEmpty = (ConstraintLayout) rootView;

      id = R.id.textEmpty;
      FdTextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.textEmptyDescription;
      FdTextView textEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyDescription == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding's root and once as layoutEmpty, so both
      // fields point to the same view.
      return new ViewWishlistEmptyBinding((ConstraintLayout) rootView, buttonExplore, imageNoResult,
          layoutEmpty, textEmpty, textEmptyDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
