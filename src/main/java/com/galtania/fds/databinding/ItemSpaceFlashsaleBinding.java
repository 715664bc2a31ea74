/*
 * Wraps the item_space_flashsale layout, whose LinearLayout root is the only view it holds. bind
 * checks for null, then stores that one view both as the private root and as the public
 * containerSpace.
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

public final class ItemSpaceFlashsaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerSpace;

  private ItemSpaceFlashsaleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerSpace) {
    this.rootView = rootView;
    this.containerSpace = containerSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceFlashsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceFlashsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_space_flashsale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceFlashsaleBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. Casting null never fails, so without
    // this check a binding with a null root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed, because containerSpace is the root itself and both fields refer to one
    // object.
    LinearLayout containerSpace = (LinearLayout) rootView;
    return new ItemSpaceFlashsaleBinding((LinearLayout) rootView, containerSpace);
  }
}
