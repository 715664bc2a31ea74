/*
 * Exposes the view_deletion_delete layout's delete button, divider, reason dropdown and three text
 * views as typed fields. Inflating runs through the two-argument-plus-flag overload into bind.
 * bind resolves each child by id in a fixed order and throws at the first miss. A returned
 * instance therefore holds all six views together with its ConstraintLayout root.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;
import com.galtania.retinol.input.SelectInput;
import com.google.android.material.button.MaterialButton;

public final class ViewDeletionDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDelete;

  /**
   * Kept as plain View, so the divider may be any view type under this id.
   */
  @NonNull
  public final View dividerSectionDelete;

  @NonNull
  public final SelectInput dropdownReasonDelete;

  @NonNull
  public final TextView textDescDelete;

  @NonNull
  public final TextView textTitleDelete;

  @NonNull
  public final TextView textTitleReasonDelete;

  /**
   * Only bind calls this constructor, and only once all six lookups have returned non-null.
   */
  private ViewDeletionDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDelete, @NonNull View dividerSectionDelete,
      @NonNull SelectInput dropdownReasonDelete, @NonNull TextView textDescDelete,
      @NonNull TextView textTitleDelete, @NonNull TextView textTitleReasonDelete) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.dividerSectionDelete = dividerSectionDelete;
    this.dropdownReasonDelete = dropdownReasonDelete;
    this.textDescDelete = textDescDelete;
    this.textTitleDelete = textTitleDelete;
    this.textTitleReasonDelete = textTitleReasonDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeletionDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeletionDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching under this method's
    // control; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.view_deletion_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeletionDeleteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each check records its id before searching. If buttonDelete and textTitleDelete are both
    // absent, the exception names buttonDelete, since it is checked first.
    missingId: {
      id = R.id.buttonDelete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.dividerSectionDelete;
      View dividerSectionDelete = ViewBindings.findChildViewById(rootView, id);
      if (dividerSectionDelete == null) {
        break missingId;
      }

      id = R.id.dropdownReasonDelete;
      SelectInput dropdownReasonDelete = ViewBindings.findChildViewById(rootView, id);
      if (dropdownReasonDelete == null) {
        break missingId;
      }

      id = R.id.textDescDelete;
      TextView textDescDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDescDelete == null) {
        break missingId;
      }

      id = R.id.textTitleDelete;
      TextView textTitleDelete = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDelete == null) {
        break missingId;
      }

      id = R.id.textTitleReasonDelete;
      TextView textTitleReasonDelete = ViewBindings.findChildViewById(rootView, id);
      if (textTitleReasonDelete == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new ViewDeletionDeleteBinding((ConstraintLayout) rootView, buttonDelete,
          dividerSectionDelete, dropdownReasonDelete, textDescDelete, textTitleDelete,
          textTitleReasonDelete);
    }
    // The id left by the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
