/*
 * Binds the component_bottom_month_year_picker layout, whose ConstraintLayout root holds an
 * ImageView and two NumberPickers. inflate builds the tree and delegates to bind, which looks up
 * imageIndicator, pickerMonth and pickerYear in that order and stops at the first one it cannot
 * find. Callers get one holder with all three views, or a NullPointerException naming the absent
 * id.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;

public final class ComponentBottomMonthYearPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIndicator;

  @NonNull
  public final NumberPicker pickerMonth;

  @NonNull
  public final NumberPicker pickerYear;

  private ComponentBottomMonthYearPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIndicator, @NonNull NumberPicker pickerMonth,
      @NonNull NumberPicker pickerYear) {
    this.rootView = rootView;
    this.imageIndicator = imageIndicator;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBottomMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own ConstraintLayout; the optional addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_bottom_month_year_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomMonthYearPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageIndicator;
      ImageView imageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator == null) {
        break missingId;
      }

      // Lookup order decides the error text: if both pickerMonth and pickerYear are absent, id
      // still holds R.id.pickerMonth when the break fires, so only pickerMonth is reported.
      id = R.id.pickerMonth;
      NumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.pickerYear;
      NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      return new ComponentBottomMonthYearPickerBinding((ConstraintLayout) rootView, imageIndicator,
          pickerMonth, pickerYear);
    }
    // getResourceName turns the int id into its full resource name for the message; this line runs
    // only after a break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
