/*
 * Binds the two children of the view_notification_app layout, a tab layout and a ViewPager, under
 * a LinearLayout root. inflate creates the tree and calls bind, which finds both children in
 * order. If either child is missing, bind throws with that child's resource name.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galtania.components.view.FdTabLayout;
import com.galtania.main.R;

public final class ViewNotificationAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdTabLayout tabNotification;

  @NonNull
  public final ViewPager vpNotification;

  private ViewNotificationAppBinding(@NonNull LinearLayout rootView,
      @NonNull FdTabLayout tabNotification, @NonNull ViewPager vpNotification) {
    this.rootView = rootView;
    this.tabNotification = tabNotification;
    this.vpNotification = vpNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so the returned view is always this
    // layout's root. Attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_notification_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationAppBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // If tabNotification is missing, vpNotification is never checked, and the message names
    // tabNotification.
    missingId: {
      id = R.id.tabNotification;
      FdTabLayout tabNotification = ViewBindings.findChildViewById(rootView, id);
      if (tabNotification == null) {
        break missingId;
      }

      id = R.id.vpNotification;
      ViewPager vpNotification = ViewBindings.findChildViewById(rootView, id);
      if (vpNotification == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new ViewNotificationAppBinding((LinearLayout) rootView, tabNotification,
          vpNotification);
    }
    // Only reached by a break, with id holding the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
