/*
 * Gives typed access to the component_prompt layout: a LinearLayout root holding a title, a
 * description, an option container and negative and positive buttons, all shown through FdTextView
 * except the container. Callers either inflate the layout, which always ends in bind, or hand an
 * existing view to bind. bind resolves the five children in the order negative button, positive
 * button, option container, description, title. It returns a binding only when all five are found,
 * and otherwise throws for the first one absent.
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
import com.galtania.components.view.FdTextView;

public final class ComponentPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdTextView buttonNegative;

  @NonNull
  public final FdTextView buttonPositive;

  @NonNull
  public final LinearLayout containerOption;

  @NonNull
  public final FdTextView textDescription;

  @NonNull
  public final FdTextView textTitle;

  private ComponentPromptBinding(@NonNull LinearLayout rootView,
      @NonNull FdTextView buttonNegative, @NonNull FdTextView buttonPositive,
      @NonNull LinearLayout containerOption, @NonNull FdTextView textDescription,
      @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.containerOption = containerOption;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent there is no container to supply layout params, and nothing
    // is added to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done by the explicit addView below, so
    // passing attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.component_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPromptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With two or more views missing, the message names whichever comes first in this order; for
    // example, if containerOption and textTitle are both absent, containerOption is reported.
    missingId: {
      id = R.id.buttonNegative;
      FdTextView buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      FdTextView buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.containerOption;
      // The container is found by id like the text views, and it must be a LinearLayout to be
      // assigned here.
      LinearLayout containerOption = ViewBindings.findChildViewById(rootView, id);
      if (containerOption == null) {
        break missingId;
      }

      id = R.id.textDescription;
      FdTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FdTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a layout with a different root type fails
      // with ClassCastException here.
      return new ComponentPromptBinding((LinearLayout) rootView, buttonNegative, buttonPositive,
          containerOption, textDescription, textTitle);
    }
    // id still holds the value assigned just before the failed lookup, and its resource name
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
