/*
 * Binds item_search_brand_fds, a ConstraintLayout root holding a LinearLayout, an ImageView and a
 * TextView, to final fields for a brand item. Both inflate overloads create the view unattached,
 * optionally add it to parent, and then call bind. bind checks the three children in order and
 * throws on the first one missing.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemSearchBrandFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerImageBrandFds;

  @NonNull
  public final ImageView imageBrandFds;

  @NonNull
  public final TextView textBrandTitleFds;

  private ItemSearchBrandFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerImageBrandFds, @NonNull ImageView imageBrandFds,
      @NonNull TextView textBrandTitleFds) {
    this.rootView = rootView;
    this.containerImageBrandFds = containerImageBrandFds;
    this.imageBrandFds = imageBrandFds;
    this.textBrandTitleFds = textBrandTitleFds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBrandFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBrandFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the item root for bind; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_search_brand_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBrandFdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stopping at the first miss decides the message: if containerImageBrandFds is absent, the
      // two later views are never looked up, and only its name is reported.
      id = R.id.containerImageBrandFds;
      LinearLayout containerImageBrandFds = ViewBindings.findChildViewById(rootView, id);
      if (containerImageBrandFds == null) {
        break missingId;
      }

      id = R.id.imageBrandFds;
      ImageView imageBrandFds = ViewBindings.findChildViewById(rootView, id);
      if (imageBrandFds == null) {
        break missingId;
      }

      id = R.id.textBrandTitleFds;
      TextView textBrandTitleFds = ViewBindings.findChildViewById(rootView, id);
      if (textBrandTitleFds == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSearchBrandFdsBinding((ConstraintLayout) rootView, containerImageBrandFds,
          imageBrandFds, textBrandTitleFds);
    }
    // Converts the failing int id into its package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
