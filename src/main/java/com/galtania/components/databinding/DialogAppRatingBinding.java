/*
 * Gives typed access to the app rating dialog layout: a LinearLayout root with two buttons, a
 * title and a description. inflate loads the layout, adds it to a parent by hand when asked, and
 * hands the root to bind. bind resolves all four children before calling the private constructor,
 * so a returned binding never holds a null view. Callers take getRoot for display and use the
 * public fields to set text and click handling.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;

public final class DialogAppRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdButton buttonRateNow;

  @NonNull
  public final FdButton buttonRemindMeLater;

  @NonNull
  public final FdTextView textDesc;

  @NonNull
  public final FdTextView textTitle;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private DialogAppRatingBinding(@NonNull LinearLayout rootView, @NonNull FdButton buttonRateNow,
      @NonNull FdButton buttonRemindMeLater, @NonNull FdTextView textDesc,
      @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.buttonRateNow = buttonRateNow;
    this.buttonRemindMeLater = buttonRemindMeLater;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which is what bind expects. parent,
    // if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_app_rating, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppRatingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order buttonRateNow, buttonRemindMeLater, textDesc, textTitle. If both
    // buttons were absent, only buttonRateNow would be named in the exception.
    missingId: {
      id = R.id.buttonRateNow;
      FdButton buttonRateNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRateNow == null) {
        break missingId;
      }

      id = R.id.buttonRemindMeLater;
      FdButton buttonRemindMeLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemindMeLater == null) {
        break missingId;
      }

      id = R.id.textDesc;
      FdTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FdTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast comes after all four lookups. A root that is not a LinearLayout fails here with
      // ClassCastException, not with the missing-view message.
      return new DialogAppRatingBinding((LinearLayout) rootView, buttonRateNow,
          buttonRemindMeLater, textDesc, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
