/*
 * Inflates or wraps the item_dialog layout and exposes its views as typed final fields. Both
 * inflate overloads end in bind, which looks up the required child before building an instance, so
 * every instance holds non-null views.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;

public final class ItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final FdTextView textValue;

  private ItemDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout,
      @NonNull FdTextView textValue) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; inflating with false keeps the returned view
    // the layout's own root, so bind gets that root rather than the parent.
    View root = inflater.inflate(R.layout.item_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as parentLayout, so both fields hold the same view; a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.textValue;
      FdTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new ItemDialogBinding((LinearLayout) rootView, parentLayout, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
