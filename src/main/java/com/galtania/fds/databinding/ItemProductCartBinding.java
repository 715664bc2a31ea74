/*
 * Holds direct references to every required child of the cart item layout, plus its
 * ConstraintLayout root, so callers reach them as fields instead of repeated id searches.
 * Instances come only from the static factories: inflate builds the view tree from
 * item_product_cart and hands it to bind, and bind can also be called directly on a view inflated
 * elsewhere. bind looks up twenty-one child ids in a fixed order and throws on the first it cannot
 * find. Otherwise it casts the root and passes every found view to the private constructor, and
 * nothing in the object changes after that.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdCheckBox;
import com.galtania.fds.R;

public final class ItemProductCartBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot; bind casts the
   * incoming view to ConstraintLayout, so a root of any other class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, and bind calls the
   * constructor only after every lookup succeeded, so none is null on a built instance. The
   * declared class matters: the generic lookup result is cast on assignment, so a view with the
   * right id but another class throws ClassCastException in bind.
   */
  @NonNull
  public final Barrier barrierInfoProductCart;

  @NonNull
  public final ImageButton buttonMinusQuantity;

  @NonNull
  public final ImageButton buttonPlusQuantity;

  @NonNull
  public final ImageButton buttonTrash;

  /**
   * Typed as FdCheckBox, so the view under this id must be that class or a subclass for the
   * assignment in bind to pass.
   */
  @NonNull
  public final FdCheckBox checkboxProduct;

  @NonNull
  public final LinearLayout containerCounter;

  @NonNull
  public final LinearLayout containerInfoProduct;

  @NonNull
  public final LinearLayout containerVariantBundling;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final TextView textBrandNameValue;

  @NonNull
  public final TextView textInfoProductValue;

  @NonNull
  public final TextView textOutOfStockTitle;

  @NonNull
  public final TextView textPriceDiscountValue;

  @NonNull
  public final TextView textPriceProductValue;

  @NonNull
  public final TextView textProductNameValue;

  @NonNull
  public final TextView textProductOrdered;

  @NonNull
  public final TextView textPromotionValue;

  @NonNull
  public final TextView textQuantityProduct;

  @NonNull
  public final TextView textWarningProductValue;

  /**
   * Declared as plain View, so any view class under this id satisfies bind; no narrower cast is
   * applied.
   */
  @NonNull
  public final View viewOutOfStock;

  @NonNull
  public final View viewTop;

  /**
   * Private, so the only route to an instance is bind, which has already found every argument; it
   * stores the references and does no checks of its own.
   */
  private ItemProductCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierInfoProductCart, @NonNull ImageButton buttonMinusQuantity,
      @NonNull ImageButton buttonPlusQuantity, @NonNull ImageButton buttonTrash,
      @NonNull FdCheckBox checkboxProduct, @NonNull LinearLayout containerCounter,
      @NonNull LinearLayout containerInfoProduct, @NonNull LinearLayout containerVariantBundling,
      @NonNull ImageView imageProduct, @NonNull TextView textBrandNameValue,
      @NonNull TextView textInfoProductValue, @NonNull TextView textOutOfStockTitle,
      @NonNull TextView textPriceDiscountValue, @NonNull TextView textPriceProductValue,
      @NonNull TextView textProductNameValue, @NonNull TextView textProductOrdered,
      @NonNull TextView textPromotionValue, @NonNull TextView textQuantityProduct,
      @NonNull TextView textWarningProductValue, @NonNull View viewOutOfStock,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.barrierInfoProductCart = barrierInfoProductCart;
    this.buttonMinusQuantity = buttonMinusQuantity;
    this.buttonPlusQuantity = buttonPlusQuantity;
    this.buttonTrash = buttonTrash;
    this.checkboxProduct = checkboxProduct;
    this.containerCounter = containerCounter;
    this.containerInfoProduct = containerInfoProduct;
    this.containerVariantBundling = containerVariantBundling;
    this.imageProduct = imageProduct;
    this.textBrandNameValue = textBrandNameValue;
    this.textInfoProductValue = textInfoProductValue;
    this.textOutOfStockTitle = textOutOfStockTitle;
    this.textPriceDiscountValue = textPriceDiscountValue;
    this.textPriceProductValue = textPriceProductValue;
    this.textProductNameValue = textProductNameValue;
    this.textProductOrdered = textProductOrdered;
    this.textPromotionValue = textPromotionValue;
    this.textQuantityProduct = textQuantityProduct;
    this.textWarningProductValue = textWarningProductValue;
    this.viewOutOfStock = viewOutOfStock;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same ConstraintLayout on every call, narrowing the View type that ViewBinding
   * declares so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent the inflater does not apply the
   * layout root's layout params, and nothing is attached.
   */
  @NonNull
  public static ItemProductCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, because with attachment it would return parent
   * instead of the layout root that bind must search and cast; parent, when non-null, still shapes
   * the layout params. attachToParent true needs a non-null parent, since addView is then called
   * on it directly.
   */
  @NonNull
  public static ItemProductCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids. Reaching the return inside the block
   * means all twenty-one lookups returned views.
   */
  @NonNull
  public static ItemProductCartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Labelled block used as a forward jump: break skips construction and lands on the error path,
    // with id still holding the value of the failed lookup.
    missingId: {
      // id is set before each lookup, never after, which is what lets the error path name the view
      // just searched for.
      id = R.id.barrierInfoProductCart;
      // The generic lookup result is cast to Barrier here, so a view of another class under this
      // id throws ClassCastException instead of taking the missing-view path.
      Barrier barrierInfoProductCart = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfoProductCart == null) {
        break missingId;
      }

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

      id = R.id.buttonTrash;
      ImageButton buttonTrash = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrash == null) {
        break missingId;
      }

      id = R.id.checkboxProduct;
      FdCheckBox checkboxProduct = ViewBindings.findChildViewById(rootView, id);
      if (checkboxProduct == null) {
        break missingId;
      }

      id = R.id.containerCounter;
      LinearLayout containerCounter = ViewBindings.findChildViewById(rootView, id);
      if (containerCounter == null) {
        break missingId;
      }

      id = R.id.containerInfoProduct;
      LinearLayout containerInfoProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoProduct == null) {
        break missingId;
      }

      id = R.id.containerVariantBundling;
      LinearLayout containerVariantBundling = ViewBindings.findChildViewById(rootView, id);
      if (containerVariantBundling == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.textBrandNameValue;
      TextView textBrandNameValue = ViewBindings.findChildViewById(rootView, id);
      if (textBrandNameValue == null) {
        break missingId;
      }

      id = R.id.textInfoProductValue;
      TextView textInfoProductValue = ViewBindings.findChildViewById(rootView, id);
      if (textInfoProductValue == null) {
        break missingId;
      }

      id = R.id.textOutOfStockTitle;
      TextView textOutOfStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOutOfStockTitle == null) {
        break missingId;
      }

      id = R.id.textPriceDiscountValue;
      TextView textPriceDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDiscountValue == null) {
        break missingId;
      }

      id = R.id.textPriceProductValue;
      TextView textPriceProductValue = ViewBindings.findChildViewById(rootView, id);
      if (textPriceProductValue == null) {
        break missingId;
      }

      id = R.id.textProductNameValue;
      TextView textProductNameValue = ViewBindings.findChildViewById(rootView, id);
      if (textProductNameValue == null) {
        break missingId;
      }

      id = R.id.textProductOrdered;
      TextView textProductOrdered = ViewBindings.findChildViewById(rootView, id);
      if (textProductOrdered == null) {
        break missingId;
      }

      // Example: if this view is absent, control breaks here with id equal to
      // R.id.textPromotionValue; later lookups such as viewTop never run, so the message names
      // only textPromotionValue.
      id = R.id.textPromotionValue;
      TextView textPromotionValue = ViewBindings.findChildViewById(rootView, id);
      if (textPromotionValue == null) {
        break missingId;
      }

      id = R.id.textQuantityProduct;
      TextView textQuantityProduct = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityProduct == null) {
        break missingId;
      }

      id = R.id.textWarningProductValue;
      TextView textWarningProductValue = ViewBindings.findChildViewById(rootView, id);
      if (textWarningProductValue == null) {
        break missingId;
      }

      id = R.id.viewOutOfStock;
      View viewOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (viewOutOfStock == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a missing child is reported ahead
      // of a root of the wrong class.
      return new ItemProductCartBinding((ConstraintLayout) rootView, barrierInfoProductCart,
          buttonMinusQuantity, buttonPlusQuantity, buttonTrash, checkboxProduct, containerCounter,
          containerInfoProduct, containerVariantBundling, imageProduct, textBrandNameValue,
          textInfoProductValue, textOutOfStockTitle, textPriceDiscountValue, textPriceProductValue,
          textProductNameValue, textProductOrdered, textPromotionValue, textQuantityProduct,
          textWarningProductValue, viewOutOfStock, viewTop);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which upholds the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
