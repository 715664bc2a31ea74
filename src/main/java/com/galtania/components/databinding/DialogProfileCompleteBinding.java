/*
 * Binds the dialog_profile_complete layout, a LinearLayout root with one button and two text
 * views, to typed fields. inflate builds the layout and passes its root to bind. bind looks up the
 * three children by id in a fixed order and fails fast if any is missing, so a returned instance
 * has every field non-null.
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

public final class DialogProfileCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdButton buttonOk;

  @NonNull
  public final FdTextView textCompleteProfile;

  @NonNull
  public final FdTextView textDescriptionCompleteProfile;

  private DialogProfileCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull FdButton buttonOk, @NonNull FdTextView textCompleteProfile,
      @NonNull FdTextView textDescriptionCompleteProfile) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.textCompleteProfile = textCompleteProfile;
    this.textDescriptionCompleteProfile = textDescriptionCompleteProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root rather than
    // parent, while parent still supplies layout params. addView then attaches the root only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_profile_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileCompleteBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonOk;
      FdButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.textCompleteProfile;
      FdTextView textCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteProfile == null) {
        break missingId;
      }

      id = R.id.textDescriptionCompleteProfile;
      FdTextView textDescriptionCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionCompleteProfile == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new DialogProfileCompleteBinding((LinearLayout) rootView, buttonOk,
          textCompleteProfile, textDescriptionCompleteProfile);
    }
    // getResourceName turns the int id into a readable name, so a layout without buttonOk reports
    // that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
