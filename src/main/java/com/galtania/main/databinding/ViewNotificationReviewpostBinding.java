/*
 * Gives typed access to the children of the view_notification_reviewpost layout. Of the six
 * children, five are wrapped in the bindings of their own included layouts: an empty state, a top
 * error, a bottom error, a top loader and a bottom loader. The RecyclerView is kept as a plain
 * view. inflate creates the tree and hands it to bind, which finds each child in a fixed order and
 * then builds the instance. The first child not found stops bind with an exception naming it.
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
import com.galtania.fdcore.databinding.ViewLoaderTopBinding;
import com.galtania.main.R;

public final class ViewNotificationReviewpostBinding implements ViewBinding {
  /**
   * This is private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a binding over the included view with id emptyNotification, not the view itself. That
   * layout's children are reached through it.
   */
  @NonNull
  public final ComponentEmptyBinding emptyNotification;

  @NonNull
  public final ViewErrorBinding error;

  @NonNull
  public final ViewErrorBottomBinding layoutErrorBottom;

  @NonNull
  public final RecyclerView listNotif;

  /**
   * loader and loaderBottom use different binding types, so each exposes a different set of
   * children.
   */
  @NonNull
  public final ViewLoaderTopBinding loader;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private ViewNotificationReviewpostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentEmptyBinding emptyNotification, @NonNull ViewErrorBinding error,
      @NonNull ViewErrorBottomBinding layoutErrorBottom, @NonNull RecyclerView listNotif,
      @NonNull ViewLoaderTopBinding loader, @NonNull ComponentLoaderBinding loaderBottom) {
    this.rootView = rootView;
    this.emptyNotification = emptyNotification;
    this.error = error;
    this.layoutErrorBottom = layoutErrorBottom;
    this.listNotif = listNotif;
    this.loader = loader;
    this.loaderBottom = loaderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationReviewpostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationReviewpostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root and parent is used
    // only for layout params. Attaching is done below.
    View root = inflater.inflate(R.layout.view_notification_reviewpost, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationReviewpostBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups follow the order below. For example, with both listNotif and loaderBottom absent,
    // the break happens at listNotif, and that id is the one reported.
    missingId: {
      id = R.id.emptyNotification;
      View emptyNotification = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotification == null) {
        break missingId;
      }
      // Each included view is wrapped as soon as it is found, before the next id is stored.
      ComponentEmptyBinding binding_emptyNotification = ComponentEmptyBinding.bind(emptyNotification);

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ViewErrorBinding binding_error = ViewErrorBinding.bind(error);

      id = R.id.layoutErrorBottom;
      View layoutErrorBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorBottom == null) {
        break missingId;
      }
      ViewErrorBottomBinding binding_layoutErrorBottom = ViewErrorBottomBinding.bind(layoutErrorBottom);

      id = R.id.listNotif;
      RecyclerView listNotif = ViewBindings.findChildViewById(rootView, id);
      if (listNotif == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ViewLoaderTopBinding binding_loader = ViewLoaderTopBinding.bind(loader);

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ViewNotificationReviewpostBinding((ConstraintLayout) rootView,
          binding_emptyNotification, binding_error, binding_layoutErrorBottom, listNotif,
          binding_loader, binding_loaderBottom);
    }
    // Reached only through a break. The numeric id becomes a name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
