/*
 * Gives typed access to the views of the view_product_similar layout. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up each required child by id, wraps the
 * error and loader sub-layouts in their own bindings, and returns one instance whose fields never
 * change. bind can also be applied to a tree inflated elsewhere. A missing child stops
 * construction with an exception naming its id.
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
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.databinding.ViewErrorTopBinding;
import com.galtania.main.R;

/**
 * A view binding class for the view_product_similar layout file.
 */
public final class ViewProductSimilarBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot with its ConstraintLayout type rather than as a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, so the error sub-layout's own children are reached
   * through it.
   */
  @NonNull
  public final ViewErrorTopBinding error;

  @NonNull
  public final FdTextView labelWelcome;

  @NonNull
  public final RecyclerView listSimilarProducts;

  @NonNull
  public final ComponentLoaderBinding loader;

  private ViewProductSimilarBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ViewErrorTopBinding error, @NonNull final FdTextView labelWelcome,
      @NonNull final RecyclerView listSimilarProducts,
      @NonNull final ComponentLoaderBinding loader) {
    this.rootView = rootView;
    this.error = error;
    this.labelWelcome = labelWelcome;
    this.listSimilarProducts = listSimilarProducts;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductSimilarBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to derive layout params for the root from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductSimilarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root, not the parent, for
    // bind; attaching is done by hand below, and a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    final View root = inflater.inflate(R.layout.view_product_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductSimilarBinding bind(@NonNull final View rootView) {
    int id;
    // id is set before each lookup so a break leaves it holding the first one not found; if error
    // resolves but labelWelcome does not, id is R.id.labelWelcome.
    missingId: {
      id = R.id.error;
      final View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      final ViewErrorTopBinding errorBinding = ViewErrorTopBinding.bind(error);

      id = R.id.labelWelcome;
      final FdTextView labelWelcome = ViewBindings.findChildViewById(rootView, id);
      if (labelWelcome == null) {
        break missingId;
      }

      id = R.id.listSimilarProducts;
      final RecyclerView listSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (listSimilarProducts == null) {
        break missingId;
      }

      id = R.id.loader;
      final View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      final ComponentLoaderBinding loaderBinding = ComponentLoaderBinding.bind(loader);

      return new ViewProductSimilarBinding((ConstraintLayout) rootView, errorBinding, labelWelcome,
          listSimilarProducts, loaderBinding);
    }
    // getResourceName turns the int id into its package:type/name form, so the message ends with
    // text such as :id/loader.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
