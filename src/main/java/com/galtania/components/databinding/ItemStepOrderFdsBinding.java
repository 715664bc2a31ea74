/*
 * Binds the item_step_order_fds layout, rooted at a ConstraintLayout, to two text views and two
 * plain views inside it. The inflate overloads inflate the layout and hand it to bind. bind checks
 * the four ids in field order and builds the instance only when each one is found; otherwise it
 * throws, naming the first id that is absent.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;

public final class ItemStepOrderFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDateStep;

  @NonNull
  public final TextView textTitleStep;

  @NonNull
  public final View viewCircleStep;

  @NonNull
  public final View viewLineStep;

  private ItemStepOrderFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDateStep, @NonNull TextView textTitleStep,
      @NonNull View viewCircleStep, @NonNull View viewLineStep) {
    this.rootView = rootView;
    this.textDateStep = textDateStep;
    this.textTitleStep = textTitleStep;
    this.viewCircleStep = viewCircleStep;
    this.viewLineStep = viewLineStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepOrderFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepOrderFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation gets the parent but never attaches to it; attaching happens below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_step_order_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepOrderFdsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Lookups run textDateStep, textTitleStep, viewCircleStep, then viewLineStep; if the first two
    // exist but viewCircleStep does not, id is R.id.viewCircleStep when the block is left, and the
    // message names that view.
    missingId: {
      id = R.id.textDateStep;
      TextView textDateStep = ViewBindings.findChildViewById(rootView, id);
      if (textDateStep == null) {
        break missingId;
      }

      id = R.id.textTitleStep;
      TextView textTitleStep = ViewBindings.findChildViewById(rootView, id);
      if (textTitleStep == null) {
        break missingId;
      }

      id = R.id.viewCircleStep;
      View viewCircleStep = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleStep == null) {
        break missingId;
      }

      id = R.id.viewLineStep;
      View viewLineStep = ViewBindings.findChildViewById(rootView, id);
      if (viewLineStep == null) {
        break missingId;
      }

      return new ItemStepOrderFdsBinding((ConstraintLayout) rootView, textDateStep, textTitleStep,
          viewCircleStep, viewLineStep);
    }
    // getResourceName gives the full package:type/entry name, so the message carries the id's
    // entry name and not only its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
