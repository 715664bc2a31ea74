/*
 * Keeps direct references to the image, date text and name text inside the item_campaign layout,
 * so callers can fill them without repeated id lookups. Both inflate overloads inflate the layout
 * and hand its root to bind, and callers holding an existing view can call bind directly. bind
 * looks up each child by id and either builds the object or throws NullPointerException naming the
 * first id it could not find. The fields are final and are set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.loyalty.R;

public final class ItemCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCampaign;

  @NonNull
  public final TextView textCampaignDate;

  @NonNull
  public final TextView textCampaignName;

  private ItemCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCampaign, @NonNull TextView textCampaignDate,
      @NonNull TextView textCampaignName) {
    this.rootView = rootView;
    this.imageCampaign = imageCampaign;
    this.textCampaignDate = textCampaignDate;
    this.textCampaignName = textCampaignName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params for that
    // parent without adding the view. The call then returns the layout root rather than the
    // parent, which is what bind needs. When attachToParent is true, the view is added by hand, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imageCampaign;
      ImageView imageCampaign = ViewBindings.findChildViewById(rootView, id);
      if (imageCampaign == null) {
        break missingId;
      }

      id = R.id.textCampaignDate;
      TextView textCampaignDate = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignDate == null) {
        break missingId;
      }

      id = R.id.textCampaignName;
      TextView textCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignName == null) {
        break missingId;
      }

      return new ItemCampaignBinding((ConstraintLayout) rootView, imageCampaign, textCampaignDate,
          textCampaignName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
