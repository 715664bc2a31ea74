/*
 * Gives typed, direct access to the children of the view_latest_videos layout. inflate creates the
 * tree and hands its root to bind; bind can also be called on a tree inflated elsewhere. bind
 * checks seven children in a fixed order, wraps the error, errorHome and loader includes in their
 * own bindings, and then builds the instance. The first absent child ends the lookups with an
 * exception that names it.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.databinding.ViewErrorHomeBinding;
import com.galtania.fdcore.databinding.ViewErrorTopBinding;
import com.galtania.main.R;

public final class ViewLatestVideosBinding implements ViewBinding {
  /**
   * This is kept private and exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSeeMoreVideos;

  @NonNull
  public final ViewErrorTopBinding error;

  @NonNull
  public final ViewErrorHomeBinding errorHome;

  @NonNull
  public final FdTextView labelWelcome;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView listVideos;

  @NonNull
  public final ComponentLoaderBinding loader;

  /**
   * Called only from bind once every child has been found, so no argument is null.
   */
  private ViewLatestVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSeeMoreVideos, @NonNull ViewErrorTopBinding error,
      @NonNull ViewErrorHomeBinding errorHome, @NonNull FdTextView labelWelcome,
      @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView listVideos,
      @NonNull ComponentLoaderBinding loader) {
    this.rootView = rootView;
    this.btnSeeMoreVideos = btnSeeMoreVideos;
    this.error = error;
    this.errorHome = errorHome;
    this.labelWelcome = labelWelcome;
    this.layoutTitle = layoutTitle;
    this.listVideos = listVideos;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLatestVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLatestVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root even when parent is
    // given. Attaching happens below.
    View root = inflater.inflate(R.layout.view_latest_videos, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLatestVideosBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id still names
    // the view that was not found.
    missingId: {
      id = R.id.btnSeeMoreVideos;
      ImageView btnSeeMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMoreVideos == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The included error view is bound right after it is found. The field then gives access to
      // that layout's children.
      ViewErrorTopBinding binding_error = ViewErrorTopBinding.bind(error);

      id = R.id.errorHome;
      View errorHome = ViewBindings.findChildViewById(rootView, id);
      if (errorHome == null) {
        break missingId;
      }
      ViewErrorHomeBinding binding_errorHome = ViewErrorHomeBinding.bind(errorHome);

      id = R.id.labelWelcome;
      FdTextView labelWelcome = ViewBindings.findChildViewById(rootView, id);
      if (labelWelcome == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.listVideos;
      RecyclerView listVideos = ViewBindings.findChildViewById(rootView, id);
      if (listVideos == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loader = ComponentLoaderBinding.bind(loader);

      // The ConstraintLayout cast fails with a ClassCastException if the layout root is of another
      // type.
      return new ViewLatestVideosBinding((ConstraintLayout) rootView, btnSeeMoreVideos,
          binding_error, binding_errorHome, labelWelcome, layoutTitle, listVideos, binding_loader);
    }
    // Only a break reaches this line, because the block above always ends in a return. The
    // resource name, such as one ending in id/listVideos, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
