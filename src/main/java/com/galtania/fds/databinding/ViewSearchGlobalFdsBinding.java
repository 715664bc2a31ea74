/*
 * Gives typed access to the global search screen layout: a FragmentContainerView that hosts search
 * content, an error panel and a search toolbar. Inflating creates the tree and passes its root to
 * bind. bind resolves the three ids in order, binds the two included layouts through their own
 * binding classes, and throws with the resource name of the first id it cannot find.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fds.R;

public final class ViewSearchGlobalFdsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so this layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerSearch;

  @NonNull
  public final ViewErrorBinding layoutError;

  /**
   * Toolbar is an included layout, exposed through its binding so its inner views are reachable.
   */
  @NonNull
  public final ToolbarSearchFdsBinding toolbarSearchFds;

  private ViewSearchGlobalFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerSearch,
      @NonNull ViewErrorBinding layoutError, @NonNull ToolbarSearchFdsBinding toolbarSearchFds) {
    this.rootView = rootView;
    this.fragmentContainerSearch = fragmentContainerSearch;
    this.layoutError = layoutError;
    this.toolbarSearchFds = toolbarSearchFds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchGlobalFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchGlobalFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether it gains the root depends solely on
    // attachToParent.
    View root = inflater.inflate(R.layout.view_search_global_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchGlobalFdsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.fragmentContainerSearch;
      // The assignment casts to FragmentContainerView; a different view type under this id throws
      // ClassCastException.
      FragmentContainerView fragmentContainerSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerSearch == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The error panel here uses ViewErrorBinding, not the section variant used by the other
      // layouts in this package.
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.toolbarSearchFds;
      View toolbarSearchFds = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchFds == null) {
        break missingId;
      }
      ToolbarSearchFdsBinding binding_toolbarSearchFds = ToolbarSearchFdsBinding.bind(toolbarSearchFds);

      // Reached only when all three children were found.
      return new ViewSearchGlobalFdsBinding((ConstraintLayout) rootView, fragmentContainerSearch,
          binding_layoutError, binding_toolbarSearchFds);
    }
    // id names the child whose lookup failed, e.g. R.id.toolbarSearchFds if only the toolbar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
