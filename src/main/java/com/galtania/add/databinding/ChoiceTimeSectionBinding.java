/*
 * Binds the choice_time_section layout. inflate creates the view tree and passes it to bind, which
 * takes the LinearLayout root as container, then looks up inputText and textQuestion in that order
 * and stores all of them. If a lookup returns null it throws NullPointerException with the
 * resource name of that view.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;
import com.galtania.components.view.FdInputWithError;

public final class ChoiceTimeSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FdInputWithError inputText;

  @NonNull
  public final TextView textQuestion;

  private ChoiceTimeSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FdInputWithError inputText,
      @NonNull TextView textQuestion) {
    this.rootView = rootView;
    this.container = container;
    this.inputText = inputText;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceTimeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceTimeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout and not
    // parent; attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.choice_time_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceTimeSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root must be a LinearLayout or this cast throws ClassCastException before any id
      // lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.inputText;
      FdInputWithError inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      return new ChoiceTimeSectionBinding((LinearLayout) rootView, container, inputText,
          textQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
