/*
 * Inflates or wraps the notification badge layout and exposes its FrameLayout root, under both
 * rootView and notificationBadge, plus the count text view totalNotificationCart. bind takes the
 * root as the badge container without any lookup and searches only for the text view, throwing
 * NullPointerException with its resource name when it is absent.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;

public final class ComponentNotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout notificationBadge;

  @NonNull
  public final FdTextView totalNotificationCart;

  private ComponentNotificationBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout notificationBadge, @NonNull FdTextView totalNotificationCart) {
    this.rootView = rootView;
    this.notificationBadge = notificationBadge;
    this.totalNotificationCart = totalNotificationCart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the caller's attachToParent flag alone decides whether
    // addView runs; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.component_notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNotificationBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even if the text view is present.
      FrameLayout notificationBadge = (FrameLayout) rootView;

      id = R.id.totalNotificationCart;
      FdTextView totalNotificationCart = ViewBindings.findChildViewById(rootView, id);
      if (totalNotificationCart == null) {
        break missingId;
      }

      return new ComponentNotificationBadgeBinding((FrameLayout) rootView, notificationBadge,
          totalNotificationCart);
    }
    // id can only hold totalNotificationCart here, since that is the one lookup in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
