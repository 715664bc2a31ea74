/*
 * Wraps the view_search_default layout, a LinearLayout root with one RecyclerView, in a typed
 * holder. inflate creates the layout, and bind looks the list up by id, returning the holder or
 * throwing with the resource name of the absent view.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

public final class ViewSearchDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listSearchDefault;

  private ViewSearchDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listSearchDefault) {
    this.rootView = rootView;
    this.listSearchDefault = listSearchDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater give the root layout params
    // from parent, and the explicit addView keeps attaching to a single step.
    View root = inflater.inflate(R.layout.view_search_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchDefaultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error below.
    int id;
    missingId: {
      id = R.id.listSearchDefault;
      RecyclerView listSearchDefault = ViewBindings.findChildViewById(rootView, id);
      if (listSearchDefault == null) {
        break missingId;
      }

      return new ViewSearchDefaultBinding((LinearLayout) rootView, listSearchDefault);
    }
    // With only one lookup, id here is always R.id.listSearchDefault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
