/*
 * Gives typed access to the children of the view_profile_topic layout. Its SwipeRefreshLayout root
 * holds an up button, a RecyclerView, and three included layouts: error, bottom loader and
 * shimmer. inflate creates the tree and delegates to bind, which resolves each child in a fixed
 * order, binds the included layouts and builds the immutable instance. A view that already holds
 * this layout can go straight to bind.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.main.R;

public final class ViewProfileTopicBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so any root type other than SwipeRefreshLayout fails there
   * with a ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageButton buttonUpToTop;

  @NonNull
  public final ViewErrorBinding error;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  /**
   * The field name is singular, but it holds a ShimmerTopicsProfileBinding found under the id
   * shimmerTopicProfile.
   */
  @NonNull
  public final ShimmerTopicsProfileBinding shimmerTopicProfile;

  /**
   * Is the same instance as rootView, not a separate child view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeData;

  private ViewProfileTopicBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageButton buttonUpToTop, @NonNull ViewErrorBinding error,
      @NonNull RecyclerView listItems, @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull ShimmerTopicsProfileBinding shimmerTopicProfile,
      @NonNull SwipeRefreshLayout swipeData) {
    this.rootView = rootView;
    this.buttonUpToTop = buttonUpToTop;
    this.error = error;
    this.listItems = listItems;
    this.loaderBottom = loaderBottom;
    this.shimmerTopicProfile = shimmerTopicProfile;
    this.swipeData = swipeData;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add the returned root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added with addView afterwards,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_profile_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buttonUpToTop;
      ImageButton buttonUpToTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpToTop == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ViewErrorBinding binding_error = ViewErrorBinding.bind(error);

      id = R.id.listItems;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      id = R.id.shimmerTopicProfile;
      View shimmerTopicProfile = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTopicProfile == null) {
        break missingId;
      }
      // ShimmerTopicsProfileBinding.bind may throw for children missing inside the shimmer layout,
      // before this method's own message is built.
      ShimmerTopicsProfileBinding binding_shimmerTopicProfile = ShimmerTopicsProfileBinding.bind(shimmerTopicProfile);

      // The root doubles as swipeData, so no child lookup is done for it.
      SwipeRefreshLayout swipeData = (SwipeRefreshLayout) rootView;

      return new ViewProfileTopicBinding((SwipeRefreshLayout) rootView, buttonUpToTop,
          binding_error, listItems, binding_loaderBottom, binding_shimmerTopicProfile, swipeData);
    }
    // getResourceName turns the stored int id into its full name in the form package:type/entry.
    // Because id is overwritten before each lookup, it names the first missing child; for example,
    // a missing loaderBottom is reported after the three earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
