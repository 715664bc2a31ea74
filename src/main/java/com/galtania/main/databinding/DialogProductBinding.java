/*
 * Binds the dialog_product layout: a ConstraintLayout root with buttonClose, labelProductNum,
 * layoutContent, a listProducts RecyclerView and an included loader layout. inflate builds the
 * tree and hands it to bind, which checks each child by ID in order. bind also wraps the loader
 * view in its own ComponentLoaderBinding, so callers reach the loader's views through a nested
 * binding rather than a raw View. Any missing ID ends in a NullPointerException naming it.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

/**
 * @noinspection ALL
 */
public final class DialogProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final FdTextView labelProductNum;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ComponentLoaderBinding layoutLoader;

  @NonNull
  public final RecyclerView listProducts;

  private DialogProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonClose, @NonNull FdTextView labelProductNum,
      @NonNull ConstraintLayout layoutContent, @NonNull ComponentLoaderBinding layoutLoader,
      @NonNull RecyclerView listProducts) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.labelProductNum = labelProductNum;
    this.layoutContent = layoutContent;
    this.layoutLoader = layoutLoader;
    this.listProducts = listProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that addView below controls attachment; a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.dialog_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.labelProductNum;
      FdTextView labelProductNum = ViewBindings.findChildViewById(rootView, id);
      if (labelProductNum == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      // The included layout is first located as a plain View, so a missing include is reported
      // through the same missingId path as the other children.
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // Exceptions raised inside ComponentLoaderBinding.bind propagate directly out of this
      // method, not through the missingId label. This call runs before listProducts is checked.
      ComponentLoaderBinding binding_layoutLoader = ComponentLoaderBinding.bind(layoutLoader);

      id = R.id.listProducts;
      RecyclerView listProducts = ViewBindings.findChildViewById(rootView, id);
      if (listProducts == null) {
        break missingId;
      }

      // Reached only after all five lookups and the nested bind succeed; the cast requires a
      // ConstraintLayout root.
      return new DialogProductBinding((ConstraintLayout) rootView, buttonClose, labelProductNum,
          layoutContent, binding_layoutLoader, listProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
