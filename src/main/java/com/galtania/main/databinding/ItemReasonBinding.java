/*
 * Binds item_reason, a ConstraintLayout holding an image, a RadioButton, a text view and a plain
 * View. inflate builds the tree and defers to bind, which finds all four by id in order. The
 * binding exists only if each child is present; otherwise a NullPointerException reports the first
 * missing id.
 */
package com.galtania.main.databinding;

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

import com.galtania.main.R;

public final class ItemReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView textItem;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBorderSort;

  private ItemReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTick, @NonNull RadioButton radio, @NonNull TextView textItem,
      @NonNull View viewBorderSort) {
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
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater so the returned root stays the item
    // itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageTick;
      ImageView imageTick = ViewBindings.findChildViewById(rootView, id);
      if (imageTick == null) {
        break missingId;
      }

      id = R.id.radio;
      // The generic lookup casts to RadioButton at this assignment, so a view with this id but of
      // another class throws ClassCastException rather than the missing-view error.
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // Checked last: if viewBorderSort and imageTick are both absent, only imageTick is reported,
      // because its lookup breaks first.
      id = R.id.viewBorderSort;
      View viewBorderSort = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderSort == null) {
        break missingId;
      }

      return new ItemReasonBinding((ConstraintLayout) rootView, imageTick, radio, textItem,
          viewBorderSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
