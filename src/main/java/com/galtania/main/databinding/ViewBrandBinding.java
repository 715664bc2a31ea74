/*
 * Binds the view_brand layout, whose LinearLayout root holds a tab layout and a ViewPager2.
 * inflate builds the tree and passes it to bind. bind finds the tab layout and then the pager, and
 * throws naming the first one absent. Otherwise it returns a binding whose getRoot gives the
 * LinearLayout.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galtania.components.view.FdTabLayout;
import com.galtania.main.R;

public final class ViewBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdTabLayout tabBrand;

  @NonNull
  public final ViewPager2 viewPagerBrand;

  /**
   * bind is the only caller. The root comes first, then the tab layout, then the pager.
   */
  private ViewBrandBinding(@NonNull LinearLayout rootView, @NonNull FdTabLayout tabBrand,
      @NonNull ViewPager2 viewPagerBrand) {
    this.rootView = rootView;
    this.tabBrand = tabBrand;
    this.viewPagerBrand = viewPagerBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false so that the addView below is the only attachment. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrandBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tabBrand;
      FdTabLayout tabBrand = ViewBindings.findChildViewById(rootView, id);
      if (tabBrand == null) {
        break missingId;
      }

      id = R.id.viewPagerBrand;
      ViewPager2 viewPagerBrand = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBrand == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException even
      // though both children were found.
      return new ViewBrandBinding((LinearLayout) rootView, tabBrand, viewPagerBrand);
    }
    // id names the failed lookup. For example, it names R.id.viewPagerBrand when the tabs exist
    // but the pager does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
