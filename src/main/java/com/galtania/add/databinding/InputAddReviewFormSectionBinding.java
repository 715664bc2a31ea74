/*
 * Binds the input_add_review_form_section layout, a LinearLayout root holding an FdInputWithError
 * and a TextView. inflate builds the tree and delegates to bind, which keeps the root as container
 * and then requires inputText before textQuestion. It returns a holder with all of them, or throws
 * NullPointerException with the resource name of the first view it could not find.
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

public final class InputAddReviewFormSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, cast from the root rather than looked up by id, so it is always
   * present once bind gets past the cast.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FdInputWithError inputText;

  @NonNull
  public final TextView textQuestion;

  private InputAddReviewFormSectionBinding(@NonNull LinearLayout rootView,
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
  public static InputAddReviewFormSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputAddReviewFormSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is this layout's LinearLayout; if attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.input_add_review_form_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputAddReviewFormSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.inputText;
      FdInputWithError inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // If inputText is found but textQuestion is not, id has moved on to R.id.textQuestion when
      // the break fires, so the exception names textQuestion.
      id = R.id.textQuestion;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      return new InputAddReviewFormSectionBinding((LinearLayout) rootView, container, inputText,
          textQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
