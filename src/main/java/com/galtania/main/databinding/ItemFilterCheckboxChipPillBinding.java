/*
 * Binds item_filter_checkbox_chip_pill to a root FrameLayout and its one child CheckBox, checkbox.
 * The inflate overloads build that layout and pass its root to bind. bind fails with a
 * NullPointerException naming the id if the checkbox is absent.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ItemFilterCheckboxChipPillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  private ItemFilterCheckboxChipPillBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCheckboxChipPillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCheckboxChipPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs. Attaching
    // is done by the addView below.
    View root = inflater.inflate(R.layout.item_filter_checkbox_chip_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCheckboxChipPillBinding bind(@NonNull View rootView) {
    // There is only one id to check, so the missing-view error is thrown directly here.
    int id = R.id.checkbox;
    CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
    if (checkbox == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout or this cast throws ClassCastException.
    return new ItemFilterCheckboxChipPillBinding((FrameLayout) rootView, checkbox);
  }
}
