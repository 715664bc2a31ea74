/*
 * Binds R.layout.view_top_brand, a ConstraintLayout holding a divider, two RecyclerViews, a loader
 * component and a welcome TextView. inflate creates the tree and passes its root to bind. bind
 * checks each child by ID in a fixed order and wraps the loader in ComponentLoaderBinding. It then
 * stores everything in an immutable instance. viewBrand and rootView are both taken from the root,
 * so they are one view.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.main.R;

public final class ViewTopBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind checks only that it exists.
   */
  @NonNull
  public final View divider1;

  /**
   * Two separate RecyclerViews, each found by its own ID and ready for its own adapter.
   */
  @NonNull
  public final RecyclerView listCategoryTopBrand;

  @NonNull
  public final RecyclerView listImageTopBrand;

  /**
   * A nested binding from com.galtania.components. Its own children are checked inside
   * ComponentLoaderBinding.bind.
   */
  @NonNull
  public final ComponentLoaderBinding loader;

  @NonNull
  public final TextView textWelcome;

  /**
   * Not found by ID but cast from the root, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewBrand;

  private ViewTopBrandBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull RecyclerView listCategoryTopBrand, @NonNull RecyclerView listImageTopBrand,
      @NonNull ComponentLoaderBinding loader, @NonNull TextView textWelcome,
      @NonNull ConstraintLayout viewBrand) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.listCategoryTopBrand = listCategoryTopBrand;
    this.listImageTopBrand = listImageTopBrand;
    this.loader = loader;
    this.textWelcome = textWelcome;
    this.viewBrand = viewBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout's own root reaches bind. attachToParent adds
    // it to parent afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_top_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopBrandBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookup order is divider1, listCategoryTopBrand, listImageTopBrand, loader, textWelcome.
      // Only the first missing view is reported.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.listCategoryTopBrand;
      RecyclerView listCategoryTopBrand = ViewBindings.findChildViewById(rootView, id);
      if (listCategoryTopBrand == null) {
        break missingId;
      }

      id = R.id.listImageTopBrand;
      RecyclerView listImageTopBrand = ViewBindings.findChildViewById(rootView, id);
      if (listImageTopBrand == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // ComponentLoaderBinding.bind may throw on its own missing children, before textWelcome here
      // is checked.
      ComponentLoaderBinding binding_loader = ComponentLoaderBinding.bind(loader);

      id = R.id.textWelcome;
      TextView textWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a wrong root type shows up as ClassCastException
      // only when every child was found.
      ConstraintLayout viewBrand = (ConstraintLayout) rootView;

      return new ViewTopBrandBinding((ConstraintLayout) rootView, divider1, listCategoryTopBrand,
          listImageTopBrand, binding_loader, textWelcome, viewBrand);
    }
    // Example: if R.id.loader is missing, the divider and both lists are found, id stays at
    // R.id.loader, and the message ends with the loader's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
