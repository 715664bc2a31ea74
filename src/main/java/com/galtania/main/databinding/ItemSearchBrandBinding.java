/*
 * Holds typed references to the views of the item_search_brand layout. inflate builds the layout
 * and passes its root to bind. bind finds the image container, the image and the brand text by id
 * in that order, and then calls the private constructor. The root ConstraintLayout is also exposed
 * as containerBrand. A missing child ends bind with a NullPointerException that names its resource
 * id.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemSearchBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerBrand;

  @NonNull
  public final LinearLayout containerImageBrand;

  @NonNull
  public final AppCompatImageView imageBrand;

  @NonNull
  public final FdTextView textBrand;

  private ItemSearchBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBrand, @NonNull LinearLayout containerImageBrand,
      @NonNull AppCompatImageView imageBrand, @NonNull FdTextView textBrand) {
    this.rootView = rootView;
    this.containerBrand = containerBrand;
    this.containerImageBrand = containerImageBrand;
    this.imageBrand = imageBrand;
    this.textBrand = textBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as containerBrand.
    return rootView;
  }

  @NonNull
  public static ItemSearchBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_search_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBrandBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is updated before each search, so a break leaves it on the first view that was not found.
    // For instance, if imageBrand is missing, id equals R.id.imageBrand and textBrand is never
    // searched.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout containerBrand = (ConstraintLayout) rootView;

      id = R.id.containerImageBrand;
      LinearLayout containerImageBrand = ViewBindings.findChildViewById(rootView, id);
      if (containerImageBrand == null) {
        break missingId;
      }

      id = R.id.imageBrand;
      // The result is cast to AppCompatImageView at the assignment, so a view with this id of
      // another class throws ClassCastException instead of breaking out.
      AppCompatImageView imageBrand = ViewBindings.findChildViewById(rootView, id);
      if (imageBrand == null) {
        break missingId;
      }

      id = R.id.textBrand;
      // A view with this id that is not an FdTextView fails the cast here with ClassCastException.
      FdTextView textBrand = ViewBindings.findChildViewById(rootView, id);
      if (textBrand == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new ItemSearchBrandBinding((ConstraintLayout) rootView, containerBrand,
          containerImageBrand, imageBrand, textBrand);
    }
    // Resolves the numeric id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
