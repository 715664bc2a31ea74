/*
 * Binds a counter layout of three FdTextViews, named constant, counter and divider, inside a
 * LinearLayout root that is also exposed as counterContainer. Besides its own inflate methods, the
 * text field holder in this package calls bind on the counter view found inside its layout. Any
 * change to the ids or the root type here therefore affects that holder too.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;

public final class ComponentFdCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdTextView constant;

  @NonNull
  public final FdTextView counter;

  /**
   * Same object as the root; bind sets it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout counterContainer;

  @NonNull
  public final FdTextView divider;

  private ComponentFdCounterBinding(@NonNull LinearLayout rootView, @NonNull FdTextView constant,
      @NonNull FdTextView counter, @NonNull LinearLayout counterContainer,
      @NonNull FdTextView divider) {
    this.rootView = rootView;
    this.constant = constant;
    this.counter = counter;
    this.counterContainer = counterContainer;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFdCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFdCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_fd_counter, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFdCounterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.constant;
      FdTextView constant = ViewBindings.findChildViewById(rootView, id);
      if (constant == null) {
        break missingId;
      }

      id = R.id.counter;
      FdTextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // This cast runs after constant and counter are found, so a non-LinearLayout root fails here
      // with ClassCastException before divider is checked.
      LinearLayout counterContainer = (LinearLayout) rootView;

      id = R.id.divider;
      FdTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ComponentFdCounterBinding((LinearLayout) rootView, constant, counter,
          counterContainer, divider);
    }
    // Example: a missing counter gives a message ending in ":id/counter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
