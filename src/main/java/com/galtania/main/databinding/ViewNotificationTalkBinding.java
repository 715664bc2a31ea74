/*
 * Gives typed access to the children of the view_notification_talk layout: a top error, a bottom
 * error, a top loader, a bottom loader and a RecyclerView. All but the RecyclerView are wrapped in
 * the bindings of their included layouts. inflate creates the tree and passes its root to bind,
 * which finds each child in order and then builds the instance. If any child is absent, bind
 * throws an exception naming the first one missed.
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
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.databinding.ViewErrorBottomBinding;
import com.galtania.fdcore.databinding.ViewLoaderTopBinding;
import com.galtania.main.R;

public final class ViewNotificationTalkBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * error and layoutErrorBottom are bindings of different included layouts, so each exposes its
   * own children.
   */
  @NonNull
  public final ViewErrorBinding error;

  @NonNull
  public final ViewErrorBottomBinding layoutErrorBottom;

  @NonNull
  public final RecyclerView listNotifTalk;

  @NonNull
  public final ViewLoaderTopBinding loader;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  /**
   * Only bind calls this, once all five children have been found.
   */
  private ViewNotificationTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorBinding error, @NonNull ViewErrorBottomBinding layoutErrorBottom,
      @NonNull RecyclerView listNotifTalk, @NonNull ViewLoaderTopBinding loader,
      @NonNull ComponentLoaderBinding loaderBottom) {
    this.rootView = rootView;
    this.error = error;
    this.layoutErrorBottom = layoutErrorBottom;
    this.listNotifTalk = listNotifTalk;
    this.loader = loader;
    this.loaderBottom = loaderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the returned root detached, with no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot fixed at false, inflate returns the layout's root, which bind needs.
    // Attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.view_notification_talk, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationTalkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // id is updated before each search, so a break carries out the id of the view that was not
    // found.
    missingId: {
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The found view is wrapped at once, and the wrapper becomes the error field.
      ViewErrorBinding binding_error = ViewErrorBinding.bind(error);

      id = R.id.layoutErrorBottom;
      View layoutErrorBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorBottom == null) {
        break missingId;
      }
      ViewErrorBottomBinding binding_layoutErrorBottom = ViewErrorBottomBinding.bind(layoutErrorBottom);

      id = R.id.listNotifTalk;
      RecyclerView listNotifTalk = ViewBindings.findChildViewById(rootView, id);
      if (listNotifTalk == null) {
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

      // This throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewNotificationTalkBinding((ConstraintLayout) rootView, binding_error,
          binding_layoutErrorBottom, listNotifTalk, binding_loader, binding_loaderBottom);
    }
    // Only a break leads here. The message ends with a resource name such as one ending in
    // id/listNotifTalk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
