/*
 * Holds references into the item_category_tab layout: a LinearLayout root containing an ImageView
 * and a TextView for a product category. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves the image first and the text second, then builds the immutable
 * binding. A missing child stops the lookup at once and surfaces as a NullPointerException whose
 * message carries that child's resource name.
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

public final class ItemCategoryTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCategoryProduct;

  @NonNull
  public final TextView textCategoryProductValue;

  private ItemCategoryTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCategoryProduct, @NonNull TextView textCategoryProductValue) {
    this.rootView = rootView;
    this.imageCategoryProduct = imageCategoryProduct;
    this.textCategoryProductValue = textCategoryProductValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_tab, parent, false);
    // With attachToParent true the caller must pass a non-null parent, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order fixes which id is reported when several are absent: a tree lacking both
    // children reports imageCategoryProduct.
    missingId: {
      id = R.id.imageCategoryProduct;
      ImageView imageCategoryProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageCategoryProduct == null) {
        break missingId;
      }

      id = R.id.textCategoryProductValue;
      TextView textCategoryProductValue = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryProductValue == null) {
        break missingId;
      }

      return new ItemCategoryTabBinding((LinearLayout) rootView, imageCategoryProduct,
          textCategoryProductValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
