/*
 * Wraps the item_shimmer_notification layout and exposes only its root LinearLayout, because no
 * child views are looked up. inflate builds the layout, adds it to a parent if asked, and calls
 * bind, which null-checks and casts the root.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtania.main.R;

public final class ItemShimmerNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShimmerNotificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes layout params. addView below then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shimmer_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerNotificationBinding bind(@NonNull View rootView) {
    // Checked explicitly because a null root would otherwise pass the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemShimmerNotificationBinding((LinearLayout) rootView);
  }
}
