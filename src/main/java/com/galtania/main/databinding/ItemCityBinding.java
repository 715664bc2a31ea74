/*
 * Binds the item_city layout, exposing its root ConstraintLayout twice (as rootView and
 * layoutParent) plus a city name text view. Both inflate overloads end in bind, which verifies the
 * text view and returns the holder.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, assigned by a cast in bind with no id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final FdTextView textCityName;

  private ItemCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutParent, @NonNull FdTextView textCityName) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.textCityName = textCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root the container's layout params while
    // leaving the add to the flag check.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a wrong root type throws ClassCastException before
    // textCityName is checked.
    ConstraintLayout layoutParent = (ConstraintLayout) rootView;

    int id = R.id.textCityName;
    FdTextView textCityName = ViewBindings.findChildViewById(rootView, id);
    if (textCityName == null) {
      // The message carries the resource name of textCityName's id, pointing straight at the
      // layout entry that is missing.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ItemCityBinding((ConstraintLayout) rootView, layoutParent, textCityName);
  }
}
