/*
 * Wraps the children of the component_info_beauty_dialog layout, whose root is a CardView, in
 * typed final fields. The inflate overloads build the tree and hand its root to bind. bind looks
 * up each required child by id in a fixed order and throws naming the first one absent. When all
 * are present, the private constructor stores them, and the instance stays bound to that one tree.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;

public final class ComponentInfoBeautyDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FdButton buttonAction;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final LinearLayout containerStepVerify;

  @NonNull
  public final FdTextView tvSubtitle;

  @NonNull
  public final FdTextView tvTitle;

  private ComponentInfoBeautyDialogBinding(@NonNull CardView rootView,
      @NonNull FdButton buttonAction, @NonNull AppCompatImageView buttonClose,
      @NonNull LinearLayout containerStepVerify, @NonNull FdTextView tvSubtitle,
      @NonNull FdTextView tvTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonClose = buttonClose;
    this.containerStepVerify = containerStepVerify;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInfoBeautyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps only the layout params it declares for itself,
    // if any.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInfoBeautyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only lends layout params, and attaching, when asked,
    // is done by hand so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.component_info_beauty_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInfoBeautyDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.buttonAction;
      // The lookup's type comes from the variable, so a view with this id of another class fails
      // with ClassCastException, not the missing-view error.
      FdButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.containerStepVerify;
      // Only the container view is bound here; whatever it holds is reached through it, not
      // through fields of this binding.
      LinearLayout containerStepVerify = ViewBindings.findChildViewById(rootView, id);
      if (containerStepVerify == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      FdTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FdTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView; the cast runs after all five lookups, so missing children are
      // reported first.
      return new ComponentInfoBeautyDialogBinding((CardView) rootView, buttonAction, buttonClose,
          containerStepVerify, tvSubtitle, tvTitle);
    }
    // The failure surfaces as an unchecked NullPointerException, which propagates out of inflate
    // as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
