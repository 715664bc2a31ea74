/*
 * Binds the loyalty layout, whose only required child is the included toolbar. Inflation feeds
 * bind, which finds the toolbar by id, wraps it in its own binding and builds this binding with
 * the root cast to LinearLayout. If the toolbar is absent, bind throws a NullPointerException
 * naming that id.
 */
package com.galtania.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ComponentToolbarBinding;
import com.galtania.loyalty.R;

public final class ViewLoyaltyBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ComponentToolbarBinding componentToolbar;

private ViewLoyaltyBinding(@NonNull LinearLayout rootView,
    @NonNull ComponentToolbarBinding componentToolbar) {
  this.rootView = rootView;
  this.componentToolbar = componentToolbar;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ViewLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.view_loyalty, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewLoyaltyBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block with its id kept for the error below.
  int id;
  missingId: {
    id = R.id.componentToolbar;
    View componentToolbar = ViewBindings.findChildViewById(rootView, id);
    if (componentToolbar == null) {
      break missingId;
    }
    // The nested bind checks the toolbar's own children, so a view absent inside the toolbar
    // layout is reported by that binding with its own id.
    ComponentToolbarBinding binding_componentToolbar = ComponentToolbarBinding.bind(componentToolbar);

    return new ViewLoyaltyBinding((LinearLayout) rootView, binding_componentToolbar);
  }
  // Only one id can reach this point: R.id.componentToolbar.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
