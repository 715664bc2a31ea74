/*
 * Binds the item_brand_alphabet_horizontal layout, exposing its root ConstraintLayout and one text
 * view. Either inflate overload inflates the layout and calls bind, which returns a holder or
 * throws naming the missing text view.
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

public final class ItemBrandAlphabetHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textAlphabet;

  private ItemBrandAlphabetHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textAlphabet) {
    this.rootView = rootView;
    this.textAlphabet = textAlphabet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandAlphabetHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container until some
    // later addView supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandAlphabetHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_alphabet_horizontal, parent, false);
    if (attachToParent) {
      // Only a non-null parent can be attached; a true flag with null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandAlphabetHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block has a single lookup, so a break always leaves id equal to R.id.textAlphabet.
    missingId: {
      id = R.id.textAlphabet;
      TextView textAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (textAlphabet == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemBrandAlphabetHorizontalBinding((ConstraintLayout) rootView, textAlphabet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
