/*
 * Binds the item_header_section_flashsale_upcoming layout, which exposes no child views, so the
 * binding holds only its ConstraintLayout root; inflate creates the tree and defers to bind.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtania.fds.R;

public final class ItemHeaderSectionFlashsaleUpcomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemHeaderSectionFlashsaleUpcomingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSectionFlashsaleUpcomingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSectionFlashsaleUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_section_flashsale_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSectionFlashsaleUpcomingBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are on rootView itself. A null root throws a
    // NullPointerException whose message is just rootView, and any root that is not a
    // ConstraintLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHeaderSectionFlashsaleUpcomingBinding((ConstraintLayout) rootView);
  }
}
