/*
 * Wraps the item_header_category layout, whose LinearLayout root holds one text view, so callers
 * reach that view through a typed field; inflate builds the tree and passes it to bind, which
 * resolves the child by id.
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

public final class ItemHeaderCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textParentCategory;

  private ItemHeaderCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textParentCategory) {
    this.rootView = rootView;
    this.textParentCategory = textParentCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is added to it afterwards
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCategoryBinding bind(@NonNull View rootView) {
    int id = R.id.textParentCategory;
    TextView textParentCategory = ViewBindings.findChildViewById(rootView, id);
    if (textParentCategory == null) {
      // With only one required child there is no labelled block: a missing view throws at once,
      // with a message ending in id/textParentCategory.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ItemHeaderCategoryBinding((LinearLayout) rootView, textParentCategory);
  }
}
