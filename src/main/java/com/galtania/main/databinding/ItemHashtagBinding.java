/*
 * Binds item_hashtag, whose root is a LinearLayout holding a RelativeLayout layoutHashtag and an
 * FdTextView textHashtag. inflate creates the layout, and bind finds both children by id, throwing
 * a NullPointerException that names the first missing one.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemHashtagBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root has no public field; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutHashtag;

  @NonNull
  public final FdTextView textHashtag;

  private ItemHashtagBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutHashtag, @NonNull FdTextView textHashtag) {
    this.rootView = rootView;
    this.layoutHashtag = layoutHashtag;
    this.textHashtag = textHashtag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.item_hashtag, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHashtagBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // layoutHashtag is checked first, so if both views are absent the message names layoutHashtag.
    missingId: {
      id = R.id.layoutHashtag;
      RelativeLayout layoutHashtag = ViewBindings.findChildViewById(rootView, id);
      if (layoutHashtag == null) {
        break missingId;
      }

      id = R.id.textHashtag;
      FdTextView textHashtag = ViewBindings.findChildViewById(rootView, id);
      if (textHashtag == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemHashtagBinding((LinearLayout) rootView, layoutHashtag, textHashtag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
