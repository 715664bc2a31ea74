/*
 * Binds a menu sheet layout rooted in a CoordinatorLayout to typed references for three action
 * rows (post, product, review) and their views. Each row has an icon, a title text and a
 * description text, and the sheet also has a cancel control, an indicator image and a menu title.
 * The inflate overloads produce the root and delegate to bind. Bind resolves fifteen children by
 * id and takes one more reference, layoutContent, from the root itself. The lookups run in a fixed
 * order, and the first missing id ends the bind with a NullPointerException naming it, so a
 * returned binding has all seventeen fields set.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ComponentMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The three action rows are ConstraintLayout containers. Their matching icon and text fields are
   * separate lookups made from the root, not from inside these rows.
   */
  @NonNull
  public final ConstraintLayout actionAddPost;

  @NonNull
  public final ConstraintLayout actionAddProduct;

  @NonNull
  public final ConstraintLayout actionAddReview;

  @NonNull
  public final FdTextView buttonCancel;

  @NonNull
  public final ImageView buttonIndicator;

  @NonNull
  public final ImageView imageIconPost;

  @NonNull
  public final ImageView imageIconProduct;

  @NonNull
  public final ImageView imageIconReview;

  @NonNull
  public final FdTextView labelMenuTitle;

  /**
   * Refers to the same CoordinatorLayout as rootView; bind assigns the root to both rather than
   * searching for a child.
   */
  @NonNull
  public final CoordinatorLayout layoutContent;

  @NonNull
  public final FdTextView textDescriptionPost;

  @NonNull
  public final FdTextView textDescriptionProduct;

  @NonNull
  public final FdTextView textDescriptionReview;

  @NonNull
  public final FdTextView textPost;

  @NonNull
  public final FdTextView textProduct;

  @NonNull
  public final FdTextView textReview;

  /**
   * Private constructor; only bind calls it, after every lookup has succeeded, and it passes the
   * root cast twice for rootView and layoutContent.
   */
  private ComponentMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout actionAddPost, @NonNull ConstraintLayout actionAddProduct,
      @NonNull ConstraintLayout actionAddReview, @NonNull FdTextView buttonCancel,
      @NonNull ImageView buttonIndicator, @NonNull ImageView imageIconPost,
      @NonNull ImageView imageIconProduct, @NonNull ImageView imageIconReview,
      @NonNull FdTextView labelMenuTitle, @NonNull CoordinatorLayout layoutContent,
      @NonNull FdTextView textDescriptionPost, @NonNull FdTextView textDescriptionProduct,
      @NonNull FdTextView textDescriptionReview, @NonNull FdTextView textPost,
      @NonNull FdTextView textProduct, @NonNull FdTextView textReview) {
    this.rootView = rootView;
    this.actionAddPost = actionAddPost;
    this.actionAddProduct = actionAddProduct;
    this.actionAddReview = actionAddReview;
    this.buttonCancel = buttonCancel;
    this.buttonIndicator = buttonIndicator;
    this.imageIconPost = imageIconPost;
    this.imageIconProduct = imageIconProduct;
    this.imageIconReview = imageIconReview;
    this.labelMenuTitle = labelMenuTitle;
    this.layoutContent = layoutContent;
    this.textDescriptionPost = textDescriptionPost;
    this.textDescriptionProduct = textDescriptionProduct;
    this.textDescriptionReview = textDescriptionReview;
    this.textPost = textPost;
    this.textProduct = textProduct;
    this.textReview = textReview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not resolved against any container, so
    // the caller attaches and sizes the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of the parent, which bind requires. The
    // explicit addView then attaches it and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.component_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Failure order follows these lookups. For example, if actionAddReview and textReview are
      // both absent, id still holds actionAddReview's id when the break happens, so that is the
      // name reported.
      id = R.id.actionAddPost;
      ConstraintLayout actionAddPost = ViewBindings.findChildViewById(rootView, id);
      if (actionAddPost == null) {
        break missingId;
      }

      id = R.id.actionAddProduct;
      ConstraintLayout actionAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (actionAddProduct == null) {
        break missingId;
      }

      id = R.id.actionAddReview;
      ConstraintLayout actionAddReview = ViewBindings.findChildViewById(rootView, id);
      if (actionAddReview == null) {
        break missingId;
      }

      // buttonCancel is looked up with the FdTextView type, so the view with this id must be an
      // FdTextView or a subclass of it.
      id = R.id.buttonCancel;
      FdTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonIndicator;
      ImageView buttonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndicator == null) {
        break missingId;
      }

      id = R.id.imageIconPost;
      ImageView imageIconPost = ViewBindings.findChildViewById(rootView, id);
      if (imageIconPost == null) {
        break missingId;
      }

      id = R.id.imageIconProduct;
      ImageView imageIconProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageIconProduct == null) {
        break missingId;
      }

      id = R.id.imageIconReview;
      ImageView imageIconReview = ViewBindings.findChildViewById(rootView, id);
      if (imageIconReview == null) {
        break missingId;
      }

      id = R.id.labelMenuTitle;
      FdTextView labelMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelMenuTitle == null) {
        break missingId;
      }

      // Taken from the root with no lookup. A root that is not a CoordinatorLayout fails here with
      // ClassCastException, but only once the nine children above were found.
      CoordinatorLayout layoutContent = (CoordinatorLayout) rootView;

      // The checks resume after layoutContent, so the six text lookups below can still end the
      // bind with the exception.
      id = R.id.textDescriptionPost;
      FdTextView textDescriptionPost = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionPost == null) {
        break missingId;
      }

      id = R.id.textDescriptionProduct;
      FdTextView textDescriptionProduct = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionProduct == null) {
        break missingId;
      }

      id = R.id.textDescriptionReview;
      FdTextView textDescriptionReview = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionReview == null) {
        break missingId;
      }

      id = R.id.textPost;
      FdTextView textPost = ViewBindings.findChildViewById(rootView, id);
      if (textPost == null) {
        break missingId;
      }

      id = R.id.textProduct;
      FdTextView textProduct = ViewBindings.findChildViewById(rootView, id);
      if (textProduct == null) {
        break missingId;
      }

      id = R.id.textReview;
      FdTextView textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Since every parameter is a
      // distinct type or sits in a fixed position, swapping two FdTextView arguments here would
      // compile but mislabel the fields.
      return new ComponentMenuBinding((CoordinatorLayout) rootView, actionAddPost, actionAddProduct,
          actionAddReview, buttonCancel, buttonIndicator, imageIconPost, imageIconProduct,
          imageIconReview, labelMenuTitle, layoutContent, textDescriptionPost,
          textDescriptionProduct, textDescriptionReview, textPost, textProduct, textReview);
    }
    // getResourceName converts the recorded int id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
