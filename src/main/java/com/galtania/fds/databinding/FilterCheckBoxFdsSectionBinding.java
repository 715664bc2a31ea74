/*
 * Binds filter_check_box_fds_section, whose ConstraintLayout root carries a checkbox and a label.
 * bind looks up the checkbox and the label by id. The root itself is exposed twice, through
 * getRoot and as itemParent, and both refer to the same object.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class FilterCheckBoxFdsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox action;

  /**
   * Holds the root view, not a child: bind assigns it from rootView instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final TextView label;

  private FilterCheckBoxFdsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox action, @NonNull ConstraintLayout itemParent,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.action = action;
    this.itemParent = itemParent;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCheckBoxFdsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCheckBoxFdsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_check_box_fds_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCheckBoxFdsSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.action;
      AppCompatCheckBox action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // No lookup or null check happens here; the root is cast directly. A root that is not a
      // ConstraintLayout therefore throws ClassCastException at this point, before label is
      // searched.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, giving the same object already held
      // in itemParent.
      return new FilterCheckBoxFdsSectionBinding((ConstraintLayout) rootView, action, itemParent,
          label);
    }
    // Reached only when action or label is missing. id names whichever of the two was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
