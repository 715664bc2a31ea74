/*
 * Binds the campaign list layout. Either inflate overload inflates it and calls bind, which finds
 * the list and the included loader by id and builds the binding through the private constructor.
 * If a required view is absent, bind throws a NullPointerException naming its id. The root must be
 * a ConstraintLayout, or the cast at the end fails.
 */
package com.galtania.loyalty.databinding;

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
import com.galtania.loyalty.R;

public final class ViewCampaignListBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final RecyclerView listCampaign;

/**
 * Binding of the included loader layout, built by that layout's own bind from the view found under
 * this id.
 */
@NonNull
public final ComponentLoaderBinding loaderBottom;

private ViewCampaignListBinding(@NonNull ConstraintLayout rootView,
    @NonNull RecyclerView listCampaign, @NonNull ComponentLoaderBinding loaderBottom) {
  this.rootView = rootView;
  this.listCampaign = listCampaign;
  this.loaderBottom = loaderBottom;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ViewCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewCampaignListBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated against parent but not attached, so the layout params fit that parent; attachment
  // happens only through the explicit addView.
  View root = inflater.inflate(R.layout.view_campaign_list, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewCampaignListBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block with its id kept for the error below.
  int id;
  missingId: {
    id = R.id.listCampaign;
    RecyclerView listCampaign = ViewBindings.findChildViewById(rootView, id);
    if (listCampaign == null) {
      break missingId;
    }

    id = R.id.loaderBottom;
    View loaderBottom = ViewBindings.findChildViewById(rootView, id);
    if (loaderBottom == null) {
      break missingId;
    }
    ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

    return new ViewCampaignListBinding((ConstraintLayout) rootView, listCampaign,
        binding_loaderBottom);
  }
  // Reached only by a break, so id holds the view that was absent. For example, it is
  // R.id.loaderBottom when the list exists but the loader does not.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
