/*
 * Wraps the item_indicator_bullet layout and exposes only its root view; bind performs no child
 * lookups, so any non-null view of any type is accepted as root.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtania.main.R;

public final class ItemIndicatorBulletBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemIndicatorBulletBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the item root, not the parent, is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_indicator_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorBulletBinding bind(@NonNull View rootView) {
    // The sole check bind makes: a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemIndicatorBulletBinding(rootView);
  }
}
