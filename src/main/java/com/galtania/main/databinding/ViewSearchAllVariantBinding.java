/*
 * Gives typed access to the ViewPager and the custom tab layout inside the view_search_all_variant
 * layout, whose root is a LinearLayout. inflate creates the views and defers to bind, which finds
 * the pager and then the tabs and builds the binding. The first missing child ends bind with a
 * NullPointerException that carries its resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.galtania.components.view.FdTabLayout;
import com.galtania.main.R;

public final class ViewSearchAllVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pagerVariant;

  /**
   * Typed as the components module's FdTabLayout, so the lookup result is cast to it on
   * assignment.
   */
  @NonNull
  public final FdTabLayout tabLayoutVariant;

  /**
   * Private; bind calls it only after both children were found.
   */
  private ViewSearchAllVariantBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerVariant, @NonNull FdTabLayout tabLayoutVariant) {
    this.rootView = rootView;
    this.pagerVariant = pagerVariant;
    this.tabLayoutVariant = tabLayoutVariant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchAllVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchAllVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand afterwards, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_all_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchAllVariantBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.pagerVariant;
      // Checked before the tab layout, so when both are missing only pagerVariant is reported.
      ViewPager pagerVariant = ViewBindings.findChildViewById(rootView, id);
      if (pagerVariant == null) {
        break missingId;
      }

      id = R.id.tabLayoutVariant;
      FdTabLayout tabLayoutVariant = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutVariant == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ViewSearchAllVariantBinding((LinearLayout) rootView, pagerVariant,
          tabLayoutVariant);
    }
    // id holds the id that failed; if the tabs are missing, the pager lookup succeeds first and
    // tabLayoutVariant is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
