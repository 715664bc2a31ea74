/*
 * Gives typed field access to the views of the item_fiter_list layout. inflate builds the tree and
 * passes it to bind. bind finds the checkbox, label and divider by id, while layoutParent is taken
 * from the root itself. bind returns an instance or throws, naming the first id it could not find.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class ItemFiterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FdTextView labelShade;

  /**
   * This field and getRoot refer to the same object, because bind sets both from the one cast
   * root.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final View listFollowDivider;

  private ItemFiterListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull FdTextView labelShade, @NonNull ConstraintLayout layoutParent,
      @NonNull View listFollowDivider) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.labelShade = labelShade;
    this.layoutParent = layoutParent;
    this.listFollowDivider = listFollowDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here; when attachToParent is true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.item_fiter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiterListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.checkbox;
      // A view with this id that is not a CheckBox throws a ClassCastException at this assignment.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.labelShade;
      FdTextView labelShade = ViewBindings.findChildViewById(rootView, id);
      if (labelShade == null) {
        break missingId;
      }

      // No lookup and no change to id happen here. A root that is not a ConstraintLayout throws a
      // ClassCastException at this cast, before listFollowDivider is tried.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.listFollowDivider;
      View listFollowDivider = ViewBindings.findChildViewById(rootView, id);
      if (listFollowDivider == null) {
        break missingId;
      }

      return new ItemFiterListBinding((ConstraintLayout) rootView, checkbox, labelShade,
          layoutParent, listFollowDivider);
    }
    // Example: checkbox is found but labelShade is not, so id is R.id.labelShade and the message
    // ends with its full name, such as com.galtania.fdcore:id/labelShade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
