/*
 * Binds the item_sidebar layout, a LinearLayout root holding a TextView and a plain View that bind
 * finds by ID. Inflation hands the new tree to bind, which either returns a binding with both
 * children or throws, naming the first one it could not find.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemSidebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMenuSidebar;

  @NonNull
  public final View viewMenuSidebar;

  private ItemSidebarBinding(@NonNull LinearLayout rootView, @NonNull TextView textMenuSidebar,
      @NonNull View viewMenuSidebar) {
    this.rootView = rootView;
    this.textMenuSidebar = textMenuSidebar;
    this.viewMenuSidebar = viewMenuSidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view comes back, not parent. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSidebarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textMenuSidebar;
      TextView textMenuSidebar = ViewBindings.findChildViewById(rootView, id);
      if (textMenuSidebar == null) {
        break missingId;
      }

      id = R.id.viewMenuSidebar;
      // This view is typed only as View, so any view class under this ID passes, while the lookup
      // above requires a TextView.
      View viewMenuSidebar = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuSidebar == null) {
        break missingId;
      }

      return new ItemSidebarBinding((LinearLayout) rootView, textMenuSidebar, viewMenuSidebar);
    }
    // If textMenuSidebar is missing, id still holds R.id.textMenuSidebar, so the message names
    // that view and viewMenuSidebar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
