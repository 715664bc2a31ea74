/*
 * Binds the date picker dialog layout: a title, a DatePicker, and cancel and OK texts under a
 * RelativeLayout root. Either inflate method creates the views and hands the root to bind. bind
 * finds the four children in a fixed order and builds the holder only if all exist; otherwise it
 * throws, naming the first missing id.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;

public final class ComponentDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FdTextView buttonCancel;

  @NonNull
  public final FdTextView buttonOk;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final FdTextView txtTitle;

  /**
   * Private; bind is the only caller, so every field is non-null.
   */
  private ComponentDatePickerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FdTextView buttonCancel, @NonNull FdTextView buttonOk,
      @NonNull DatePicker datepicker, @NonNull FdTextView txtTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.datepicker = datepicker;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; with attach false the call returns the inflated root
    // rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.component_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDatePickerDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      FdTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      FdTextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.datepicker;
      DatePicker datepicker = ViewBindings.findChildViewById(rootView, id);
      if (datepicker == null) {
        break missingId;
      }

      // The id uses an underscore while the field is camel case, so an error here names txt_title,
      // not txtTitle.
      id = R.id.txt_title;
      FdTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs after all four lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child exists.
      return new ComponentDatePickerDialogBinding((RelativeLayout) rootView, buttonCancel, buttonOk,
          datepicker, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
