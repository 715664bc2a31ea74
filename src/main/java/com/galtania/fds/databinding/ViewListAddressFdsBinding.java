/*
 * Wraps the inflated address-list layout in one object whose fields reach each child without
 * repeated lookups. The layout is a ConstraintLayout root holding an error include, a RecyclerView
 * and a shimmer include. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already-inflated root straight to bind. bind resolves
 * every child in a fixed order and fails fast with a NullPointerException naming the first absent
 * id, so a returned binding has all fields set.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorFdsBinding;
import com.galtania.fds.R;

/**
 * A view binding class for the view_list_address_fds.xml layout file.
 */
public final class ViewListAddressFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewErrorFdsBinding layoutError;

  @NonNull
  public final RecyclerView listAddress;

  @NonNull
  public final ShimmerListAddressBinding shimmerChooseAddress;

  /**
   * Private so instances come only from bind, which has already checked every argument.
   */
  private ViewListAddressFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorFdsBinding layoutError, @NonNull RecyclerView listAddress,
      @NonNull ShimmerListAddressBinding shimmerChooseAddress) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.listAddress = listAddress;
    this.shimmerChooseAddress = shimmerChooseAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListAddressFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListAddressFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout parameters
    // while leaving attachment to the branch below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_list_address_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListAddressFdsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on break the id still names the view that was
    // not found; for example, if listAddress is absent, the message is built from
    // R.id.listAddress.
    missingId: {
      id = R.id.layoutError;
      View layoutError;
      layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorFdsBinding binding_layoutError = ViewErrorFdsBinding.bind(layoutError);

      id = R.id.listAddress;
      RecyclerView listAddress = ViewBindings.findChildViewById(rootView, id);
      if (listAddress == null) {
        break missingId;
      }

      id = R.id.shimmerChooseAddress;
      View shimmerChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChooseAddress == null) {
        break missingId;
      }
      ShimmerListAddressBinding binding_shimmerChooseAddress = ShimmerListAddressBinding.bind(shimmerChooseAddress);

      return new ViewListAddressFdsBinding((ConstraintLayout) rootView, binding_layoutError,
          listAddress, binding_shimmerChooseAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
