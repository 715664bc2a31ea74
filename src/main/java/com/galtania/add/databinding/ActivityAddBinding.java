/*
 * Holds typed references to the views of the activity_add layout. inflate builds the view tree and
 * hands it to bind, which finds the toolbar child under the root, wraps it in its own
 * ComponentToolbarBinding, and returns a holder whose getRoot is the layout's ConstraintLayout, or
 * throws naming the toolbar id when it is absent.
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
import com.galtania.fdcore.databinding.ComponentToolbarBinding;

public final class ActivityAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentToolbarBinding componentToolbar;

  private ActivityAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentToolbarBinding componentToolbar) {
    this.rootView = rootView;
    this.componentToolbar = componentToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so root is the layout's own top view rather than
    // parent; attaching is left to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.componentToolbar;
      View componentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (componentToolbar == null) {
        break missingId;
      }
      ComponentToolbarBinding binding_componentToolbar = ComponentToolbarBinding.bind(componentToolbar);

      return new ActivityAddBinding((ConstraintLayout) rootView, binding_componentToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
