/*
 * Holds typed references to the views of the treatment detail layout. The root is a
 * ConstraintLayout containing a review button inside a container, an up-to-top button, a detail
 * list and a nested loader layout. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated view straight to bind.
 * bind looks up every required child by id and wraps the loader child in its own binding. It
 * builds the object only when all children exist; otherwise it throws, naming the first absent id.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.main.R;

public final class ViewTreatmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonAddReview;

  @NonNull
  public final ImageButton buttonUpToTop;

  @NonNull
  public final LinearLayout containerButtonReview;

  @NonNull
  public final RecyclerView listDetail;

  /**
   * Holds the binding of an included loader layout rather than a plain view, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  private ViewTreatmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAddReview, @NonNull ImageButton buttonUpToTop,
      @NonNull LinearLayout containerButtonReview, @NonNull RecyclerView listDetail,
      @NonNull ComponentLoaderBinding loaderBottom) {
    this.rootView = rootView;
    this.buttonAddReview = buttonAddReview;
    this.buttonUpToTop = buttonUpToTop;
    this.containerButtonReview = containerButtonReview;
    this.listDetail = listDetail;
    this.loaderBottom = loaderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreatmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreatmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent here only to build layout params. When attachToParent is true,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_treatment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTreatmentDetailBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.buttonAddReview;
      AppCompatButton buttonAddReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddReview == null) {
        break missingId;
      }

      id = R.id.buttonUpToTop;
      ImageButton buttonUpToTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpToTop == null) {
        break missingId;
      }

      id = R.id.containerButtonReview;
      LinearLayout containerButtonReview = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonReview == null) {
        break missingId;
      }

      id = R.id.listDetail;
      RecyclerView listDetail = ViewBindings.findChildViewById(rootView, id);
      if (listDetail == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      // The found loader view goes to the loader's own bind, which checks that layout's children
      // in turn and can throw from there.
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here even when every child was found.
      return new ViewTreatmentDetailBinding((ConstraintLayout) rootView, buttonAddReview,
          buttonUpToTop, containerButtonReview, listDetail, binding_loaderBottom);
    }
    // getResourceName turns the numeric id into its package:type/name form. If only listDetail is
    // absent, the three earlier checks pass and the message names listDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
