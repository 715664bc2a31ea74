/*
 * Binds the place_to_get_product_section layout under a LinearLayout root. container is the root
 * itself rather than a looked-up child, so it always equals getRoot. bind then finds two
 * RecyclerViews and two TextViews by id in order. The first absent one stops the search and is
 * named in the thrown exception.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;

public final class PlaceToGetProductSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, so anything applied to it applies to the whole
   * section.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView listOption;

  /**
   * Found by id like every other view except container, so its absence makes bind throw.
   */
  @NonNull
  public final RecyclerView listParentPlace;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textQuestion;

  private PlaceToGetProductSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView listOption,
      @NonNull RecyclerView listParentPlace, @NonNull TextView textError,
      @NonNull TextView textQuestion) {
    this.rootView = rootView;
    this.container = container;
    this.listOption = listOption;
    this.listParentPlace = listParentPlace;
    this.textError = textError;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceToGetProductSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceToGetProductSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the section root reaches bind, never the parent. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.place_to_get_product_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceToGetProductSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Comes from casting the root, so it needs no null check and leaves id unset. A root that is
      // not a LinearLayout throws ClassCastException before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.listOption;
      RecyclerView listOption = ViewBindings.findChildViewById(rootView, id);
      if (listOption == null) {
        break missingId;
      }

      id = R.id.listParentPlace;
      RecyclerView listParentPlace = ViewBindings.findChildViewById(rootView, id);
      if (listParentPlace == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      // The second cast of the root yields the object already held in container.
      return new PlaceToGetProductSectionBinding((LinearLayout) rootView, container, listOption,
          listParentPlace, textError, textQuestion);
    }
    // Example: with listOption found and listParentPlace absent, id is R.id.listParentPlace, so
    // the error names that id and the TextView lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
