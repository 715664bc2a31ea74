/*
 * Binds the submit_form_section layout, whose ConstraintLayout root must contain a descendant with
 * id buttonUnderstand. inflate builds the view tree and hands it to bind. bind looks up the button
 * and either builds the binding or throws an exception that names the absent id.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;

public final class SubmitFormSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonUnderstand;

  private SubmitFormSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonUnderstand) {
    this.rootView = rootView;
    this.buttonUnderstand = buttonUnderstand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitFormSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitFormSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.submit_form_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitFormSectionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Setting id before the lookup means that after the break, id still names the view that was
    // not found. The message below then reads like Missing required view with ID:
    // package:id/buttonUnderstand.
    missingId: {
      id = R.id.buttonUnderstand;
      AppCompatButton buttonUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderstand == null) {
        break missingId;
      }

      // The root cast runs only after the child is found. A root that is not a ConstraintLayout
      // therefore raises ClassCastException, not the missing-view error.
      return new SubmitFormSectionBinding((ConstraintLayout) rootView, buttonUnderstand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
