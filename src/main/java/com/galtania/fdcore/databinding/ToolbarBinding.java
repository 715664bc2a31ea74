/*
 * Binds the toolbar layout, whose root is a Toolbar, to typed fields: a cancel button, a custom
 * back icon, a keyword text, a search input and a title text. inflate builds the tree and passes
 * its root to bind. bind checks each child by id and either returns a complete binding or throws
 * with the name of the first missing id.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdEditText;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final FdButton buttonRightCancel;

  @NonNull
  public final AppCompatImageView iconCustomBack;

  @NonNull
  public final FdTextView textKeyword;

  /**
   * Holds the root Toolbar itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FdEditText toolbarSearch;

  @NonNull
  public final FdTextView toolbarTitles;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull FdButton buttonRightCancel,
      @NonNull AppCompatImageView iconCustomBack, @NonNull FdTextView textKeyword,
      @NonNull Toolbar toolbar, @NonNull FdEditText toolbarSearch,
      @NonNull FdTextView toolbarTitles) {
    this.rootView = rootView;
    this.buttonRightCancel = buttonRightCancel;
    this.iconCustomBack = iconCustomBack;
    this.textKeyword = textKeyword;
    this.toolbar = toolbar;
    this.toolbarSearch = toolbarSearch;
    this.toolbarTitles = toolbarTitles;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params for the root even though it is not attached here;
    // attaching is done by addView.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    // Needs a non-null parent when true; the one-argument inflate passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each search so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.buttonRightCancel;
      FdButton buttonRightCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonRightCancel == null) {
        break missingId;
      }

      id = R.id.iconCustomBack;
      AppCompatImageView iconCustomBack = ViewBindings.findChildViewById(rootView, id);
      if (iconCustomBack == null) {
        break missingId;
      }

      id = R.id.textKeyword;
      FdTextView textKeyword = ViewBindings.findChildViewById(rootView, id);
      if (textKeyword == null) {
        break missingId;
      }

      // The root cannot be found by the child search, so it is cast directly; a root that is not a
      // Toolbar throws ClassCastException here, before toolbarSearch is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarSearch;
      FdEditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbarTitles;
      FdTextView toolbarTitles = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitles == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, buttonRightCancel, iconCustomBack, textKeyword,
          toolbar, toolbarSearch, toolbarTitles);
    }
    // Example: if toolbarTitles is absent, all earlier checks pass, id equals R.id.toolbarTitles,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
