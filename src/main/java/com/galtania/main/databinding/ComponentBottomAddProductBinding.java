/*
 * Binds component_bottom_add_product, whose root LinearLayout doubles as the bottomSheet field,
 * and exposes two buttons, a square image and four text views. Callers get an instance from one of
 * the inflate overloads or from bind on a root that is already inflated. The private constructor
 * is reached only from bind, after every lookup has succeeded. The binding holds no other state:
 * each bind call builds a new instance whose fields point into the given view tree.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.components.view.SquareImageView;
import com.galtania.main.R;

public final class ComponentBottomAddProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not searched for by id: bind fills it by casting the root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FdButton buttonNext;

  @NonNull
  public final FdButton buttonReview;

  @NonNull
  public final SquareImageView imageProduct;

  @NonNull
  public final FdTextView textAdpAdded;

  @NonNull
  public final FdTextView textBrand;

  @NonNull
  public final FdTextView textProduct;

  @NonNull
  public final FdTextView textShade;

  private ComponentBottomAddProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull FdButton buttonNext,
      @NonNull FdButton buttonReview, @NonNull SquareImageView imageProduct,
      @NonNull FdTextView textAdpAdded, @NonNull FdTextView textBrand,
      @NonNull FdTextView textProduct, @NonNull FdTextView textShade) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonNext = buttonNext;
    this.buttonReview = buttonReview;
    this.imageProduct = imageProduct;
    this.textAdpAdded = textAdpAdded;
    this.textBrand = textBrand;
    this.textProduct = textProduct;
    this.textShade = textShade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBottomAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; without a parent the inflater builds no
    // layout params for the root, so the container the caller adds it to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_bottom_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomAddProductBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast throws ClassCastException, not the missing-view exception, if the root is not a
      // LinearLayout.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // Each lookup searches the root's descendants; a null result breaks out with id still set to
      // that view's id.
      id = R.id.buttonNext;
      FdButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonReview;
      FdButton buttonReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonReview == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      SquareImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.textAdpAdded;
      FdTextView textAdpAdded = ViewBindings.findChildViewById(rootView, id);
      if (textAdpAdded == null) {
        break missingId;
      }

      id = R.id.textBrand;
      FdTextView textBrand = ViewBindings.findChildViewById(rootView, id);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.textProduct;
      FdTextView textProduct = ViewBindings.findChildViewById(rootView, id);
      if (textProduct == null) {
        break missingId;
      }

      id = R.id.textShade;
      FdTextView textShade = ViewBindings.findChildViewById(rootView, id);
      if (textShade == null) {
        break missingId;
      }

      // rootView and bottomSheet are passed as the same reference.
      return new ComponentBottomAddProductBinding((LinearLayout) rootView, bottomSheet, buttonNext,
          buttonReview, imageProduct, textAdpAdded, textBrand, textProduct, textShade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
