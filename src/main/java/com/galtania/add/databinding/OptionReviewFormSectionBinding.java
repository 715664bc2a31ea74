/*
 * Binds the option_review_form_section layout under a LinearLayout root. container is not looked
 * up by id: bind takes it to be the root itself, so container and getRoot return the same
 * LinearLayout. The other six views are found by id in order: a LinearLayout, two RecyclerViews
 * and three TextViews. The first one that is absent is named in the thrown exception.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;

public final class OptionReviewFormSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through container, such as visibility or padding,
   * affect the whole section root.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Unlike container, this one is a real child found by id and can be missing.
   */
  @NonNull
  public final LinearLayout containerParentCategory;

  @NonNull
  public final RecyclerView listOption;

  @NonNull
  public final RecyclerView listParentCategory;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textSubQuestion;

  private OptionReviewFormSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout containerParentCategory,
      @NonNull RecyclerView listOption, @NonNull RecyclerView listParentCategory,
      @NonNull TextView textError, @NonNull TextView textQuestion,
      @NonNull TextView textSubQuestion) {
    this.rootView = rootView;
    this.container = container;
    this.containerParentCategory = containerParentCategory;
    this.listOption = listOption;
    this.listParentCategory = listParentCategory;
    this.textError = textError;
    this.textQuestion = textQuestion;
    this.textSubQuestion = textSubQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionReviewFormSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach; the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionReviewFormSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the section root, not parent, goes to bind. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.option_review_form_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionReviewFormSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Taken from the root by a cast rather than a lookup, so it can never be missing. A root
      // that is not a LinearLayout fails here with ClassCastException before any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      // id tracks the current lookup from here on. container never sets it, so container can never
      // appear in the error message.
      id = R.id.containerParentCategory;
      LinearLayout containerParentCategory = ViewBindings.findChildViewById(rootView, id);
      if (containerParentCategory == null) {
        break missingId;
      }

      id = R.id.listOption;
      RecyclerView listOption = ViewBindings.findChildViewById(rootView, id);
      if (listOption == null) {
        break missingId;
      }

      id = R.id.listParentCategory;
      RecyclerView listParentCategory = ViewBindings.findChildViewById(rootView, id);
      if (listParentCategory == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.textSubQuestion;
      TextView textSubQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textSubQuestion == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object that container already holds.
      return new OptionReviewFormSectionBinding((LinearLayout) rootView, container,
          containerParentCategory, listOption, listParentCategory, textError, textQuestion,
          textSubQuestion);
    }
    // Example: with the first two lookups passing and listParentCategory absent, id is
    // R.id.listParentCategory, and the three TextViews after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
