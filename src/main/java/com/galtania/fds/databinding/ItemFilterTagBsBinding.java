/*
 * Binds the inflated item_filter_tag_bs layout into one object with typed fields for its
 * LinearLayout root, an image button and a text view. Callers either use inflate, which builds the
 * view tree and then defers to bind, or call bind directly on an existing view. bind looks up each
 * child by id and throws if one is absent, so no binding is returned unless both children were
 * found.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemFilterTagBsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonRemoveTag;

  @NonNull
  public final TextView textFilterNameValue;

  private ItemFilterTagBsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonRemoveTag, @NonNull TextView textFilterNameValue) {
    this.rootView = rootView;
    this.buttonRemoveTag = buttonRemoveTag;
    this.textFilterNameValue = textFilterNameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTagBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTagBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the inflater uses parent only
    // to build layout params. Attaching is done by hand below, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_filter_tag_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTagBsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.buttonRemoveTag;
      ImageButton buttonRemoveTag = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveTag == null) {
        break missingId;
      }

      id = R.id.textFilterNameValue;
      TextView textFilterNameValue = ViewBindings.findChildViewById(rootView, id);
      if (textFilterNameValue == null) {
        break missingId;
      }

      return new ItemFilterTagBsBinding((LinearLayout) rootView, buttonRemoveTag,
          textFilterNameValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
