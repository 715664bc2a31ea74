/*
 * Holds the shimmer form-address layout, a LinearLayout root with no bound children, so bind only
 * verifies the root is non-null and casts it.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtania.fds.R;

public final class ItemShimmerFormAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShimmerFormAddressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerFormAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerFormAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false the LinearLayout root comes back directly; parent.addView
    // below runs only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_shimmer_form_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerFormAddressBinding bind(@NonNull View rootView) {
    // Reports a null root as NullPointerException("rootView"); a non-LinearLayout root fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShimmerFormAddressBinding((LinearLayout) rootView);
  }
}
