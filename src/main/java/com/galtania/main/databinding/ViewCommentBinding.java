/*
 * Wraps the view_comment layout so callers reach its post button, comment input, bottom bar, two
 * lists, two loaders and error views through typed fields instead of repeated id lookups. Both
 * inflate overloads build the layout and pass its root to bind. bind finds every child by id and
 * wraps the included error, loader and bottom-loader layouts in their own binding objects before
 * it builds the instance. If any child is missing, bind throws a NullPointerException naming that
 * id, so a returned binding always has every field set.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.components.view.FdEditText;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.databinding.ViewErrorBottomBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;

public final class ViewCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdTextView buttonPost;

  @NonNull
  public final FdEditText inputComment;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Holds a binding for an included layout, not a plain view; bind creates it from the view found
   * under the layoutError id.
   */
  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ViewErrorBottomBinding layoutErrorBottom;

  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final RecyclerView listComments;

  @NonNull
  public final RecyclerView listUsers;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  @NonNull
  public final LottieAnimationView loaderPostComment;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewCommentBinding(@NonNull ConstraintLayout rootView, @NonNull FdTextView buttonPost,
      @NonNull FdEditText inputComment, @NonNull ConstraintLayout layoutBottom,
      @NonNull ViewErrorBinding layoutError, @NonNull ViewErrorBottomBinding layoutErrorBottom,
      @NonNull ViewLoaderBinding layoutLoader, @NonNull RecyclerView listComments,
      @NonNull RecyclerView listUsers, @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull LottieAnimationView loaderPostComment) {
    this.rootView = rootView;
    this.buttonPost = buttonPost;
    this.inputComment = inputComment;
    this.layoutBottom = layoutBottom;
    this.layoutError = layoutError;
    this.layoutErrorBottom = layoutErrorBottom;
    this.layoutLoader = layoutLoader;
    this.listComments = listComments;
    this.listUsers = listUsers;
    this.loaderBottom = loaderBottom;
    this.loaderPostComment = loaderPostComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; the addView below does the attaching. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.view_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup stores its id before searching, so after a break the id still names the view
    // that was not found. Checks run in field order: if inputComment and listUsers are both
    // missing, only inputComment is reported.
    missingId: {
      id = R.id.buttonPost;
      FdTextView buttonPost = ViewBindings.findChildViewById(rootView, id);
      if (buttonPost == null) {
        break missingId;
      }

      id = R.id.inputComment;
      FdEditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The view found under layoutError is handed to the nested binding's bind, so its children
      // are exposed through one object.
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.layoutErrorBottom;
      View layoutErrorBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorBottom == null) {
        break missingId;
      }
      ViewErrorBottomBinding binding_layoutErrorBottom = ViewErrorBottomBinding.bind(layoutErrorBottom);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);

      id = R.id.listComments;
      RecyclerView listComments = ViewBindings.findChildViewById(rootView, id);
      if (listComments == null) {
        break missingId;
      }

      id = R.id.listUsers;
      RecyclerView listUsers = ViewBindings.findChildViewById(rootView, id);
      if (listUsers == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      id = R.id.loaderPostComment;
      LottieAnimationView loaderPostComment = ViewBindings.findChildViewById(rootView, id);
      if (loaderPostComment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException.
      return new ViewCommentBinding((ConstraintLayout) rootView, buttonPost, inputComment,
          layoutBottom, binding_layoutError, binding_layoutErrorBottom, binding_layoutLoader,
          listComments, listUsers, binding_loaderBottom, loaderPostComment);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
