/*
 * Binds the view_divider_border layout: a LinearLayout root and one required plain View,
 * viewBorderTop. bind finds that child by ID and constructs the binding, or throws a
 * NullPointerException with its resource name.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.event.R;

public final class ViewDividerBorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBorderTop;

  private ViewDividerBorderBinding(@NonNull LinearLayout rootView, @NonNull View viewBorderTop) {
    this.rootView = rootView;
    this.viewBorderTop = viewBorderTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_divider_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerBorderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block form is used even for a single lookup, and a break sends control to the
    // throw with id set to R.id.viewBorderTop.
    missingId: {
      id = R.id.viewBorderTop;
      View viewBorderTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so another root type throws
      // ClassCastException.
      return new ViewDividerBorderBinding((LinearLayout) rootView, viewBorderTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
