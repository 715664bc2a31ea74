/*
 * Binds the item_category_fds layout, a LinearLayout root with one TextView for the category text.
 * Inflation goes through bind, which finds that TextView by id and throws a NullPointerException
 * naming the id if it is absent.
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

public final class ItemCategoryFdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCategoryValue;

  private ItemCategoryFdsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCategoryValue) {
    this.rootView = rootView;
    this.textCategoryValue = textCategoryValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root is built without parent
    // layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryFdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.textCategoryValue;
      TextView textCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryValue == null) {
        break missingId;
      }

      // The cast comes after the lookup, so the root must be a LinearLayout or this throws
      // ClassCastException.
      return new ItemCategoryFdsBinding((LinearLayout) rootView, textCategoryValue);
    }
    // id is still the textCategoryValue id here, the only one this method searches, so any thrown
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
