/*
 * Binds the item_brand layout: a brand TextView and a divider View inside a ConstraintLayout root,
 * which is also exposed as layoutBrand. inflate builds the tree and passes it to bind. bind looks
 * up the two children by id and returns a binding, or throws with the resource name of the first
 * one missing.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.R;

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelBrand;

  /**
   * The root layout itself; bind sets it from the root, not by an id lookup, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutBrand;

  @NonNull
  public final View listFollowDivider;

  /**
   * Private, so a binding is only made by bind once both children are found.
   */
  private ItemBrandBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelBrand,
      @NonNull ConstraintLayout layoutBrand, @NonNull View listFollowDivider) {
    this.rootView = rootView;
    this.labelBrand = labelBrand;
    this.layoutBrand = layoutBrand;
    this.listFollowDivider = listFollowDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately below, so the parent only provides layout params here.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.labelBrand;
      TextView labelBrand = ViewBindings.findChildViewById(rootView, id);
      if (labelBrand == null) {
        break missingId;
      }

      // Cast directly because the id search covers only the root's children; a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout layoutBrand = (ConstraintLayout) rootView;

      id = R.id.listFollowDivider;
      // Any view type passes, because the field is a plain View; the lookup fails only when the id
      // is absent.
      View listFollowDivider = ViewBindings.findChildViewById(rootView, id);
      if (listFollowDivider == null) {
        break missingId;
      }

      return new ItemBrandBinding((ConstraintLayout) rootView, labelBrand, layoutBrand,
          listFollowDivider);
    }
    // If listFollowDivider is absent, the message ends in its full name, of the form
    // package:id/listFollowDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
