/*
 * Inflates the item_sort layout, or wraps a ConstraintLayout root, and exposes its tick image,
 * radio button, label and border view. bind looks up all four children by id in that order and
 * stops at the first one absent, throwing a NullPointerException that names it. The label and
 * border are plain framework types, so any TextView or View with those ids satisfies bind.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.R;

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView textItem;

  /**
   * This is typed as a bare View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View viewBorderSort;

  /**
   * The constructor is private and is only reached from bind after all four children were found.
   */
  private ItemSortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageTick,
      @NonNull RadioButton radio, @NonNull TextView textItem, @NonNull View viewBorderSort) {
    this.rootView = rootView;
    this.imageTick = imageTick;
    this.radio = radio;
    this.textItem = textItem;
    this.viewBorderSort = viewBorderSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the row itself is returned. parent only provides its layout
    // params.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // For example, if radio and viewBorderSort are both absent, the break happens with id equal
      // to R.id.radio, so only radio is named.
      id = R.id.imageTick;
      ImageView imageTick = ViewBindings.findChildViewById(rootView, id);
      if (imageTick == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.viewBorderSort;
      View viewBorderSort = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderSort == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-ConstraintLayout root fails with
      // a ClassCastException rather than a missing-view message.
      return new ItemSortBinding((ConstraintLayout) rootView, imageTick, radio, textItem,
          viewBorderSort);
    }
    // getResourceName turns the failed id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
