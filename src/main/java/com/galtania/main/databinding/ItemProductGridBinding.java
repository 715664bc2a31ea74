/*
 * Binds the item_product_grid layout, which has an image, a plain text view and five FdTextView
 * children under a ConstraintLayout root. Both inflate overloads create the view hierarchy and
 * hand it to bind. bind resolves the children by id in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find. Fields are final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
package com.galtania.main.databinding;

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

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemProductGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerProductGrid;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final TextView textBeFirstReview;

  @NonNull
  public final FdTextView textBrandName;

  @NonNull
  public final FdTextView textProductName;

  @NonNull
  public final FdTextView textRating;

  @NonNull
  public final FdTextView textShadeName;

  @NonNull
  public final FdTextView textTotalRating;

  private ItemProductGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerProductGrid, @NonNull ImageView imageProduct,
      @NonNull TextView textBeFirstReview, @NonNull FdTextView textBrandName,
      @NonNull FdTextView textProductName, @NonNull FdTextView textRating,
      @NonNull FdTextView textShadeName, @NonNull FdTextView textTotalRating) {
    this.rootView = rootView;
    this.containerProductGrid = containerProductGrid;
    this.imageProduct = imageProduct;
    this.textBeFirstReview = textBeFirstReview;
    this.textBrandName = textBrandName;
    this.textProductName = textProductName;
    this.textRating = textRating;
    this.textShadeName = textShadeName;
    this.textTotalRating = textTotalRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGridBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root doubles as containerProductGrid; casting it first means a root of the wrong type
      // fails with ClassCastException before any child lookup.
      ConstraintLayout containerProductGrid = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several children are absent the one reported is the
      // earliest. For example, if only textRating is missing, the four checks above pass, id holds
      // R.id.textRating at the break, and the message ends with a resource name ending in
      // id/textRating.
      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.textBeFirstReview;
      TextView textBeFirstReview = ViewBindings.findChildViewById(rootView, id);
      if (textBeFirstReview == null) {
        break missingId;
      }

      id = R.id.textBrandName;
      FdTextView textBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textBrandName == null) {
        break missingId;
      }

      id = R.id.textProductName;
      FdTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textRating;
      FdTextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.textShadeName;
      FdTextView textShadeName = ViewBindings.findChildViewById(rootView, id);
      if (textShadeName == null) {
        break missingId;
      }

      id = R.id.textTotalRating;
      FdTextView textTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (textTotalRating == null) {
        break missingId;
      }

      return new ItemProductGridBinding((ConstraintLayout) rootView, containerProductGrid,
          imageProduct, textBeFirstReview, textBrandName, textProductName, textRating,
          textShadeName, textTotalRating);
    }
    // Turns the numeric id left by the break into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
