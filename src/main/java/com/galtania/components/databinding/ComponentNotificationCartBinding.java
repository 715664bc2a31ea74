/*
 * Inflates or wraps the cart notification layout and exposes its badge view and cart icon as typed
 * fields next to the ConstraintLayout root. inflate builds the tree from the layout resource and
 * forwards it to bind. bind looks up containerNotificationCart and then imageIconCart and returns
 * a binding only when both exist; otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdNotificationBadge;

public final class ComponentNotificationCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdNotificationBadge containerNotificationCart;

  @NonNull
  public final ImageView imageIconCart;

  private ComponentNotificationCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdNotificationBadge containerNotificationCart, @NonNull ImageView imageIconCart) {
    this.rootView = rootView;
    this.containerNotificationCart = containerNotificationCart;
    this.imageIconCart = imageIconCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNotificationCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNotificationCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.component_notification_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNotificationCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerNotificationCart;
      FdNotificationBadge containerNotificationCart = ViewBindings.findChildViewById(rootView, id);
      if (containerNotificationCart == null) {
        break missingId;
      }

      // This is reached only after the badge is found, so a failure from here on reports
      // imageIconCart.
      id = R.id.imageIconCart;
      ImageView imageIconCart = ViewBindings.findChildViewById(rootView, id);
      if (imageIconCart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ComponentNotificationCartBinding((ConstraintLayout) rootView,
          containerNotificationCart, imageIconCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
