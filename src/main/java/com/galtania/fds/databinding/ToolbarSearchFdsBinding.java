/*
 * Binds the toolbar_search_fds layout, whose root is a Toolbar, and exposes its search EditText
 * alongside that Toolbar. inflate builds the view tree and hands it to bind. bind looks up the
 * required EditText under the root and throws a NullPointerException naming the resource when it
 * is absent.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ToolbarSearchFdsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final EditText inputSearchFds;

  /**
   * Refers to the same object as rootView, because bind sets both from a single cast of the root.
   */
  @NonNull
  public final Toolbar toolbarSearchFds;

  private ToolbarSearchFdsBinding(@NonNull Toolbar rootView, @NonNull EditText inputSearchFds,
      @NonNull Toolbar toolbarSearchFds) {
    this.rootView = rootView;
    this.inputSearchFds = inputSearchFds;
    this.toolbarSearchFds = toolbarSearchFds;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_search_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchFdsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      EditText inputSearchFds;
      id = R.id.inputSearchFds;
      inputSearchFds = ViewBindings.findChildViewById(rootView, id);
      if (inputSearchFds == null) {
        break missingId;
      }

      // The root itself is the Toolbar, so no child lookup and no ID check apply to it. A root
      // that is not a Toolbar throws ClassCastException here.
      Toolbar toolbarSearchFds = (Toolbar) rootView;

      return new ToolbarSearchFdsBinding((Toolbar) rootView, inputSearchFds, toolbarSearchFds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
