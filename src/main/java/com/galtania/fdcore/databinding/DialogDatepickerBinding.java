/*
 * Binds the dialog_datepicker layout: a title, a DatePicker, and OK and cancel buttons under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind fetches the four
 * children by id in turn and returns a binding only when all of them are present; otherwise it
 * throws with the name of the first id that was absent.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class DialogDatepickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FdButton btnCancel;

  @NonNull
  public final FdButton btnOk;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final FdTextView textTitle;

  /**
   * Called only from bind, so every field is non-null once a binding exists.
   */
  private DialogDatepickerBinding(@NonNull RelativeLayout rootView, @NonNull FdButton btnCancel,
      @NonNull FdButton btnOk, @NonNull DatePicker datepicker, @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.datepicker = datepicker;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be made. Attaching happens below when
    // requested, so the root is added once at most.
    View root = inflater.inflate(R.layout.dialog_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatepickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id so it can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent the error names btn_cancel
      // first.
      id = R.id.btn_cancel;
      FdButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      FdButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.datepicker;
      DatePicker datepicker = ViewBindings.findChildViewById(rootView, id);
      if (datepicker == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FdTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // If bind is given a tree whose root is not a RelativeLayout, this cast throws
      // ClassCastException.
      return new DialogDatepickerBinding((RelativeLayout) rootView, btnCancel, btnOk, datepicker,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
