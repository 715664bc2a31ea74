/*
 * Binds the view_follow layout, whose content is a follow list plus several state views: an empty
 * state, a full error, a bottom error, a bottom loader and a shimmer placeholder. Five of the six
 * children are included layouts. bind finds each of these as a plain view and wraps it in its own
 * binding, including ViewFollowLoadingShimmerBinding from this package, before calling the private
 * constructor. Any missing id ends the lookup and throws with that id's resource name, and no
 * instance is built.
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

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.fdcore.databinding.ComponentEmptyBinding;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.databinding.ViewErrorBottomBinding;
import com.galtania.main.R;

public final class ViewFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentEmptyBinding layoutEmptyFollow;

  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ViewErrorBottomBinding layoutErrorBottom;

  @NonNull
  public final RecyclerView listFollow;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  /**
   * Wraps the shimmer placeholder; its own bind requires that child to be a ShimmerFrameLayout.
   */
  @NonNull
  public final ViewFollowLoadingShimmerBinding shimmerLoaderFollow;

  private ViewFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentEmptyBinding layoutEmptyFollow, @NonNull ViewErrorBinding layoutError,
      @NonNull ViewErrorBottomBinding layoutErrorBottom, @NonNull RecyclerView listFollow,
      @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull ViewFollowLoadingShimmerBinding shimmerLoaderFollow) {
    this.rootView = rootView;
    this.layoutEmptyFollow = layoutEmptyFollow;
    this.layoutError = layoutError;
    this.layoutErrorBottom = layoutErrorBottom;
    this.listFollow = listFollow;
    this.loaderBottom = loaderBottom;
    this.shimmerLoaderFollow = shimmerLoaderFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attachment, if requested, follows
    // separately, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.view_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFollowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent id. id always holds the id under
    // search, so the message after the block names it.
    missingId: {
      id = R.id.layoutEmptyFollow;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself.
      View layoutEmptyFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyFollow == null) {
        break missingId;
      }
      ComponentEmptyBinding binding_layoutEmptyFollow = ComponentEmptyBinding.bind(layoutEmptyFollow);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.layoutErrorBottom;
      View layoutErrorBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorBottom == null) {
        break missingId;
      }
      ViewErrorBottomBinding binding_layoutErrorBottom = ViewErrorBottomBinding.bind(layoutErrorBottom);

      id = R.id.listFollow;
      RecyclerView listFollow = ViewBindings.findChildViewById(rootView, id);
      if (listFollow == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      id = R.id.shimmerLoaderFollow;
      View shimmerLoaderFollow = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoaderFollow == null) {
        break missingId;
      }
      // A child with this id that is not a ShimmerFrameLayout fails inside the nested bind with
      // ClassCastException rather than with the missing-view message.
      ViewFollowLoadingShimmerBinding binding_shimmerLoaderFollow = ViewFollowLoadingShimmerBinding.bind(shimmerLoaderFollow);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewFollowBinding((ConstraintLayout) rootView, binding_layoutEmptyFollow,
          binding_layoutError, binding_layoutErrorBottom, listFollow, binding_loaderBottom,
          binding_shimmerLoaderFollow);
    }
    // Example: with shimmerLoaderFollow absent, the five earlier lookups and wraps have already
    // run, and the message names R.id.shimmerLoaderFollow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
