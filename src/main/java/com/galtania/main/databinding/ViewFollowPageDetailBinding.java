/*
 * Gives typed access to the ViewPager and FdTabLayout of the view_follow_page_detail layout under
 * a LinearLayout root. Both inflate overloads defer to bind. bind looks up the pager first and
 * then the tab layout, and throws naming whichever is missing first.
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

public final class ViewFollowPageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pagerFollow;

  @NonNull
  public final FdTabLayout tabLayoutFollow;

  private ViewFollowPageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerFollow, @NonNull FdTabLayout tabLayoutFollow) {
    this.rootView = rootView;
    this.pagerFollow = pagerFollow;
    this.tabLayoutFollow = tabLayoutFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFollowPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFollowPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_follow_page_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFollowPageDetailBinding bind(@NonNull View rootView) {
    int id;
    // If pagerFollow is missing, the break leaves id at R.id.pagerFollow and tabLayoutFollow is
    // never searched.
    missingId: {
      id = R.id.pagerFollow;
      ViewPager pagerFollow = ViewBindings.findChildViewById(rootView, id);
      if (pagerFollow == null) {
        break missingId;
      }

      id = R.id.tabLayoutFollow;
      FdTabLayout tabLayoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFollow == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new ViewFollowPageDetailBinding((LinearLayout) rootView, pagerFollow, tabLayoutFollow);
    }
    // The message is built from the resource name of the id that failed, not from the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
