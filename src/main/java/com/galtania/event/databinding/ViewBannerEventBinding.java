/*
 * Binds the view_banner_event layout: a ConstraintLayout root that is also exposed as
 * layoutBanner, a pager of type FdClickAblePager, and a TabLayout. bind casts the root first, then
 * finds the pager and the tab layout by ID in that order. The first one missing ends the search
 * with a NullPointerException naming its resource. Both inflate overloads reuse bind, so either
 * path applies the same checks.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdClickAblePager;
import com.galtania.event.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewBannerEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, filled in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final FdClickAblePager pagerSliderBanner;

  @NonNull
  public final TabLayout tabSliderBanner;

  private ViewBannerEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBanner, @NonNull FdClickAblePager pagerSliderBanner,
      @NonNull TabLayout tabSliderBanner) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.pagerSliderBanner = pagerSliderBanner;
    this.tabSliderBanner = tabSliderBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the layout params. The addView call below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_banner_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any assignment to id and never breaks, so a wrong root type fails
      // with ClassCastException. Every break below follows an assignment to id, so id is
      // definitely assigned when the throw reads it.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      id = R.id.pagerSliderBanner;
      FdClickAblePager pagerSliderBanner = ViewBindings.findChildViewById(rootView, id);
      if (pagerSliderBanner == null) {
        break missingId;
      }

      id = R.id.tabSliderBanner;
      TabLayout tabSliderBanner = ViewBindings.findChildViewById(rootView, id);
      if (tabSliderBanner == null) {
        break missingId;
      }

      return new ViewBannerEventBinding((ConstraintLayout) rootView, layoutBanner, pagerSliderBanner,
          tabSliderBanner);
    }
    // This is reached only via a break, with id set to whichever of the pager or tab layout was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
