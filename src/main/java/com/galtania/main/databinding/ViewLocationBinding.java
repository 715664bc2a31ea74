/*
 * Binds the view_location layout, whose RelativeLayout root must contain a RecyclerView with the
 * listCity ID. bind throws a NullPointerException naming that ID if it is absent, and otherwise
 * returns a binding holding both views.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ViewLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listCity;

  private ViewLocationBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView listCity) {
    this.rootView = rootView;
    this.listCity = listCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root; addView below
    // attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationBinding bind(@NonNull View rootView) {
    // With a single required child no labeled block is needed; the check throws directly.
    int id = R.id.listCity;
    RecyclerView listCity = ViewBindings.findChildViewById(rootView, id);
    if (listCity == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a RelativeLayout.
    return new ViewLocationBinding((RelativeLayout) rootView, listCity);
  }
}
