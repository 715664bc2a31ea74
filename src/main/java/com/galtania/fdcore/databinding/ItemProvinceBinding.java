/*
 * Inflates the item_province layout, or wraps an existing RelativeLayout root, and binds its arrow
 * image and province text. bind looks up imageArrow and then textProvince, throwing a
 * NullPointerException that names the first one absent. The root doubles as layoutParent.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class ItemProvinceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  /**
   * This field is the root itself and is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final FdTextView textProvince;

  private ItemProvinceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageArrow,
      @NonNull RelativeLayout layoutParent, @NonNull FdTextView textProvince) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.layoutParent = layoutParent;
    this.textProvince = textProvince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the item view, not the parent, is what gets bound. parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_province, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinceBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only below the root. A
      // non-RelativeLayout root fails here with a ClassCastException.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.textProvince;
      FdTextView textProvince = ViewBindings.findChildViewById(rootView, id);
      if (textProvince == null) {
        break missingId;
      }

      return new ItemProvinceBinding((RelativeLayout) rootView, imageArrow, layoutParent,
          textProvince);
    }
    // If imageArrow is the one absent, id still holds R.id.imageArrow and the message names it.
    // textProvince is then never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
