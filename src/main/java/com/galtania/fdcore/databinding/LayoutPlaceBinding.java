/*
 * Gives typed access to the views of the layout_place layout: a close button, a search input, a
 * province list, a location label, and an empty-state container with title and description texts.
 * inflate builds the view tree and hands its root to bind. bind looks up every required child by
 * id and passes them to the private constructor, so a returned binding never holds a null field.
 * All fields are final, so each binding is tied to one inflated tree.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdEditText;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class LayoutPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final LinearLayout containerEmptyPlace;

  /**
   * Same object as rootView, because bind takes it from the root itself; this field and getRoot
   * return one view.
   */
  @NonNull
  public final ConstraintLayout designBottomSheet;

  @NonNull
  public final FdEditText inputSearch;

  @NonNull
  public final RecyclerView listProvince;

  @NonNull
  public final FdTextView textDescriptionNotFound;

  @NonNull
  public final FdTextView textLocation;

  @NonNull
  public final FdTextView textTitleNotFound;

  private LayoutPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull LinearLayout containerEmptyPlace,
      @NonNull ConstraintLayout designBottomSheet, @NonNull FdEditText inputSearch,
      @NonNull RecyclerView listProvince, @NonNull FdTextView textDescriptionNotFound,
      @NonNull FdTextView textLocation, @NonNull FdTextView textTitleNotFound) {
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
  public static LayoutPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build the root's layout params from it, but
    // attaching is done separately below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Before each lookup the id is stored, so on a break the variable names the missing child.
    // Lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.buttonClose;
      // The found view is cast to the declared type; a view of another class under this id throws
      // ClassCastException instead of breaking out.
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.containerEmptyPlace;
      LinearLayout containerEmptyPlace = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyPlace == null) {
        break missingId;
      }

      // The child search looks only below the root, so the root is taken by a direct cast; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout designBottomSheet = (ConstraintLayout) rootView;

      id = R.id.inputSearch;
      FdEditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.listProvince;
      RecyclerView listProvince = ViewBindings.findChildViewById(rootView, id);
      if (listProvince == null) {
        break missingId;
      }

      id = R.id.textDescriptionNotFound;
      FdTextView textDescriptionNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionNotFound == null) {
        break missingId;
      }

      id = R.id.textLocation;
      FdTextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.textTitleNotFound;
      FdTextView textTitleNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textTitleNotFound == null) {
        break missingId;
      }

      return new LayoutPlaceBinding((ConstraintLayout) rootView, buttonClose, containerEmptyPlace,
          designBottomSheet, inputSearch, listProvince, textDescriptionNotFound, textLocation,
          textTitleNotFound);
    }
    // Example: a tree lacking inputSearch passes the first two checks and breaks with id equal to
    // R.id.inputSearch. The message then ends with the full resource name, in the
    // package:id/inputSearch form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
