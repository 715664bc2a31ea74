/*
 * Binds the item_color_product layout: an ellipse view for the color, an image for the empty-color
 * case and a radio button for the item state, all inside a root ConstraintLayout. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves the three children in
 * order and returns a filled holder, or throws naming the first one absent. Since the holder's
 * fields are final, rebinding a view means calling bind again for a new holder.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdEllipseView;
import com.galtania.main.R;

public final class ItemColorProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdEllipseView colorProduct;

  @NonNull
  public final ImageView imageEmptyColor;

  /**
   * This is typed as RadioButton, so the layout's itemState element must be a RadioButton (or
   * subclass); the generic lookup returns whatever view has the id.
   */
  @NonNull
  public final RadioButton itemState;

  private ItemColorProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdEllipseView colorProduct, @NonNull ImageView imageEmptyColor,
      @NonNull RadioButton itemState) {
    this.rootView = rootView;
    this.colorProduct = colorProduct;
    this.imageEmptyColor = imageEmptyColor;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params from the container
    // without adding the view yet.
    View root = inflater.inflate(R.layout.item_color_product, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is colorProduct, imageEmptyColor, itemState. With colorProduct present but
    // imageEmptyColor absent, the block exits with id set to R.id.imageEmptyColor and itemState is
    // never searched.
    missingId: {
      id = R.id.colorProduct;
      FdEllipseView colorProduct = ViewBindings.findChildViewById(rootView, id);
      if (colorProduct == null) {
        break missingId;
      }

      id = R.id.imageEmptyColor;
      ImageView imageEmptyColor = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyColor == null) {
        break missingId;
      }

      id = R.id.itemState;
      RadioButton itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemColorProductBinding((ConstraintLayout) rootView, colorProduct, imageEmptyColor,
          itemState);
    }
    // The name is resolved through the root's resources from the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
