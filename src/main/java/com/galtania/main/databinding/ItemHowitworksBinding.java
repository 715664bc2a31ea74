/*
 * Binds the item_howitworks layout: a FrameLayout root holding two FdTextView children, a point
 * name and a point value. inflate builds the tree and bind resolves both children by id. A binding
 * is returned only when both are present; otherwise an exception names the missing id.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

/**
 * A view binding implementation for {@link com.galtania.main.R.layout#item_howitworks item_howitworks.xml}
 * layout file.
 */
public final class ItemHowitworksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FdTextView textPointName;

  @NonNull
  public final FdTextView textPointValue;

  private ItemHowitworksBinding(@NonNull FrameLayout rootView,
      @NonNull FdTextView textPointName, @NonNull FdTextView textPointValue) {
    this.rootView = rootView;
    this.textPointName = textPointName;
    this.textPointValue = textPointValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowitworksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied until the view is added to some
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowitworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_howitworks, parent, false);
    // Inflation is always detached, so this add is the only place attaching happens, and it needs
    // parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowitworksBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The name is resolved before the value, so a layout lacking both reports textPointName.
      id = R.id.textPointName;
      FdTextView textPointName = ViewBindings.findChildViewById(rootView, id);
      if (textPointName == null) {
        break missingId;
      }

      id = R.id.textPointValue;
      FdTextView textPointValue = ViewBindings.findChildViewById(rootView, id);
      if (textPointValue == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the view came from this layout; another root type throws
      // ClassCastException.
      return new ItemHowitworksBinding((FrameLayout) rootView, textPointName, textPointValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
