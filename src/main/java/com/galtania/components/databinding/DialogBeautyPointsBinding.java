/*
 * Gives typed access to the beauty points dialog layout, whose root is a RelativeLayout containing
 * a close image button, a title container and two text views. inflate loads the layout and passes
 * its root to bind. bind looks up the required children, reuses the root itself as layoutParent,
 * and calls the private constructor only when all are present. getRoot and layoutParent therefore
 * return the same object.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;

public final class DialogBeautyPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonCloseDialogDescription;

  /**
   * Same instance as rootView: bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final FdTextView textDescription;

  @NonNull
  public final FdTextView textTitleDialogDescription;

  private DialogBeautyPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton buttonCloseDialogDescription,
      @NonNull RelativeLayout layoutParent, @NonNull LinearLayout layoutTitle,
      @NonNull FdTextView textDescription, @NonNull FdTextView textTitleDialogDescription) {
    this.rootView = rootView;
    this.buttonCloseDialogDescription = buttonCloseDialogDescription;
    this.layoutParent = layoutParent;
    this.layoutTitle = layoutTitle;
    this.textDescription = textDescription;
    this.textTitleDialogDescription = textTitleDialogDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout as layoutParent.
    return rootView;
  }

  @NonNull
  public static DialogBeautyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the layout's root so bind can treat it as layoutParent. Attaching,
    // when asked, is done below.
    View root = inflater.inflate(R.layout.dialog_beauty_points, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautyPointsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.buttonCloseDialogDescription;
      AppCompatImageButton buttonCloseDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseDialogDescription == null) {
        break missingId;
      }

      // No lookup is done for layoutParent, so it can never be the reported missing ID. Unlike in
      // sibling bindings, the root is cast here, before the remaining lookups. A root that is not
      // a RelativeLayout therefore throws ClassCastException even if layoutTitle is also missing.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      // Example: if buttonCloseDialogDescription is found but layoutTitle is not, id is reassigned
      // here and the exception names layoutTitle.
      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.textDescription;
      FdTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitleDialogDescription;
      FdTextView textTitleDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDialogDescription == null) {
        break missingId;
      }

      return new DialogBeautyPointsBinding((RelativeLayout) rootView, buttonCloseDialogDescription,
          layoutParent, layoutTitle, textDescription, textTitleDialogDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
