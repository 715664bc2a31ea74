/*
 * Binds the fragment_notification_commerce layout, whose root is a NestedScrollView, to a typed
 * holder of that root and its single RecyclerView. Both inflate overloads create the view tree and
 * end in bind, and bind can also be called on a view that is already inflated.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class FragmentNotificationCommerceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView listNotificationUpdate;

  private FragmentNotificationCommerceBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView listNotificationUpdate) {
    this.rootView = rootView;
    this.listNotificationUpdate = listNotificationUpdate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the layout params without adding
    // the view. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification_commerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationCommerceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listNotificationUpdate;
      RecyclerView listNotificationUpdate = ViewBindings.findChildViewById(rootView, id);
      if (listNotificationUpdate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentNotificationCommerceBinding((NestedScrollView) rootView,
          listNotificationUpdate);
    }
    // Only one view is checked, so id can only be R.id.listNotificationUpdate here.
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
