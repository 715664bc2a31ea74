/*
 * Binds the view_beauty_level layout, whose ConstraintLayout root holds an error view, a loader
 * view and a web view. inflate builds the tree and passes it to bind. bind finds the three views
 * in order, wraps the error and loader views in their own bindings, and throws with the resource
 * name of the first id it cannot find.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.components.view.FdWebView;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.main.R;

public final class ViewBeautyLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding over the error view, not the View itself. layoutLoader works the same
   * way.
   */
  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ComponentLoaderBinding layoutLoader;

  @NonNull
  public final FdWebView webView;

  private ViewBeautyLevelBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewBeautyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBeautyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_beauty_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBeautyLevelBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutError;
      // Looked up as a plain View and wrapped at once, so ViewErrorBinding.bind runs before
      // layoutLoader and webView are checked.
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
      FdWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ViewBeautyLevelBinding((ConstraintLayout) rootView, binding_layoutError,
          binding_layoutLoader, webView);
    }
    // id holds whichever of the three lookups returned null. For example, it holds R.id.webView
    // when only the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
