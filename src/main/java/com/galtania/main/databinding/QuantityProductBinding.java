/*
 * Binds the quantity_product layout, a ConstraintLayout root, to its seven child views: the minus
 * and plus image buttons, two LinearLayout containers and three text views. The inflate methods
 * inflate the layout and pass its root to bind. bind resolves each id in order and constructs the
 * binding only once every view is found; otherwise it throws, naming the first missing id. The
 * class sets no listeners or text itself and only holds the references.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class QuantityProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonMinusQuantity;

  @NonNull
  public final ImageButton buttonPlusQuantity;

  @NonNull
  public final LinearLayout containerCounter;

  @NonNull
  public final LinearLayout containerInfoQuantity;

  @NonNull
  public final TextView labelQuantity;

  @NonNull
  public final TextView textQuantity;

  @NonNull
  public final TextView warningQuantityProduct;

  /**
   * Copies the views bind found into final fields without checks; the non-null guarantee comes
   * from bind.
   */
  private QuantityProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonMinusQuantity, @NonNull ImageButton buttonPlusQuantity,
      @NonNull LinearLayout containerCounter, @NonNull LinearLayout containerInfoQuantity,
      @NonNull TextView labelQuantity, @NonNull TextView textQuantity,
      @NonNull TextView warningQuantityProduct) {
    this.rootView = rootView;
    this.buttonMinusQuantity = buttonMinusQuantity;
    this.buttonPlusQuantity = buttonPlusQuantity;
    this.containerCounter = containerCounter;
    this.containerInfoQuantity = containerInfoQuantity;
    this.labelQuantity = labelQuantity;
    this.textQuantity = textQuantity;
    this.warningQuantityProduct = warningQuantityProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params from the layout file are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and lets the parent, if any, supply layout params;
    // attaching is done by hand next.
    View root = inflater.inflate(R.layout.quantity_product, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    // The first null in this order ends the lookups, so with buttonPlusQuantity and textQuantity
    // both missing, the message names buttonPlusQuantity.
    missingId: {
      id = R.id.buttonMinusQuantity;
      ImageButton buttonMinusQuantity = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinusQuantity == null) {
        break missingId;
      }

      id = R.id.buttonPlusQuantity;
      ImageButton buttonPlusQuantity = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlusQuantity == null) {
        break missingId;
      }

      id = R.id.containerCounter;
      LinearLayout containerCounter = ViewBindings.findChildViewById(rootView, id);
      if (containerCounter == null) {
        break missingId;
      }

      id = R.id.containerInfoQuantity;
      LinearLayout containerInfoQuantity = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoQuantity == null) {
        break missingId;
      }

      id = R.id.labelQuantity;
      TextView labelQuantity = ViewBindings.findChildViewById(rootView, id);
      if (labelQuantity == null) {
        break missingId;
      }

      id = R.id.textQuantity;
      TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      id = R.id.warningQuantityProduct;
      TextView warningQuantityProduct = ViewBindings.findChildViewById(rootView, id);
      if (warningQuantityProduct == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new QuantityProductBinding((ConstraintLayout) rootView, buttonMinusQuantity,
          buttonPlusQuantity, containerCounter, containerInfoQuantity, labelQuantity, textQuantity,
          warningQuantityProduct);
    }
    // id holds the failed lookup, and getResourceName turns it into the full resource name shown
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
