/*
 * Binds the view_notification layout, a SwipeRefreshLayout root, to typed fields for a
 * scroll-to-top button, a RecyclerView, and two included sections that are wrapped in their own
 * bindings. Both inflate methods end in bind, which looks up four children in order. A nested
 * binding is built only after its child view has been found. The result is either a complete
 * instance or a NullPointerException naming the first missing id, so a caller never receives a
 * binding with an unresolved field.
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

@SuppressWarnings("all")
public final class ViewNotificationBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageButton buttonUpToTop;

  /**
   * Nested binding over the included error section, so its inner views are reached through this
   * field rather than looked up again.
   */
  @NonNull
  public final ViewErrorBinding error;

  @NonNull
  public final RecyclerView listNotification;

  /**
   * Nested binding over the loader section, built from the child found under
   * loaderBottomNotification.
   */
  @NonNull
  public final ComponentLoaderBinding loaderBottomNotification;

  /**
   * The same object as rootView, since bind obtains it by casting the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshNotification;

  private ViewNotificationBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageButton buttonUpToTop, @NonNull ViewErrorBinding error,
      @NonNull RecyclerView listNotification,
      @NonNull ComponentLoaderBinding loaderBottomNotification,
      @NonNull SwipeRefreshLayout swipeRefreshNotification) {
    this.rootView = rootView;
    this.buttonUpToTop = buttonUpToTop;
    this.error = error;
    this.listNotification = listNotification;
    this.loaderBottomNotification = loaderBottomNotification;
    this.swipeRefreshNotification = swipeRefreshNotification;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, and that step requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    // Each lookup first stores its id in id. For example, if buttonUpToTop and error are found but
    // listNotification is missing, the break leaves id as listNotification, and
    // loaderBottomNotification is never looked up.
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
      // Runs only after the error child is known to exist, so ViewErrorBinding.bind is never
      // handed null from this method.
      ViewErrorBinding binding_error = ViewErrorBinding.bind(error);

      id = R.id.listNotification;
      RecyclerView listNotification = ViewBindings.findChildViewById(rootView, id);
      if (listNotification == null) {
        break missingId;
      }

      id = R.id.loaderBottomNotification;
      View loaderBottomNotification = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottomNotification == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottomNotification = ComponentLoaderBinding.bind(loaderBottomNotification);

      // The root cannot come from findChildViewById, which searches only children. Casting it
      // throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshNotification = (SwipeRefreshLayout) rootView;

      return new ViewNotificationBinding((SwipeRefreshLayout) rootView, buttonUpToTop, binding_error,
          listNotification, binding_loaderBottomNotification, swipeRefreshNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
