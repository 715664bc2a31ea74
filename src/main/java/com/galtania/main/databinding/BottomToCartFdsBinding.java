/*
 * Binds the bottom add-to-cart layout, whose root is a LinearLayout, to typed references for its
 * view-cart button, product image and four text views. Callers either inflate the layout through
 * one of the inflate overloads, both of which end in bind, or pass an already inflated view
 * straight to bind. Bind looks each child up by id in a fixed order and builds the object only
 * once all six are found. The first missing child ends the search and is reported by its resource
 * name in a NullPointerException. The fields are final, so a binding keeps pointing at the one
 * view tree it was built from.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class BottomToCartFdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonViewCart;

  @NonNull
  public final ImageView imageProductCart;

  @NonNull
  public final TextView textNameBrandProduct;

  @NonNull
  public final TextView textNameProduct;

  @NonNull
  public final TextView textTitleAddToCart;

  @NonNull
  public final TextView textVariantProduct;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup succeeded.
   */
  private BottomToCartFdsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonViewCart, @NonNull ImageView imageProductCart,
      @NonNull TextView textNameBrandProduct, @NonNull TextView textNameProduct,
      @NonNull TextView textTitleAddToCart, @NonNull TextView textVariantProduct) {
    this.rootView = rootView;
    this.buttonViewCart = buttonViewCart;
    this.imageProductCart = imageProductCart;
    this.textNameBrandProduct = textNameBrandProduct;
    this.textNameProduct = textNameProduct;
    this.textTitleAddToCart = textTitleAddToCart;
    this.textVariantProduct = textVariantProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomToCartFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no container to resolve against and
    // the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomToCartFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // and bind needs that root. The parent still supplies layout params, and the add happens
    // below. A true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.bottom_to_cart_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomToCartFdsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonViewCart;
      AppCompatButton buttonViewCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewCart == null) {
        break missingId;
      }

      id = R.id.imageProductCart;
      ImageView imageProductCart = ViewBindings.findChildViewById(rootView, id);
      if (imageProductCart == null) {
        break missingId;
      }

      id = R.id.textNameBrandProduct;
      TextView textNameBrandProduct = ViewBindings.findChildViewById(rootView, id);
      if (textNameBrandProduct == null) {
        break missingId;
      }

      id = R.id.textNameProduct;
      TextView textNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (textNameProduct == null) {
        break missingId;
      }

      id = R.id.textTitleAddToCart;
      TextView textTitleAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAddToCart == null) {
        break missingId;
      }

      id = R.id.textVariantProduct;
      TextView textVariantProduct = ViewBindings.findChildViewById(rootView, id);
      if (textVariantProduct == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException even when all six children are present.
      return new BottomToCartFdsBinding((LinearLayout) rootView, buttonViewCart, imageProductCart,
          textNameBrandProduct, textNameProduct, textTitleAddToCart, textVariantProduct);
    }
    // getResourceName turns the recorded int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
