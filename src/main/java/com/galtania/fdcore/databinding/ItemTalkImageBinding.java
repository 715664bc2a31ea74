/*
 * Inflates the item_talk_image layout, or wraps an existing ConstraintLayout root, and binds its
 * single image. bind requires only imageTalk and throws a NullPointerException naming it when it
 * is absent. The root is reused as itemMenuParent.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.R;

public final class ItemTalkImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTalk;

  /**
   * This is the same object as the root, because bind casts rootView for both fields.
   */
  @NonNull
  public final ConstraintLayout itemMenuParent;

  private ItemTalkImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageTalk,
      @NonNull ConstraintLayout itemMenuParent) {
    this.rootView = rootView;
    this.imageTalk = imageTalk;
    this.itemMenuParent = itemMenuParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item view, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_talk_image, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkImageBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view error from this binding always names
      // imageTalk.
      id = R.id.imageTalk;
      ImageView imageTalk = ViewBindings.findChildViewById(rootView, id);
      if (imageTalk == null) {
        break missingId;
      }

      // Cast instead of searched for, because findChildViewById looks only below the root. A root
      // of another class fails here with a ClassCastException.
      ConstraintLayout itemMenuParent = (ConstraintLayout) rootView;

      return new ItemTalkImageBinding((ConstraintLayout) rootView, imageTalk, itemMenuParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
