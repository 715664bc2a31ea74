/*
 * Binds item_brand_alphabet: a ConstraintLayout root, also exposed as layoutParent, holding one
 * TextView, labelAlphabet. inflate creates the tree and passes its root to bind. bind needs only a
 * single lookup, so it uses a plain if instead of a labelled block.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;

public final class ItemBrandAlphabetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelAlphabet;

  /**
   * This is the root itself, cast in bind, so layoutParent == getRoot() always holds.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  private ItemBrandAlphabetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelAlphabet, @NonNull ConstraintLayout layoutParent) {
    this.rootView = rootView;
    this.labelAlphabet = labelAlphabet;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than parent because attachToRoot is false; parent, if given,
    // only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.item_brand_alphabet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandAlphabetBinding bind(@NonNull View rootView) {
    int id = R.id.labelAlphabet;
    TextView labelAlphabet = ViewBindings.findChildViewById(rootView, id);
    if (labelAlphabet == null) {
      // The id's resource name, in package:id/labelAlphabet form, makes a mismatched layout easy
      // to identify.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ConstraintLayout layoutParent = (ConstraintLayout) rootView;

    return new ItemBrandAlphabetBinding((ConstraintLayout) rootView, labelAlphabet, layoutParent);
  }
}
