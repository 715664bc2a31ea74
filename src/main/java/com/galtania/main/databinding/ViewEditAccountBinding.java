/*
 * Binds the edit-account layout: a recycler list plus included error, full-screen loader and
 * bottom-loader layouts, under a ConstraintLayout root. inflate always ends in bind, which
 * resolves the four ids in field order, wraps the three included layouts in their own bindings,
 * and throws on the first id it cannot find.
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

public final class ViewEditAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final RecyclerView listEditAccount;

  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  /**
   * Private; bind passes only non-null values here, which is what the annotations on the fields
   * rely on.
   */
  private ViewEditAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorBinding layoutError, @NonNull ViewLoaderBinding layoutLoader,
      @NonNull RecyclerView listEditAccount, @NonNull ComponentLoaderBinding loaderBottom) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.layoutLoader = layoutLoader;
    this.listEditAccount = listEditAccount;
    this.loaderBottom = loaderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; attaching is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.view_edit_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditAccountBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still set to the
    // failed lookup.
    missingId: {
      // Lookups run in field order, so if several ids are missing, only the first, layoutError, is
      // reported.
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
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);

      id = R.id.listEditAccount;
      RecyclerView listEditAccount = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listEditAccount == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewEditAccountBinding((ConstraintLayout) rootView, binding_layoutError,
          binding_layoutLoader, listEditAccount, binding_loaderBottom);
    }
    // getResourceName gives a readable name such as package:id/listEditAccount for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
