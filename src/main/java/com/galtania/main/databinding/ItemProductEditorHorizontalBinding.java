/*
 * Binds the item_product_editor_horizontal layout to typed, final fields so callers get each child
 * view without searching for it again. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also wrap a tree inflated elsewhere. bind checks every required child,
 * casts the root and hands all the views to the private constructor. The binding does no further
 * lookups and never refreshes its fields, so it is only as valid as the tree it was built from.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemProductEditorHorizontalBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills this from the same view object as componentProductEditor, so
   * the two fields always name one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout componentContent;

  /**
   * Unlike every other field, this one is never searched for among the children. bind takes it
   * straight from the root view.
   */
  @NonNull
  public final ConstraintLayout componentProductEditor;

  @NonNull
  public final RelativeLayout componentProfile;

  @NonNull
  public final AppCompatImageView imagePhotoProfile;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final AppCompatImageView imageRating;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final FdTextView textBrandName;

  @NonNull
  public final FdTextView textProductName;

  @NonNull
  public final FdTextView textRating;

  @NonNull
  public final FdTextView textShadeName;

  @NonNull
  public final FdTextView textTotalRating;

  @NonNull
  public final FdTextView textUsername;

  /**
   * Private, so instances come only from bind. It runs no checks of its own and relies on bind
   * having found every argument.
   */
  private ItemProductEditorHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout componentContent, @NonNull ConstraintLayout componentProductEditor,
      @NonNull RelativeLayout componentProfile, @NonNull AppCompatImageView imagePhotoProfile,
      @NonNull ImageView imageProduct, @NonNull AppCompatImageView imageRating,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutRating,
      @NonNull FdTextView textBrandName, @NonNull FdTextView textProductName,
      @NonNull FdTextView textRating, @NonNull FdTextView textShadeName,
      @NonNull FdTextView textTotalRating, @NonNull FdTextView textUsername) {
    this.rootView = rootView;
    this.componentContent = componentContent;
    this.componentProductEditor = componentProductEditor;
    this.componentProfile = componentProfile;
    this.imagePhotoProfile = imagePhotoProfile;
    this.imageProduct = imageProduct;
    this.imageRating = imageRating;
    this.layoutContent = layoutContent;
    this.layoutRating = layoutRating;
    this.textBrandName = textBrandName;
    this.textProductName = textProductName;
    this.textRating = textRating;
    this.textShadeName = textShadeName;
    this.textTotalRating = textTotalRating;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root. The root
   * therefore keeps none from the XML and is left detached.
   */
  @NonNull
  public static ItemProductEditorHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductEditorHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container type. The
    // false flag keeps the root detached, and attaching is done by addView below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_editor_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductEditorHorizontalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id it was
    // searching for, and the code after the block reports it. Reaching the return means all 13
    // lookups succeeded.
    missingId: {
      id = R.id.componentContent;
      // findChildViewById searches only below the root. The result is cast to the variable's
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of yielding null.
      ConstraintLayout componentContent = ViewBindings.findChildViewById(rootView, id);
      if (componentContent == null) {
        break missingId;
      }

      // This step involves no lookup and leaves id unchanged, so it can never cause a break. The
      // cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout componentProductEditor = (ConstraintLayout) rootView;

      id = R.id.componentProfile;
      RelativeLayout componentProfile = ViewBindings.findChildViewById(rootView, id);
      if (componentProfile == null) {
        break missingId;
      }

      id = R.id.imagePhotoProfile;
      AppCompatImageView imagePhotoProfile = ViewBindings.findChildViewById(rootView, id);
      if (imagePhotoProfile == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.imageRating;
      AppCompatImageView imageRating = ViewBindings.findChildViewById(rootView, id);
      if (imageRating == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutRating;
      LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.textBrandName;
      FdTextView textBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textBrandName == null) {
        break missingId;
      }

      id = R.id.textProductName;
      FdTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textRating;
      FdTextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.textShadeName;
      FdTextView textShadeName = ViewBindings.findChildViewById(rootView, id);
      if (textShadeName == null) {
        break missingId;
      }

      id = R.id.textTotalRating;
      FdTextView textTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (textTotalRating == null) {
        break missingId;
      }

      id = R.id.textUsername;
      FdTextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      return new ItemProductEditorHorizontalBinding((ConstraintLayout) rootView, componentContent,
          componentProductEditor, componentProfile, imagePhotoProfile, imageProduct, imageRating,
          layoutContent, layoutRating, textBrandName, textProductName, textRating, textShadeName,
          textTotalRating, textUsername);
    }
    // Reached only through a break. For example, if both imageRating and textUsername are absent,
    // the imageRating lookup comes first, so the message names only imageRating.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means a caller never holds a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
