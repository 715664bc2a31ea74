/*
 * Binds the spotted-product layout's list and two included layouts, a bottom loader and a vertical
 * shimmer placeholder, each reached through its own nested binding. inflate builds the tree and
 * hands the root to bind. bind looks up the three views in order and throws a NullPointerException
 * naming the first missing ID.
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
import com.galtania.main.R;

public final class FragmentSpottedProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listSpotted;

  /**
   * Binding of an included loader layout; its views are reached through this object, not as fields
   * here.
   */
  @NonNull
  public final ComponentLoaderBinding loaderBottom;

  @NonNull
  public final ShimmerSpottedListVerticalBinding shimmerSpottedLoader;

  private FragmentSpottedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listSpotted, @NonNull ComponentLoaderBinding loaderBottom,
      @NonNull ShimmerSpottedListVerticalBinding shimmerSpottedLoader) {
    this.rootView = rootView;
    this.listSpotted = listSpotted;
    this.loaderBottom = loaderBottom;
    this.shimmerSpottedLoader = shimmerSpottedLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpottedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpottedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so parent still supplies layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_spotted_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpottedProductBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one breaks out and is reported by its ID.
    int id;
    // id is set before each lookup, so if loaderBottom is missing the error reports
    // R.id.loaderBottom rather than the listSpotted ID checked before it.
    missingId: {
      id = R.id.listSpotted;
      RecyclerView listSpotted = ViewBindings.findChildViewById(rootView, id);
      if (listSpotted == null) {
        break missingId;
      }

      id = R.id.loaderBottom;
      View loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }
      ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

      id = R.id.shimmerSpottedLoader;
      View shimmerSpottedLoader = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSpottedLoader == null) {
        break missingId;
      }
      ShimmerSpottedListVerticalBinding binding_shimmerSpottedLoader = ShimmerSpottedListVerticalBinding.bind(shimmerSpottedLoader);

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new FragmentSpottedProductBinding((ConstraintLayout) rootView, listSpotted,
          binding_loaderBottom, binding_shimmerSpottedLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
