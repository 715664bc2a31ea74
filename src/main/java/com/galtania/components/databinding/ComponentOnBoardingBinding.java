/*
 * Gives typed access to the views of the component_on_boarding layout: one image and two text
 * labels under a LinearLayout root. Both inflate methods end in bind, and callers holding an
 * already inflated view can call bind directly. bind looks up each child by id in a fixed order.
 * It either returns a binding holding all three views or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;

public final class ComponentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAds;

  @NonNull
  public final TextView labelSubTitle;

  @NonNull
  public final TextView labelTitle;

  private ComponentOnBoardingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAds,
      @NonNull TextView labelSubTitle, @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.imageAds = imageAds;
    this.labelSubTitle = labelSubTitle;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build fitting layout params; attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentOnBoardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so when a break jumps out of this block, id holds the
    // view that was missing.
    missingId: {
      id = R.id.imageAds;
      ImageView imageAds = ViewBindings.findChildViewById(rootView, id);
      if (imageAds == null) {
        break missingId;
      }

      id = R.id.labelSubTitle;
      TextView labelSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSubTitle == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException rather than the missing-view exception.
      return new ComponentOnBoardingBinding((LinearLayout) rootView, imageAds, labelSubTitle,
          labelTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
