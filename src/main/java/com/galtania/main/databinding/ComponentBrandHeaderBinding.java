/*
 * Binds the brand header layout, rooted in a ConstraintLayout, to typed references for a card
 * holding the brand logo, the logo image and two text views for brand values. Both inflate
 * overloads end in bind, which looks up the four children by id in declaration order. All four
 * must be present. The first one missing stops the lookup, and bind throws a NullPointerException
 * carrying that id's resource name, so no partly filled binding is returned.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ComponentBrandHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other children and distinct from rootView. imageBrandLogo is also
   * searched for from the root, not from within this card.
   */
  @NonNull
  public final CardView containerBrandLogo;

  @NonNull
  public final ImageView imageBrandLogo;

  @NonNull
  public final TextView textNameBrandValue;

  @NonNull
  public final TextView textSumProductBrandValue;

  private ComponentBrandHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerBrandLogo, @NonNull ImageView imageBrandLogo,
      @NonNull TextView textNameBrandValue, @NonNull TextView textSumProductBrandValue) {
    this.rootView = rootView;
    this.containerBrandLogo = containerBrandLogo;
    this.imageBrandLogo = imageBrandLogo;
    this.textNameBrandValue = textNameBrandValue;
    this.textSumProductBrandValue = textSumProductBrandValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to resolve against; use
    // the three-argument overload when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects.
    // addView below then attaches it when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.component_brand_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBrandHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if both the card and the image were missing, the exception
      // names containerBrandLogo.
      id = R.id.containerBrandLogo;
      CardView containerBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (containerBrandLogo == null) {
        break missingId;
      }

      id = R.id.imageBrandLogo;
      ImageView imageBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageBrandLogo == null) {
        break missingId;
      }

      id = R.id.textNameBrandValue;
      TextView textNameBrandValue = ViewBindings.findChildViewById(rootView, id);
      if (textNameBrandValue == null) {
        break missingId;
      }

      id = R.id.textSumProductBrandValue;
      TextView textSumProductBrandValue = ViewBindings.findChildViewById(rootView, id);
      if (textSumProductBrandValue == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException after
      // all four children were found.
      return new ComponentBrandHeaderBinding((ConstraintLayout) rootView, containerBrandLogo,
          imageBrandLogo, textNameBrandValue, textSumProductBrandValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
