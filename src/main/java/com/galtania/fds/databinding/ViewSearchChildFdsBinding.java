/*
 * Gives typed access to a layout with a RecyclerView and a bottom loader, under a ConstraintLayout
 * root. inflate creates the tree and calls bind. bind finds the list and then the loader, wrapping
 * the loader in its own binding, and throws with the first missing id's resource name.
 */
package com.galtania.fds.databinding;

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
import com.galtania.fds.R;

public final class ViewSearchChildFdsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listSearchChildFds;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  private ViewSearchChildFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listSearchChildFds, @NonNull ComponentLoaderBinding loaderBottom) {
    this.rootView = rootView;
    this.listSearchChildFds = listSearchChildFds;
    this.loaderBottom = loaderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchChildFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchChildFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done explicitly below, so bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.view_search_child_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchChildFdsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.listSearchChildFds;
      // The assignment casts to RecyclerView; a view of another type under this id throws
      // ClassCastException.
      RecyclerView listSearchChildFds = ViewBindings.findChildViewById(rootView, id);
      if (listSearchChildFds == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      // The loader is an included layout, bound through its own binding class rather than kept as
      // a plain view.
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      // Runs only after both lookups found their views.
      return new ViewSearchChildFdsBinding((ConstraintLayout) rootView, listSearchChildFds,
          binding_loaderBottom);
    }
    // If the list was found but the loader was not, id is R.id.loaderBottom, and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
