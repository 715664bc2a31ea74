/*
 * Binds the item_info_order_fds layout, whose root is a LinearLayout, to two TextViews. inflate
 * creates the view tree and calls bind, which looks up both children in turn. It returns a binding
 * only if both exist; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemInfoOrderFdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textContentsInfoValue;

  @NonNull
  public final TextView textNameInfoValue;

  private ItemInfoOrderFdsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textContentsInfoValue, @NonNull TextView textNameInfoValue) {
    this.rootView = rootView;
    this.textContentsInfoValue = textContentsInfoValue;
    this.textNameInfoValue = textNameInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoOrderFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoOrderFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_info_order_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoOrderFdsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // textContentsInfoValue is checked first, so if both text views are absent the message names
    // it, not textNameInfoValue.
    missingId: {
      id = R.id.textContentsInfoValue;
      TextView textContentsInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (textContentsInfoValue == null) {
        break missingId;
      }

      id = R.id.textNameInfoValue;
      TextView textNameInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (textNameInfoValue == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of any other type fails with ClassCastException even
      // after both lookups pass.
      return new ItemInfoOrderFdsBinding((LinearLayout) rootView, textContentsInfoValue,
          textNameInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
