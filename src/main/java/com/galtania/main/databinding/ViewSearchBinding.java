/*
 * Gives typed access to the views of the view_search layout, whose root is a LinearLayout holding
 * a ViewPager, a TabLayout and an FdTextView. Both inflate overloads build the layout and pass its
 * root to bind. bind finds each child by id in a fixed order and either returns a holder of all
 * three or throws, naming the first one that is absent. The holder keeps only final references and
 * does no wiring between the tabs and the pager.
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

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pagerSearchGlobal;

  @NonNull
  public final TabLayout tabSearchGlobal;

  @NonNull
  public final FdTextView textKeyword;

  private ViewSearchBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pagerSearchGlobal,
      @NonNull TabLayout tabSearchGlobal, @NonNull FdTextView textKeyword) {
    this.rootView = rootView;
    this.pagerSearchGlobal = pagerSearchGlobal;
    this.tabSearchGlobal = tabSearchGlobal;
    this.textKeyword = textKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater uses parent only for layout
    // params and attaching happens once below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error below.
    int id;
    missingId: {
      id = R.id.pagerSearchGlobal;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment instead of returning null.
      ViewPager pagerSearchGlobal = ViewBindings.findChildViewById(rootView, id);
      if (pagerSearchGlobal == null) {
        break missingId;
      }

      id = R.id.tabSearchGlobal;
      TabLayout tabSearchGlobal = ViewBindings.findChildViewById(rootView, id);
      if (tabSearchGlobal == null) {
        break missingId;
      }

      id = R.id.textKeyword;
      FdTextView textKeyword = ViewBindings.findChildViewById(rootView, id);
      if (textKeyword == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ViewSearchBinding((LinearLayout) rootView, pagerSearchGlobal, tabSearchGlobal,
          textKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
