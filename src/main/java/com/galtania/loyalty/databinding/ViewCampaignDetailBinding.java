/*
 * Binds the view tree of the campaign detail layout to typed, final fields, so callers reach each
 * child without repeated lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind finds each required child by id, wraps the three included sub-layouts in their own
 * bindings and passes everything to the private constructor. The root is itself the swipe-refresh
 * view, so getRoot and swipeRefresh return the same object. If a required view is absent from the
 * tree, bind throws a NullPointerException naming that id instead of returning a half-filled
 * binding.
 */
package com.galtania.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ComponentLoaderBinding;
import com.galtania.components.view.FdSwipeRefreshLayout;
import com.galtania.components.view.ReadMoreTextView;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.loyalty.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, since the constructor is private; each field is final and set
 * once, so a binding stays tied to the view tree it was built from.
 */
public final class ViewCampaignDetailBinding implements ViewBinding {
@NonNull
private final FdSwipeRefreshLayout rootView;

@NonNull
public final AppBarLayout appBarLayout;

@NonNull
public final ImageView buttonBack;

@NonNull
public final ConstraintLayout containerCampaignDetail;

@NonNull
public final ConstraintLayout containerMissionList;

@NonNull
public final ImageView imageCampaign;

/**
 * Holds a nested binding rather than a raw view: bind wraps the included error layout with that
 * layout's own bind, and its children are reached through this field.
 */
@NonNull
public final ViewErrorBinding layoutError;

@NonNull
public final RecyclerView listMission;

@NonNull
public final RecyclerView listReward;

@NonNull
public final ComponentLoaderBinding loaderBottom;

@NonNull
public final ShimmerCampaignDetailBinding shimmerCampaignDetail;

/**
 * Same object as rootView; bind casts the root instead of searching for it.
 */
@NonNull
public final FdSwipeRefreshLayout swipeRefresh;

@NonNull
public final TextView textCampaignDate;

@NonNull
public final ReadMoreTextView textCampaignDesc;

@NonNull
public final TextView textCampaignName;

@NonNull
public final TextView textChooseYourReward;

@NonNull
public final TextView textTitleMission;

private ViewCampaignDetailBinding(@NonNull FdSwipeRefreshLayout rootView,
    @NonNull AppBarLayout appBarLayout, @NonNull ImageView buttonBack,
    @NonNull ConstraintLayout containerCampaignDetail,
    @NonNull ConstraintLayout containerMissionList, @NonNull ImageView imageCampaign,
    @NonNull ViewErrorBinding layoutError, @NonNull RecyclerView listMission,
    @NonNull RecyclerView listReward, @NonNull ComponentLoaderBinding loaderBottom,
    @NonNull ShimmerCampaignDetailBinding shimmerCampaignDetail,
    @NonNull FdSwipeRefreshLayout swipeRefresh, @NonNull TextView textCampaignDate,
    @NonNull ReadMoreTextView textCampaignDesc, @NonNull TextView textCampaignName,
    @NonNull TextView textChooseYourReward, @NonNull TextView textTitleMission) {
  this.rootView = rootView;
  this.appBarLayout = appBarLayout;
  this.buttonBack = buttonBack;
  this.containerCampaignDetail = containerCampaignDetail;
  this.containerMissionList = containerMissionList;
  this.imageCampaign = imageCampaign;
  this.layoutError = layoutError;
  this.listMission = listMission;
  this.listReward = listReward;
  this.loaderBottom = loaderBottom;
  this.shimmerCampaignDetail = shimmerCampaignDetail;
  this.swipeRefresh = swipeRefresh;
  this.textCampaignDate = textCampaignDate;
  this.textCampaignDesc = textCampaignDesc;
  this.textCampaignName = textCampaignName;
  this.textChooseYourReward = textChooseYourReward;
  this.textTitleMission = textTitleMission;
}

@Override
@NonNull
public FdSwipeRefreshLayout getRoot() {
  return rootView;
}

@NonNull
public static ViewCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent while attachToParent is false lets the inflater build layout params that suit
  // that parent. The add itself happens below, only when asked.
  View root = inflater.inflate(R.layout.view_campaign_detail, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewCampaignDetailBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block with its id kept for the error below.
  int id;
  missingId: {
    // Lookups run in the order of the constructor's parameters, and the first null decides which
    // id the error reports. For example, if buttonBack and listReward are both absent, the message
    // names buttonBack and listReward is never looked up.
    id = R.id.appBarLayout;
    AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
    if (appBarLayout == null) {
      break missingId;
    }

    id = R.id.buttonBack;
    ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
    if (buttonBack == null) {
      break missingId;
    }

    id = R.id.containerCampaignDetail;
    ConstraintLayout containerCampaignDetail = ViewBindings.findChildViewById(rootView, id);
    if (containerCampaignDetail == null) {
      break missingId;
    }

    id = R.id.containerMissionList;
    ConstraintLayout containerMissionList = ViewBindings.findChildViewById(rootView, id);
    if (containerMissionList == null) {
      break missingId;
    }

    id = R.id.imageCampaign;
    ImageView imageCampaign = ViewBindings.findChildViewById(rootView, id);
    if (imageCampaign == null) {
      break missingId;
    }

    id = R.id.layoutError;
    View layoutError = ViewBindings.findChildViewById(rootView, id);
    if (layoutError == null) {
      break missingId;
    }
    // Wrapping happens only once the included root is known to exist. The nested bind checks its
    // own children and can throw its own missing-view error before the rest of this layout is
    // checked.
    ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

    id = R.id.listMission;
    RecyclerView listMission = ViewBindings.findChildViewById(rootView, id);
    if (listMission == null) {
      break missingId;
    }

    id = R.id.listReward;
    RecyclerView listReward = ViewBindings.findChildViewById(rootView, id);
    if (listReward == null) {
      break missingId;
    }

    id = R.id.loaderBottom;
    View loaderBottom = ViewBindings.findChildViewById(rootView, id);
    if (loaderBottom == null) {
      break missingId;
    }
    ComponentLoaderBinding binding_loaderBottom = ComponentLoaderBinding.bind(loaderBottom);

    id = R.id.shimmerCampaignDetail;
    View shimmerCampaignDetail = ViewBindings.findChildViewById(rootView, id);
    if (shimmerCampaignDetail == null) {
      break missingId;
    }
    ShimmerCampaignDetailBinding binding_shimmerCampaignDetail = ShimmerCampaignDetailBinding.bind(shimmerCampaignDetail);

    // The root is cast directly rather than searched for, because a child lookup does not match
    // the root itself. A root of any other type ends with a ClassCastException here.
    FdSwipeRefreshLayout swipeRefresh = (FdSwipeRefreshLayout) rootView;

    id = R.id.textCampaignDate;
    TextView textCampaignDate = ViewBindings.findChildViewById(rootView, id);
    if (textCampaignDate == null) {
      break missingId;
    }

    id = R.id.textCampaignDesc;
    // findChildViewById returns whatever type the assignment asks for, so a view with this id but
    // another class fails here with a ClassCastException.
    ReadMoreTextView textCampaignDesc = ViewBindings.findChildViewById(rootView, id);
    if (textCampaignDesc == null) {
      break missingId;
    }

    id = R.id.textCampaignName;
    TextView textCampaignName = ViewBindings.findChildViewById(rootView, id);
    if (textCampaignName == null) {
      break missingId;
    }

    id = R.id.textChooseYourReward;
    TextView textChooseYourReward = ViewBindings.findChildViewById(rootView, id);
    if (textChooseYourReward == null) {
      break missingId;
    }

    id = R.id.textTitleMission;
    TextView textTitleMission = ViewBindings.findChildViewById(rootView, id);
    if (textTitleMission == null) {
      break missingId;
    }

    // Reached only when every lookup succeeded. The root is cast again for the rootView field, so
    // rootView and swipeRefresh end up as the same view.
    return new ViewCampaignDetailBinding((FdSwipeRefreshLayout) rootView, appBarLayout, buttonBack,
        containerCampaignDetail, containerMissionList, imageCampaign, binding_layoutError,
        listMission, listReward, binding_loaderBottom, binding_shimmerCampaignDetail,
        swipeRefresh, textCampaignDate, textCampaignDesc, textCampaignName, textChooseYourReward,
        textTitleMission);
  }
  // getResourceName gives the name in package:type/entry form. If textTitleMission is absent, the
  // message ends in id/textTitleMission.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
