/*
 * Binds the item_payment layout: two ImageViews and three TextViews under a LinearLayout root.
 * inflate creates the view tree and passes it to bind, which resolves the five children by ID in
 * field order. It constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each field holds a
 * non-null view found by its lookup.
 */
public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePayment;

  @NonNull
  public final ImageView imageSelectedPayment;

  @NonNull
  public final TextView textActivateAllo;

  @NonNull
  public final TextView textDescPayment;

  @NonNull
  public final TextView textTitlePayment;

  private ItemPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePayment,
      @NonNull ImageView imageSelectedPayment, @NonNull TextView textActivateAllo,
      @NonNull TextView textDescPayment, @NonNull TextView textTitlePayment) {
    this.rootView = rootView;
    this.imagePayment = imagePayment;
    this.imageSelectedPayment = imageSelectedPayment;
    this.textActivateAllo = textActivateAllo;
    this.textDescPayment = textDescPayment;
    this.textTitlePayment = textTitlePayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Example: if imageSelectedPayment is absent, imagePayment passes and the second check breaks
    // out with id set to imageSelectedPayment's ID. The three later lookups never run.
    missingId: {
      id = R.id.imagePayment;
      ImageView imagePayment = ViewBindings.findChildViewById(rootView, id);
      if (imagePayment == null) {
        break missingId;
      }

      id = R.id.imageSelectedPayment;
      ImageView imageSelectedPayment = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectedPayment == null) {
        break missingId;
      }

      id = R.id.textActivateAllo;
      TextView textActivateAllo = ViewBindings.findChildViewById(rootView, id);
      if (textActivateAllo == null) {
        break missingId;
      }

      id = R.id.textDescPayment;
      TextView textDescPayment = ViewBindings.findChildViewById(rootView, id);
      if (textDescPayment == null) {
        break missingId;
      }

      id = R.id.textTitlePayment;
      TextView textTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePayment == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPaymentBinding((LinearLayout) rootView, imagePayment, imageSelectedPayment,
          textActivateAllo, textDescPayment, textTitlePayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
