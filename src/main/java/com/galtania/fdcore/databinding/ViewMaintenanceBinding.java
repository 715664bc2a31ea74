/*
 * Wraps the view_maintenance layout, a ScrollView holding one AppCompatButton and two TextViews,
 * so callers reach those children through final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which finds every child once and builds a holder whose fields never
 * change. bind can also be called directly on a view inflated elsewhere. A missing child stops
 * binding with an exception, so no field is ever left null.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.R;

public final class ViewMaintenanceBinding implements ViewBinding {
  /**
   * The cast in bind fails with ClassCastException if the layout root is not a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonMaintenance;

  @NonNull
  public final TextView textDescriptionMaintenance;

  @NonNull
  public final TextView textTitleMaintenance;

  private ViewMaintenanceBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonMaintenance, @NonNull TextView textDescriptionMaintenance,
      @NonNull TextView textTitleMaintenance) {
    this.rootView = rootView;
    this.buttonMaintenance = buttonMaintenance;
    this.textDescriptionMaintenance = textDescriptionMaintenance;
    this.textTitleMaintenance = textTitleMaintenance;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent's layout params for the
    // root while leaving attachment to the next step. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaintenanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so when a child is missing the break leaves id on
    // that child. For example, if only textTitleMaintenance is absent, the message ends with its
    // resource name.
    missingId: {
      id = R.id.buttonMaintenance;
      AppCompatButton buttonMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaintenance == null) {
        break missingId;
      }

      id = R.id.textDescriptionMaintenance;
      TextView textDescriptionMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionMaintenance == null) {
        break missingId;
      }

      id = R.id.textTitleMaintenance;
      TextView textTitleMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (textTitleMaintenance == null) {
        break missingId;
      }

      return new ViewMaintenanceBinding((ScrollView) rootView, buttonMaintenance,
          textDescriptionMaintenance, textTitleMaintenance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
