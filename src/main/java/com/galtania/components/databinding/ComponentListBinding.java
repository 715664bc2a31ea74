/*
 * Inflates or wraps the list layout and exposes its RecyclerView and title text view as typed
 * fields next to the LinearLayout root. inflate creates the tree and calls bind, which finds
 * listViewDialog and then textTitle by id and throws NullPointerException naming the first absent
 * one.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;

public final class ComponentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listViewDialog;

  @NonNull
  public final FdTextView textTitle;

  private ComponentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listViewDialog, @NonNull FdTextView textTitle) {
    this.rootView = rootView;
    this.listViewDialog = listViewDialog;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached; attaching, when asked, is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listViewDialog;
      RecyclerView listViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (listViewDialog == null) {
        break missingId;
      }

      // This is reached only if listViewDialog was found; if textTitle is then missing, id still
      // holds its id, so the message names textTitle.
      id = R.id.textTitle;
      FdTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a LinearLayout.
      return new ComponentListBinding((LinearLayout) rootView, listViewDialog, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
