/*
 * Gives typed access to a ConstraintLayout-rooted layout made of an error section, a loader
 * section and an FdWebView. Both inflate overloads hand the inflated root to bind. bind finds each
 * child in order, wrapping the error and loader views in their own binding classes, and keeps the
 * web view as found. A missing child stops the lookup and raises an exception naming its ID.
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
import com.galtania.components.view.FdWebView;
import com.galtania.fdcore.databinding.ViewErrorBinding;

public final class ViewRulesAddProductBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewErrorBinding layoutError;

  /**
   * Uses ComponentLoaderBinding, not ViewLoaderBinding, for the loader child.
   */
  @NonNull
  public final ComponentLoaderBinding layoutLoader;

  @NonNull
  public final FdWebView webView;

  private ViewRulesAddProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorBinding layoutError, @NonNull ComponentLoaderBinding layoutLoader,
      @NonNull FdWebView webView) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.layoutLoader = layoutLoader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRulesAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRulesAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.view_rules_add_product, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRulesAddProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id tracks the current lookup, so if layoutLoader is absent the message names it and webView
    // is never checked.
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
      ComponentLoaderBinding binding_layoutLoader = ComponentLoaderBinding.bind(layoutLoader);

      id = R.id.webView;
      // A child with this ID that is not an FdWebView raises ClassCastException at this
      // assignment.
      FdWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new ViewRulesAddProductBinding((ConstraintLayout) rootView, binding_layoutError,
          binding_layoutLoader, webView);
    }
    // Turns the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
