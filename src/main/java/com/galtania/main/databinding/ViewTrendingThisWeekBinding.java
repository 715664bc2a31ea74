/*
 * Gives typed access to the views of the view_trending_this_week layout: an ImageView, two text
 * labels, a RecyclerView and three included sub-layouts held as nested bindings. Either inflate
 * overload builds the tree and calls bind, which looks up the seven children by id in field order,
 * wraps each included layout in its own binding, and creates one instance with final fields. bind
 * works on any tree with these ids, and stops with an exception naming the first id it cannot
 * find.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

/**
 * A view binding class for the view_trending_this_week layout file.
 */
public final class ViewTrendingThisWeekBinding implements ViewBinding {
  /**
   * Root of the tree, taken by casting the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonSeeMore;

  /**
   * error and errorHome hold bindings of two different included layouts, not the included views
   * themselves.
   */
  @NonNull
  public final ViewErrorTopBinding error;

  @NonNull
  public final ViewErrorHomeBinding errorHome;

  /**
   * Two separate FdTextView fields, so labelHereAre and labelWelcome must each carry their own id
   * in the layout.
   */
  @NonNull
  public final FdTextView labelHereAre;

  @NonNull
  public final FdTextView labelWelcome;

  @NonNull
  public final RecyclerView listTrending;

  /**
   * Nested binding for an included layout, built from the view found under R.id.loader.
   */
  @NonNull
  public final ComponentLoaderBinding loader;

  private ViewTrendingThisWeekBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView buttonSeeMore, @NonNull final ViewErrorTopBinding error,
      @NonNull final ViewErrorHomeBinding errorHome, @NonNull final FdTextView labelHereAre,
      @NonNull final FdTextView labelWelcome, @NonNull final RecyclerView listTrending,
      @NonNull final ComponentLoaderBinding loader) {
    this.rootView = rootView;
    this.buttonSeeMore = buttonSeeMore;
    this.error = error;
    this.errorHome = errorHome;
    this.labelHereAre = labelHereAre;
    this.labelWelcome = labelWelcome;
    this.listTrending = listTrending;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrendingThisWeekBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrendingThisWeekBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind; attaching is done
    // separately and requires a non-null parent.
    final View root = inflater.inflate(R.layout.view_trending_this_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrendingThisWeekBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in field order and each records its id first, so if labelHereAre and
    // listTrending are both missing, only labelHereAre is reported.
    missingId: {
      id = R.id.buttonSeeMore;
      final ImageView buttonSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeMore == null) {
        break missingId;
      }

      id = R.id.error;
      // Found as a plain View and then passed to ViewErrorTopBinding.bind, which builds the nested
      // binding from it.
      final View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      final ViewErrorTopBinding errorBinding = ViewErrorTopBinding.bind(error);

      id = R.id.errorHome;
      final View errorHome = ViewBindings.findChildViewById(rootView, id);
      if (errorHome == null) {
        break missingId;
      }
      final ViewErrorHomeBinding errorHomeBinding = ViewErrorHomeBinding.bind(errorHome);

      id = R.id.labelHereAre;
      final FdTextView labelHereAre = ViewBindings.findChildViewById(rootView, id);
      if (labelHereAre == null) {
        break missingId;
      }

      id = R.id.labelWelcome;
      final FdTextView labelWelcome = ViewBindings.findChildViewById(rootView, id);
      if (labelWelcome == null) {
        break missingId;
      }

      id = R.id.listTrending;
      final RecyclerView listTrending = ViewBindings.findChildViewById(rootView, id);
      if (listTrending == null) {
        break missingId;
      }

      id = R.id.loader;
      final View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      final ComponentLoaderBinding loaderBinding = ComponentLoaderBinding.bind(loader);

      // Requires the root to be a ConstraintLayout; a different root type throws a
      // ClassCastException here.
      return new ViewTrendingThisWeekBinding((ConstraintLayout) rootView, buttonSeeMore, errorBinding,
          errorHomeBinding, labelHereAre, labelWelcome, listTrending, loaderBinding);
    }
    // Only reached by a break; the id's resource name, e.g. ending in :id/buttonSeeMore, is placed
    // in the NullPointerException message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
