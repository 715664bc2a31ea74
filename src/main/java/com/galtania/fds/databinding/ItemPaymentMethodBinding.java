/*
 * Binds the item_payment_method layout, a LinearLayout root holding a container, a title text and
 * a plain view, to typed fields. inflate creates the tree and calls bind, which finds the three
 * children in order. If any is not found, bind fails with a NullPointerException naming the first
 * one missing.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view at this ID must be one for the lookup's cast to succeed.
   */
  @NonNull
  public final LinearLayout containerListPayment;

  @NonNull
  public final TextView textPaymentMethodTitle;

  /**
   * Typed as plain View, so any view class at this ID is accepted.
   */
  @NonNull
  public final View viewPaymentMethod;

  private ItemPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerListPayment, @NonNull TextView textPaymentMethodTitle,
      @NonNull View viewPaymentMethod) {
    this.rootView = rootView;
    this.containerListPayment = containerListPayment;
    this.textPaymentMethodTitle = textPaymentMethodTitle;
    this.viewPaymentMethod = viewPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the view is added only once, by addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If both textPaymentMethodTitle and viewPaymentMethod are absent, the title is checked first
    // and its ID is the one reported.
    missingId: {
      id = R.id.containerListPayment;
      LinearLayout containerListPayment = ViewBindings.findChildViewById(rootView, id);
      if (containerListPayment == null) {
        break missingId;
      }

      id = R.id.textPaymentMethodTitle;
      TextView textPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.viewPaymentMethod;
      View viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethod == null) {
        break missingId;
      }

      return new ItemPaymentMethodBinding((LinearLayout) rootView, containerListPayment,
          textPaymentMethodTitle, viewPaymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
