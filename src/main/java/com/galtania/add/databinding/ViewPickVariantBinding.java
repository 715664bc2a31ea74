/*
 * Binds the view_pick_variant layout, whose LinearLayout root holds an FdTabLayout and a
 * ViewPager2. inflate creates the views and defers to bind. bind finds both children under the
 * root and returns the binding, or throws NullPointerException naming the first one absent.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galtania.add.R;
import com.galtania.components.view.FdTabLayout;

public final class ViewPickVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdTabLayout tabPickVariant;

  /**
   * This binding does not connect the tabs to the pager or give the pager an adapter.
   */
  @NonNull
  public final ViewPager2 viewPagerPickVariant;

  private ViewPickVariantBinding(@NonNull LinearLayout rootView,
      @NonNull FdTabLayout tabPickVariant, @NonNull ViewPager2 viewPagerPickVariant) {
    this.rootView = rootView;
    this.tabPickVariant = tabPickVariant;
    this.viewPagerPickVariant = viewPagerPickVariant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pick_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickVariantBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The tab layout is checked first, so when both children are absent the message names
      // tabPickVariant.
      id = R.id.tabPickVariant;
      FdTabLayout tabPickVariant = ViewBindings.findChildViewById(rootView, id);
      if (tabPickVariant == null) {
        break missingId;
      }

      id = R.id.viewPagerPickVariant;
      ViewPager2 viewPagerPickVariant = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPickVariant == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, unlike the ConstraintLayout roots of the other
      // bindings in this package. A root of another type throws ClassCastException.
      return new ViewPickVariantBinding((LinearLayout) rootView, tabPickVariant,
          viewPagerPickVariant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
