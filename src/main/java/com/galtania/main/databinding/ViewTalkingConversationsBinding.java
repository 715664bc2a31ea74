/*
 * Gives typed access to the views of the view_talking_conversations layout: an ImageView, a text
 * label, a RelativeLayout, a RecyclerView and three included sub-layouts held as nested bindings.
 * The inflate overloads create the tree and pass its root to bind, which resolves the seven
 * children by id in field order, binds each included layout through its own binding class, and
 * returns one instance with final fields. A missing child makes bind throw with that id's resource
 * name.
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

/**
 * A view binding class for the view_talking_conversations layout file.
 */
public final class ViewTalkingConversationsBinding implements ViewBinding {
  /**
   * Root of the tree, obtained by casting the view passed to bind rather than by lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSeeMoreTalks;

  /**
   * error and errorHome are separate nested bindings of different types, each wrapping its own
   * included layout.
   */
  @NonNull
  public final ViewErrorTopBinding error;

  @NonNull
  public final ViewErrorHomeBinding errorHome;

  @NonNull
  public final FdTextView labelWelcome;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView listTalking;

  /**
   * Also a nested binding, so the loader sub-layout's children are reached through it rather than
   * directly.
   */
  @NonNull
  public final ComponentLoaderBinding loader;

  private ViewTalkingConversationsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView btnSeeMoreTalks, @NonNull final ViewErrorTopBinding error,
      @NonNull final ViewErrorHomeBinding errorHome, @NonNull final FdTextView labelWelcome,
      @NonNull final RelativeLayout layoutTitle, @NonNull final RecyclerView listTalking,
      @NonNull final ComponentLoaderBinding loader) {
    this.rootView = rootView;
    this.btnSeeMoreTalks = btnSeeMoreTalks;
    this.error = error;
    this.errorHome = errorHome;
    this.labelWelcome = labelWelcome;
    this.layoutTitle = layoutTitle;
    this.listTalking = listTalking;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTalkingConversationsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTalkingConversationsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is kept false so bind receives the layout root; parent, if given, only supplies
    // layout params unless attachToParent asks for addView, which then needs it non-null.
    final View root = inflater.inflate(R.layout.view_talking_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTalkingConversationsBinding bind(@NonNull final View rootView) {
    int id;
    // A break from this block skips construction; id then names the first missing child, e.g.
    // R.id.errorHome when btnSeeMoreTalks and error were both found.
    missingId: {
      id = R.id.btnSeeMoreTalks;
      final ImageView btnSeeMoreTalks = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMoreTalks == null) {
        break missingId;
      }

      id = R.id.error;
      // Included layouts are found as plain Views because their binding classes, not this one,
      // know their inner structure.
      final View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Each nested binding is built right after its view's null check, before the next lookup
      // runs.
      final ViewErrorTopBinding errorBinding = ViewErrorTopBinding.bind(error);

      id = R.id.errorHome;
      final View errorHome = ViewBindings.findChildViewById(rootView, id);
      if (errorHome == null) {
        break missingId;
      }
      final ViewErrorHomeBinding errorHomeBinding = ViewErrorHomeBinding.bind(errorHome);

      id = R.id.labelWelcome;
      final FdTextView labelWelcome = ViewBindings.findChildViewById(rootView, id);
      if (labelWelcome == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      final RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.listTalking;
      final RecyclerView listTalking = ViewBindings.findChildViewById(rootView, id);
      if (listTalking == null) {
        break missingId;
      }

      id = R.id.loader;
      final View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      final ComponentLoaderBinding loaderBinding = ComponentLoaderBinding.bind(loader);

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new ViewTalkingConversationsBinding((ConstraintLayout) rootView, btnSeeMoreTalks,
          errorBinding, errorHomeBinding, labelWelcome, layoutTitle, listTalking, loaderBinding);
    }
    // Resolves the failing id to a name such as one ending in :id/listTalking and reports it in a
    // NullPointerException.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
