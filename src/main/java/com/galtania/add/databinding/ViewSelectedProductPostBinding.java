/*
 * Gives typed access to a ConstraintLayout-rooted layout with an error section and a RecyclerView.
 * The inflate overloads hand off to bind, which wraps the error child in ViewErrorEditorialBinding
 * and keeps the list as a plain view. If either child is absent, bind throws an exception naming
 * the missing ID.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;
import com.galtania.fdcore.databinding.ViewErrorEditorialBinding;

public final class ViewSelectedProductPostBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewErrorEditorialBinding error;

  @NonNull
  public final RecyclerView listProduct;

  private ViewSelectedProductPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorEditorialBinding error, @NonNull RecyclerView listProduct) {
    this.rootView = rootView;
    this.error = error;
    this.listProduct = listProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectedProductPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectedProductPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.view_selected_product_post, parent, false);
    // A null parent here causes NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectedProductPostBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If error is absent, the message names it and listProduct is not looked up.
    missingId: {
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ViewErrorEditorialBinding binding_error = ViewErrorEditorialBinding.bind(error);

      id = R.id.listProduct;
      RecyclerView listProduct = ViewBindings.findChildViewById(rootView, id);
      if (listProduct == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once both children exist.
      return new ViewSelectedProductPostBinding((ConstraintLayout) rootView, binding_error,
          listProduct);
    }
    // Produces the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
