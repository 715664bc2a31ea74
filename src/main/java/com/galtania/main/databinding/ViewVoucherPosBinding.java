/*
 * Holds typed references to the view_voucher_pos layout: a voucher list plus wrapped error and
 * bottom-loader sub-layouts. inflate builds the view tree and passes its root to bind. bind looks
 * up the three required children in order and binds the two included layouts through their own
 * bind methods. It fails with a NullPointerException naming the first id it cannot find.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.main.R;

public final class ViewVoucherPosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final RecyclerView listVoucherPos;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  /**
   * The constructor is private so that instances come only from bind, after every required view
   * has been found.
   */
  private ViewVoucherPosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorBinding layoutError, @NonNull RecyclerView listVoucherPos,
      @NonNull ComponentLoaderBinding loaderBottom) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.listVoucherPos = listVoucherPos;
    this.loaderBottom = loaderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoucherPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoucherPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root even when a parent is given, which is
    // what bind needs. The optional addView then attaches it.
    View root = inflater.inflate(R.layout.view_voucher_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoucherPosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // ViewErrorBinding.bind checks its own children, so a missing view inside the error layout
      // throws from there, before listVoucherPos is looked up.
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.listVoucherPos;
      RecyclerView listVoucherPos = ViewBindings.findChildViewById(rootView, id);
      if (listVoucherPos == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      // The cast requires the layout's root to be a ConstraintLayout, and it runs only after all
      // three lookups succeed.
      return new ViewVoucherPosBinding((ConstraintLayout) rootView, binding_layoutError,
          listVoucherPos, binding_loaderBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
