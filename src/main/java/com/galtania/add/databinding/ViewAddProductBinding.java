/*
 * Binds the view_add_product layout, a ConstraintLayout root holding an FdButton, three
 * FdInputTextWithDivider fields, an included loader and a plain View with id space. inflate
 * creates the tree and defers to bind. bind resolves the six children one by one, stops at the
 * first absent id and reports it by resource name. The loader include is wrapped in a
 * ComponentLoaderBinding, while each other child is kept as the view found.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;
import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.components.view.FdButton;
import com.galtania.fdcore.util.view.FdInputTextWithDivider;

public final class ViewAddProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonSendRequest;

  @NonNull
  public final FdInputTextWithDivider inputBrandName;

  @NonNull
  public final FdInputTextWithDivider inputProductName;

  @NonNull
  public final FdInputTextWithDivider inputShade;

  @NonNull
  public final ComponentLoaderBinding layoutLoader;

  /**
   * Declared as a bare View, so any view type under the space id satisfies the lookup.
   */
  @NonNull
  public final View space;

  private ViewAddProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonSendRequest, @NonNull FdInputTextWithDivider inputBrandName,
      @NonNull FdInputTextWithDivider inputProductName, @NonNull FdInputTextWithDivider inputShade,
      @NonNull ComponentLoaderBinding layoutLoader, @NonNull View space) {
    this.rootView = rootView;
    this.buttonSendRequest = buttonSendRequest;
    this.inputBrandName = inputBrandName;
    this.inputProductName = inputProductName;
    this.inputShade = inputShade;
    this.layoutLoader = layoutLoader;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the layout root is not a ConstraintLayout, inflation still succeeds. The failure shows
    // up as ClassCastException in bind's final constructor call.
    View root = inflater.inflate(R.layout.view_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddProductBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The order of these lookups decides which id gets reported when several are missing. With
      // inputShade and space both absent, only inputShade is named.
      id = R.id.buttonSendRequest;
      FdButton buttonSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendRequest == null) {
        break missingId;
      }

      id = R.id.inputBrandName;
      FdInputTextWithDivider inputBrandName = ViewBindings.findChildViewById(rootView, id);
      if (inputBrandName == null) {
        break missingId;
      }

      id = R.id.inputProductName;
      FdInputTextWithDivider inputProductName = ViewBindings.findChildViewById(rootView, id);
      if (inputProductName == null) {
        break missingId;
      }

      id = R.id.inputShade;
      FdInputTextWithDivider inputShade = ViewBindings.findChildViewById(rootView, id);
      if (inputShade == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // Only the include's root is looked up above. ComponentLoaderBinding.bind then receives that
      // root, and the layoutLoader field stores the result, not the view.
      ComponentLoaderBinding binding_layoutLoader = ComponentLoaderBinding.bind(layoutLoader);

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only once all six lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new ViewAddProductBinding((ConstraintLayout) rootView, buttonSendRequest,
          inputBrandName, inputProductName, inputShade, binding_layoutLoader, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
