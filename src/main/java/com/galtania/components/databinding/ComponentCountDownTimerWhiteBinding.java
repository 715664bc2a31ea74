/*
 * Binds the white count-down timer layout: three TextViews for hours, minutes and seconds under a
 * LinearLayout root, with the same field names and lookup order as the plain timer holder. Callers
 * inflate through either inflate method, which hands the new root to bind, or pass a ready view to
 * bind directly.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;

public final class ComponentCountDownTimerWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textHours;

  @NonNull
  public final TextView textMinutes;

  @NonNull
  public final TextView textSeconds;

  /**
   * Private, so an instance only comes from bind, after each argument has been found non-null.
   */
  private ComponentCountDownTimerWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textHours, @NonNull TextView textMinutes, @NonNull TextView textSeconds) {
    this.rootView = rootView;
    this.textHours = textHours;
    this.textMinutes = textMinutes;
    this.textSeconds = textSeconds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCountDownTimerWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout_
    // attributes go unused and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCountDownTimerWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_count_down_timer_white, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCountDownTimerWhiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.textHours;
      TextView textHours = ViewBindings.findChildViewById(rootView, id);
      if (textHours == null) {
        break missingId;
      }

      id = R.id.textMinutes;
      TextView textMinutes = ViewBindings.findChildViewById(rootView, id);
      if (textMinutes == null) {
        break missingId;
      }

      id = R.id.textSeconds;
      TextView textSeconds = ViewBindings.findChildViewById(rootView, id);
      if (textSeconds == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, but only once all
      // three children were found.
      return new ComponentCountDownTimerWhiteBinding((LinearLayout) rootView, textHours, textMinutes,
          textSeconds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
