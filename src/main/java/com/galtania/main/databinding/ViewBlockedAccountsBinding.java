/*
 * Binds the view_blocked_accounts layout: a ConstraintLayout root with an error view, a full
 * loader view, a RecyclerView list and a bottom loader view. inflate builds the tree and passes it
 * to bind. bind finds the four children in order, wraps the three non-list views in their own
 * bindings, and throws on the first missing id with that id's resource name.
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
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;

public final class ViewBlockedAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewErrorBinding layoutError;

  /**
   * The two loader fields use different binding types. layoutLoader is a ViewLoaderBinding, while
   * loaderBottom is a ComponentLoaderBinding, so their members are not interchangeable.
   */
  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final RecyclerView listBlockedAccounts;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  /**
   * The argument order must match the order in bind. The nested bindings have different types, so
   * a swap there would not compile, unlike a swap of two views of the same type.
   */
  private ViewBlockedAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorBinding layoutError, @NonNull ViewLoaderBinding layoutLoader,
      @NonNull RecyclerView listBlockedAccounts, @NonNull ComponentLoaderBinding loaderBottom) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.layoutLoader = layoutLoader;
    this.listBlockedAccounts = listBlockedAccounts;
    this.loaderBottom = loaderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlockedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlockedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it. addView below attaches
    // the root, and only when asked to, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_blocked_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlockedAccountsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // Each nested binding is built straight after its lookup. If listBlockedAccounts or
      // loaderBottom is missing, the bindings already made are dropped when the exception is
      // thrown.
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);

      id = R.id.listBlockedAccounts;
      RecyclerView listBlockedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (listBlockedAccounts == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout root
      // has any other type.
      return new ViewBlockedAccountsBinding((ConstraintLayout) rootView, binding_layoutError,
          binding_layoutLoader, listBlockedAccounts, binding_loaderBottom);
    }
    // Runs only after a break. id then names the first of the four lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
