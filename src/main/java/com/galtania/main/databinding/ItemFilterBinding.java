/*
 * Binds the item_filter layout's two labels, its divider and its root ConstraintLayout into final
 * fields. The inflate overloads create that layout and pass its root to bind. bind throws a
 * NullPointerException naming the first of labelSelected, labelTitle and viewDivider that it
 * cannot find.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdTextView labelSelected;

  @NonNull
  public final FdTextView labelTitle;

  /**
   * This is the root view; bind assigns it by a cast, so it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final View viewDivider;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdTextView labelSelected, @NonNull FdTextView labelTitle,
      @NonNull ConstraintLayout layoutParent, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.labelSelected = labelSelected;
    this.labelTitle = labelTitle;
    this.layoutParent = layoutParent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root reaches bind. Attaching, when requested, is a
    // separate addView on parent, which then must not be null.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // If labelTitle is found but viewDivider is not, id is left at R.id.viewDivider for the
    // message below.
    missingId: {
      id = R.id.labelSelected;
      FdTextView labelSelected = ViewBindings.findChildViewById(rootView, id);
      if (labelSelected == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      FdTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, for example a view
      // inflated from another layout.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemFilterBinding((ConstraintLayout) rootView, labelSelected, labelTitle,
          layoutParent, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
