/*
 * Holds direct references to the view_daily_articles layout, whose ConstraintLayout root contains
 * four plain views and three included sub-layouts. For each included sub-layout, bind first finds
 * its root as a plain View and then wraps that root in the sub-layout's own binding. The inflate
 * methods build the tree and delegate to bind, and bind gives up at the first absent id.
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
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.databinding.ViewErrorHomeBinding;
import com.galtania.fdcore.databinding.ViewErrorTopBinding;
import com.galtania.main.R;

public final class ViewDailyArticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdTextView buttonSeeMore;

  /**
   * error, errorHome and loader hold binding objects, not views; the views inside each included
   * layout are reached through these objects.
   */
  @NonNull
  public final ViewErrorTopBinding error;

  @NonNull
  public final ViewErrorHomeBinding errorHome;

  @NonNull
  public final FdTextView labelHereAre;

  @NonNull
  public final FdTextView labelWelcome;

  @NonNull
  public final RecyclerView listDailyArticles;

  @NonNull
  public final ComponentLoaderBinding loader;

  private ViewDailyArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdTextView buttonSeeMore, @NonNull ViewErrorTopBinding error,
      @NonNull ViewErrorHomeBinding errorHome, @NonNull FdTextView labelHereAre,
      @NonNull FdTextView labelWelcome, @NonNull RecyclerView listDailyArticles,
      @NonNull ComponentLoaderBinding loader) {
    this.rootView = rootView;
    this.buttonSeeMore = buttonSeeMore;
    this.error = error;
    this.errorHome = errorHome;
    this.labelHereAre = labelHereAre;
    this.labelWelcome = labelWelcome;
    this.listDailyArticles = listDailyArticles;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailyArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false yields parent-derived LayoutParams;
    // adding the view is left to the attachToParent check, which needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.view_daily_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyArticlesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.buttonSeeMore;
      FdTextView buttonSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeMore == null) {
        break missingId;
      }

      id = R.id.error;
      // Only the root id of the include is known at this point, so it is fetched as a plain View
      // and handed to the nested bind. An exception thrown from that nested bind passes straight
      // out and does not go through the missingId reporting below.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ViewErrorTopBinding binding_error = ViewErrorTopBinding.bind(error);

      id = R.id.errorHome;
      View errorHome = ViewBindings.findChildViewById(rootView, id);
      if (errorHome == null) {
        break missingId;
      }
      ViewErrorHomeBinding binding_errorHome = ViewErrorHomeBinding.bind(errorHome);

      id = R.id.labelHereAre;
      FdTextView labelHereAre = ViewBindings.findChildViewById(rootView, id);
      if (labelHereAre == null) {
        break missingId;
      }

      id = R.id.labelWelcome;
      FdTextView labelWelcome = ViewBindings.findChildViewById(rootView, id);
      if (labelWelcome == null) {
        break missingId;
      }

      id = R.id.listDailyArticles;
      RecyclerView listDailyArticles = ViewBindings.findChildViewById(rootView, id);
      if (listDailyArticles == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loader = ComponentLoaderBinding.bind(loader);

      // The ConstraintLayout cast happens after all seven lookups succeed, so a root of another
      // type fails with a ClassCastException.
      return new ViewDailyArticlesBinding((ConstraintLayout) rootView, buttonSeeMore, binding_error,
          binding_errorHome, labelHereAre, labelWelcome, listDailyArticles, binding_loader);
    }
    // For example, if labelHereAre is absent, id is still R.id.labelHereAre here, and bindings
    // already made for error and errorHome are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
