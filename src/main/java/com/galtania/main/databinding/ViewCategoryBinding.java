/*
 * Binds the view_category layout, rooted in a ConstraintLayout, to two RecyclerViews, a divider
 * view and two included layouts. The includes are wrapped as ViewErrorEditorialBinding and
 * ViewLoaderBinding. The inflate overloads create the tree and hand it to bind. bind finds each id
 * in turn and either returns a fully populated instance or throws naming the first missing id.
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

import com.galtania.fdcore.databinding.ViewErrorEditorialBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;

public final class ViewCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field named error holds the binding of the include, not the include's View, so the views
   * inside it are reached through that binding.
   */
  @NonNull
  public final ViewErrorEditorialBinding error;

  @NonNull
  public final View lineDivider;

  /**
   * listChild and listParent have the same type, so only their ids keep them apart in the layout.
   */
  @NonNull
  public final RecyclerView listChild;

  @NonNull
  public final RecyclerView listParent;

  @NonNull
  public final ViewLoaderBinding loader;

  private ViewCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorEditorialBinding error, @NonNull View lineDivider,
      @NonNull RecyclerView listChild, @NonNull RecyclerView listParent,
      @NonNull ViewLoaderBinding loader) {
    this.rootView = rootView;
    this.error = error;
    this.lineDivider = lineDivider;
    this.listChild = listChild;
    this.listParent = listParent;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent, if any, only provides layout parameters. With true,
    // addView attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Success returns from inside the block; falling out of it means one of the five lookups
    // failed.
    missingId: {
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ViewErrorEditorialBinding binding_error = ViewErrorEditorialBinding.bind(error);

      id = R.id.lineDivider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.listChild;
      RecyclerView listChild = ViewBindings.findChildViewById(rootView, id);
      if (listChild == null) {
        break missingId;
      }

      id = R.id.listParent;
      RecyclerView listParent = ViewBindings.findChildViewById(rootView, id);
      if (listParent == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // loader is looked up last, so its include is wrapped only after the other four views have
      // been found.
      ViewLoaderBinding binding_loader = ViewLoaderBinding.bind(loader);

      // Casting rootView assumes the layout root is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ViewCategoryBinding((ConstraintLayout) rootView, binding_error, lineDivider,
          listChild, listParent, binding_loader);
    }
    // Example: if only lineDivider is absent, the error include passes and the second lookup
    // breaks out. The message then names id/lineDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
