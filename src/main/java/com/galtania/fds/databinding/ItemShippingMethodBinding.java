/*
 * Binds the item_shipping_method layout: inflate builds the view tree, then bind looks up four
 * required children by ID and stores them with the root in final fields. The root ConstraintLayout
 * is exposed twice, through getRoot and as containerShippingMethod. If any lookup returns null,
 * bind stops at that view and throws with its resource name, so a layout edit that drops or
 * renames one of these IDs fails at bind time.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemShippingMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it by cast and not by lookup.
   */
  @NonNull
  public final ConstraintLayout containerShippingMethod;

  @NonNull
  public final ImageView imageSelectedShippingMethod;

  @NonNull
  public final ImageView imageShippingMethod;

  @NonNull
  public final TextView textNameShippingMethod;

  @NonNull
  public final TextView textPriceShippingMethod;

  private ItemShippingMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerShippingMethod,
      @NonNull ImageView imageSelectedShippingMethod, @NonNull ImageView imageShippingMethod,
      @NonNull TextView textNameShippingMethod, @NonNull TextView textPriceShippingMethod) {
    this.rootView = rootView;
    this.containerShippingMethod = containerShippingMethod;
    this.imageSelectedShippingMethod = imageSelectedShippingMethod;
    this.imageShippingMethod = imageShippingMethod;
    this.textNameShippingMethod = textNameShippingMethod;
    this.textPriceShippingMethod = textPriceShippingMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new view rather than the parent. A true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_shipping_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as this container, so it is taken by cast rather than searched for.
      // A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout containerShippingMethod = (ConstraintLayout) rootView;

      id = R.id.imageSelectedShippingMethod;
      // Lookups run in field order and stop at the first null, so only the first missing ID is
      // reported, even when several are absent.
      ImageView imageSelectedShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectedShippingMethod == null) {
        break missingId;
      }

      id = R.id.imageShippingMethod;
      ImageView imageShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (imageShippingMethod == null) {
        break missingId;
      }

      id = R.id.textNameShippingMethod;
      TextView textNameShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (textNameShippingMethod == null) {
        break missingId;
      }

      id = R.id.textPriceShippingMethod;
      TextView textPriceShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (textPriceShippingMethod == null) {
        break missingId;
      }

      return new ItemShippingMethodBinding((ConstraintLayout) rootView, containerShippingMethod,
          imageSelectedShippingMethod, imageShippingMethod, textNameShippingMethod,
          textPriceShippingMethod);
    }
    // Reached only through break, with id still holding the ID that failed. For example, if
    // imageSelectedShippingMethod is found but imageShippingMethod is not, id is
    // R.id.imageShippingMethod and the message ends with its full name, in the form
    // package:id/imageShippingMethod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
