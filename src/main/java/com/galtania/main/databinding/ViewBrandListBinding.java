/*
 * Binds the view_brand_list layout, rooted in a CoordinatorLayout, to seven required descendants.
 * Three of them are included layouts, which are stored as their own binding classes. Both inflate
 * overloads create the tree and pass it to bind. bind resolves the ids in a fixed order and
 * returns an instance holding final references to all of them. If any id is absent, construction
 * stops and a NullPointerException names that id, so a partly filled binding is never returned.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewBrandListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ViewLoaderBinding layoutLoader;

  /**
   * Stored as ViewTopBrandBinding, a class from this same package. The views inside that include
   * are resolved by that class, not looked up by this one.
   */
  @NonNull
  public final ViewTopBrandBinding layoutTopBrands;

  /**
   * listBrand and listBrandAlphabet share the RecyclerView type, so only their ids tell them
   * apart. Swapping those ids in the layout would silently swap the fields, and nothing here would
   * report it.
   */
  @NonNull
  public final RecyclerView listBrand;

  @NonNull
  public final RecyclerView listBrandAlphabet;

  @NonNull
  public final TextView textAllBrand;

  private ViewBrandListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewErrorBinding layoutError,
      @NonNull ViewLoaderBinding layoutLoader, @NonNull ViewTopBrandBinding layoutTopBrands,
      @NonNull RecyclerView listBrand, @NonNull RecyclerView listBrandAlphabet,
      @NonNull TextView textAllBrand) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutError = layoutError;
    this.layoutLoader = layoutLoader;
    this.layoutTopBrands = layoutTopBrands;
    this.listBrand = listBrand;
    this.listBrandAlphabet = listBrandAlphabet;
    this.textAllBrand = textAllBrand;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is neither attached nor given layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when requested, happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrandListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // On success this block returns the binding. The statements after it run only when a break
    // left the block, with id still holding the view that was not found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.layoutTopBrands;
      View layoutTopBrands = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBrands == null) {
        break missingId;
      }
      // The include is first found by its own id and only then bound, so its internal views are
      // the responsibility of ViewTopBrandBinding.
      ViewTopBrandBinding binding_layoutTopBrands = ViewTopBrandBinding.bind(layoutTopBrands);

      id = R.id.listBrand;
      RecyclerView listBrand = ViewBindings.findChildViewById(rootView, id);
      if (listBrand == null) {
        break missingId;
      }

      id = R.id.listBrandAlphabet;
      RecyclerView listBrandAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (listBrandAlphabet == null) {
        break missingId;
      }

      id = R.id.textAllBrand;
      TextView textAllBrand = ViewBindings.findChildViewById(rootView, id);
      if (textAllBrand == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root and throws ClassCastException otherwise, even
      // though all seven lookups have passed.
      return new ViewBrandListBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_layoutError, binding_layoutLoader, binding_layoutTopBrands, listBrand,
          listBrandAlphabet, textAllBrand);
    }
    // Example: a layout lacking listBrandAlphabet passes the first five lookups and breaks at the
    // sixth, and the message ends in id/listBrandAlphabet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
