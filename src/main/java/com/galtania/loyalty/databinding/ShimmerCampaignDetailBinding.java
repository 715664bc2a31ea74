/*
 * Wraps the shimmer_campaign_detail layout, keeping only its ConstraintLayout root and exposing no
 * child views. The inflate overloads inflate the layout and pass the root to bind, which checks it
 * for null and casts it.
 */
package com.galtania.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtania.loyalty.R;

public final class ShimmerCampaignDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShimmerCampaignDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root for bind, not parent. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.shimmer_campaign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCampaignDetailBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView". A view of another
    // type passes this check but fails the ConstraintLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerCampaignDetailBinding((ConstraintLayout) rootView);
  }
}
