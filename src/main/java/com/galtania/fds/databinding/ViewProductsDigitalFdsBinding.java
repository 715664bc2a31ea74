/*
 * Binds the digital product layout, a LinearLayout root with one RecyclerView child exposed as
 * listProductDigital. The inflate overloads create the tree and delegate to bind, which looks up
 * the list by id and either returns a binding or throws a NullPointerException naming the id.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

/**
 * A view binding class for the view_products_digital_fds.xml layout file.
 */
public final class ViewProductsDigitalFdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listProductDigital;

  private ViewProductsDigitalFdsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listProductDigital) {
    this.rootView = rootView;
    this.listProductDigital = listProductDigital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductsDigitalFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductsDigitalFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs
    // to cast to LinearLayout; attaching to the parent afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.view_products_digital_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductsDigitalFdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listProductDigital;
      RecyclerView listProductDigital = ViewBindings.findChildViewById(rootView, id);
      if (listProductDigital == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ViewProductsDigitalFdsBinding((LinearLayout) rootView, listProductDigital);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
