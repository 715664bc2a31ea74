/*
 * Binds the item_category_top_brand layout, holding its root ConstraintLayout and one text view.
 * Either inflate overload inflates the layout and passes it to bind, which returns a holder or
 * throws naming the absent text view.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ItemCategoryTopBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textCategoryTopBrand;

  private ItemCategoryTopBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textCategoryTopBrand) {
    this.rootView = rootView;
    this.textCategoryTopBrand = textCategoryTopBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTopBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTopBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_top_brand, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null one throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTopBrandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, any break leaves id as R.id.textCategoryTopBrand, which the message
    // below names.
    missingId: {
      id = R.id.textCategoryTopBrand;
      TextView textCategoryTopBrand = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryTopBrand == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view message.
      return new ItemCategoryTopBrandBinding((ConstraintLayout) rootView, textCategoryTopBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
