/*
 * Binds the item_beauty_id_empty layout: a root ConstraintLayout holding an image, a text group
 * with title and subtitle, and a complete button. Either inflate overload inflates the layout and
 * hands the root to bind. bind resolves each required child by id and returns a holder with every
 * reference filled, or throws naming the first absent view. The fields are final, so the
 * references fixed at bind time last as long as the holder.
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

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemBeautyIdEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonComplete;

  /**
   * This refers to the same view as rootView; bind takes it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout componentBeautyIdEmpty;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final FdTextView textSubTitle;

  @NonNull
  public final FdTextView textTitle;

  private ItemBeautyIdEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonComplete, @NonNull ConstraintLayout componentBeautyIdEmpty,
      @NonNull ImageView image, @NonNull ConstraintLayout layoutText,
      @NonNull FdTextView textSubTitle, @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.componentBeautyIdEmpty = componentBeautyIdEmpty;
    this.image = image;
    this.layoutText = layoutText;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyIdEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyIdEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while not attaching lets it size the root with the parent's
    // layout params.
    View root = inflater.inflate(R.layout.item_beauty_id_empty, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyIdEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first failure skips the rest. For example, if
    // buttonComplete is found but image is not, the block exits with id still equal to R.id.image
    // and the textTitle lookup never runs.
    missingId: {
      id = R.id.buttonComplete;
      FdButton buttonComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplete == null) {
        break missingId;
      }

      // This is a cast, not a search, so it cannot break out. A root of another type fails here
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout componentBeautyIdEmpty = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutText;
      ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.textSubTitle;
      FdTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FdTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemBeautyIdEmptyBinding((ConstraintLayout) rootView, buttonComplete,
          componentBeautyIdEmpty, image, layoutText, textSubTitle, textTitle);
    }
    // Control arrives here only through a break, so id holds the resource whose view was absent.
    // Its name comes from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
