/*
 * Binds the layout_place_fds layout to typed fields: a close button, a search field, a province
 * list, a location text, and an empty-state container with its title and description. Callers
 * either inflate the layout through inflate, which delegates to bind, or call bind on an already
 * inflated root. bind checks the children one by one and builds the binding only when all are
 * present; otherwise it throws with the missing id's name. The text and input fields are typed as
 * plain TextView and AppCompatEditText, so any subclass placed in the layout is accepted.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.R;

public final class LayoutPlaceFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final LinearLayout containerEmptyPlace;

  /**
   * Not a separate child: it is the root ConstraintLayout, so it holds the same reference as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout designBottomSheet;

  @NonNull
  public final AppCompatEditText inputSearch;

  @NonNull
  public final RecyclerView listProvince;

  @NonNull
  public final TextView textDescriptionNotFound;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textTitleNotFound;

  /**
   * Private, so every instance comes from bind and carries views that were all found.
   */
  private LayoutPlaceFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull LinearLayout containerEmptyPlace,
      @NonNull ConstraintLayout designBottomSheet, @NonNull AppCompatEditText inputSearch,
      @NonNull RecyclerView listProvince, @NonNull TextView textDescriptionNotFound,
      @NonNull TextView textLocation, @NonNull TextView textTitleNotFound) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.containerEmptyPlace = containerEmptyPlace;
    this.designBottomSheet = designBottomSheet;
    this.inputSearch = inputSearch;
    this.listProvince = listProvince;
    this.textDescriptionNotFound = textDescriptionNotFound;
    this.textLocation = textLocation;
    this.textTitleNotFound = textTitleNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, yet the parent still supplies layout params for the
    // root; attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_place_fds, parent, false);
    // Requires a non-null parent when true; the single-argument inflate passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceFdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Any missing child jumps past the return to the error code after this block; id still holds
    // the id that failed.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.containerEmptyPlace;
      LinearLayout containerEmptyPlace = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyPlace == null) {
        break missingId;
      }

      // Taken by casting the root, because the child lookup does not match the root view itself.
      ConstraintLayout designBottomSheet = (ConstraintLayout) rootView;

      id = R.id.inputSearch;
      // A view under this id that is not an AppCompatEditText fails with ClassCastException, not
      // with the missing-view error.
      AppCompatEditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.listProvince;
      RecyclerView listProvince = ViewBindings.findChildViewById(rootView, id);
      if (listProvince == null) {
        break missingId;
      }

      id = R.id.textDescriptionNotFound;
      TextView textDescriptionNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionNotFound == null) {
        break missingId;
      }

      id = R.id.textLocation;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.textTitleNotFound;
      TextView textTitleNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textTitleNotFound == null) {
        break missingId;
      }

      return new LayoutPlaceFdsBinding((ConstraintLayout) rootView, buttonClose, containerEmptyPlace,
          designBottomSheet, inputSearch, listProvince, textDescriptionNotFound, textLocation,
          textTitleNotFound);
    }
    // getResourceName turns the numeric id into a readable name for the message; the thrown
    // NullPointerException signals a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
