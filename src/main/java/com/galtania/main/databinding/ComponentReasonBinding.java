/*
 * Wraps an inflated component_reason layout whose root is a CoordinatorLayout. It exposes two
 * ImageViews, a title TextView and a RecyclerView as final fields. inflate builds the layout and
 * passes its root to bind, which looks up those four children in order and throws on the first
 * missing id. layoutContent is not looked up: bind uses the root itself, so layoutContent and
 * getRoot() return the same object.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ComponentReasonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView buttonIndicator;

  @NonNull
  public final TextView labelMenuTitle;

  @NonNull
  public final CoordinatorLayout layoutContent;

  @NonNull
  public final RecyclerView listReason;

  private ComponentReasonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView buttonClose, @NonNull ImageView buttonIndicator,
      @NonNull TextView labelMenuTitle, @NonNull CoordinatorLayout layoutContent,
      @NonNull RecyclerView listReason) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonIndicator = buttonIndicator;
    this.labelMenuTitle = labelMenuTitle;
    this.layoutContent = layoutContent;
    this.listReason = listReason;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind always receives the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.component_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, because it is cast twice: once for layoutContent and
   * once for the root field.
   */
  @NonNull
  public static ComponentReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonIndicator;
      ImageView buttonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndicator == null) {
        break missingId;
      }

      id = R.id.labelMenuTitle;
      TextView labelMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelMenuTitle == null) {
        break missingId;
      }

      // Taken from the root without a lookup and set before listReason is checked. Since it
      // records no id, a failure can only name one of the four ids that were searched.
      CoordinatorLayout layoutContent = (CoordinatorLayout) rootView;

      id = R.id.listReason;
      RecyclerView listReason = ViewBindings.findChildViewById(rootView, id);
      if (listReason == null) {
        break missingId;
      }

      return new ComponentReasonBinding((CoordinatorLayout) rootView, buttonClose, buttonIndicator,
          labelMenuTitle, layoutContent, listReason);
    }
    // id holds the last value assigned before the break, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
