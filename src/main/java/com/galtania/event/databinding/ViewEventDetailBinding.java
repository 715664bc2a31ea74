/*
 * Binds the view_event_detail layout: a ConstraintLayout root holding an FdGroupBalloon, an
 * ImageView, an FdTabLayout, an FdEllipseView, a plain View and a ViewPager. Both inflate
 * overloads inflate the layout and pass the root to bind. bind requires all six children and
 * searches for them in the fixed order fabEventDetail, imageAskHelp, tabEvent, textAskHelp,
 * viewBorderTab, viewPagerEvent. The first lookup returning null stops the search and is reported
 * through a NullPointerException carrying that view's resource name, so a partly filled binding is
 * never returned.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galtania.components.view.FdEllipseView;
import com.galtania.components.view.FdGroupBalloon;
import com.galtania.components.view.FdTabLayout;
import com.galtania.event.R;

public final class ViewEventDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdGroupBalloon fabEventDetail;

  @NonNull
  public final ImageView imageAskHelp;

  @NonNull
  public final FdTabLayout tabEvent;

  @NonNull
  public final FdEllipseView textAskHelp;

  /**
   * This is held as a plain View, so callers must cast it to use anything more specific.
   */
  @NonNull
  public final View viewBorderTab;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so any adapter set on it must fit
   * that class.
   */
  @NonNull
  public final ViewPager viewPagerEvent;

  private ViewEventDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdGroupBalloon fabEventDetail, @NonNull ImageView imageAskHelp,
      @NonNull FdTabLayout tabEvent, @NonNull FdEllipseView textAskHelp,
      @NonNull View viewBorderTab, @NonNull ViewPager viewPagerEvent) {
    this.rootView = rootView;
    this.fabEventDetail = fabEventDetail;
    this.imageAskHelp = imageAskHelp;
    this.tabEvent = tabEvent;
    this.textAskHelp = textAskHelp;
    this.viewBorderTab = viewBorderTab;
    this.viewPagerEvent = viewPagerEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The attach is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves the failing ID. For example, if only
    // viewPagerEvent is absent, the first five checks pass and the message names viewPagerEvent.
    missingId: {
      id = R.id.fabEventDetail;
      FdGroupBalloon fabEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (fabEventDetail == null) {
        break missingId;
      }

      id = R.id.imageAskHelp;
      ImageView imageAskHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageAskHelp == null) {
        break missingId;
      }

      id = R.id.tabEvent;
      FdTabLayout tabEvent = ViewBindings.findChildViewById(rootView, id);
      if (tabEvent == null) {
        break missingId;
      }

      id = R.id.textAskHelp;
      FdEllipseView textAskHelp = ViewBindings.findChildViewById(rootView, id);
      if (textAskHelp == null) {
        break missingId;
      }

      id = R.id.viewBorderTab;
      View viewBorderTab = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderTab == null) {
        break missingId;
      }

      id = R.id.viewPagerEvent;
      ViewPager viewPagerEvent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerEvent == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even after all six lookups succeed.
      return new ViewEventDetailBinding((ConstraintLayout) rootView, fabEventDetail, imageAskHelp,
          tabEvent, textAskHelp, viewBorderTab, viewPagerEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
