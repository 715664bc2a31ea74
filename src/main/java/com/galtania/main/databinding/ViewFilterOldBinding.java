/*
 * Binds the view_filter_old layout, whose ConstraintLayout root holds two FdButton children, a
 * LinearLayoutCompat and a RecyclerView. bind checks each required child in turn and builds the
 * binding only when all four are present. Otherwise it throws a NullPointerException naming the
 * first missing ID. The inflate overloads create the views from the layout resource and route them
 * through bind.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.main.R;

public final class ViewFilterOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonDone;

  @NonNull
  public final FdButton buttonReset;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final RecyclerView listFilter;

  private ViewFilterOldBinding(@NonNull ConstraintLayout rootView, @NonNull FdButton buttonDone,
      @NonNull FdButton buttonReset, @NonNull LinearLayoutCompat layoutBottom,
      @NonNull RecyclerView listFilter) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.buttonReset = buttonReset;
    this.layoutBottom = layoutBottom;
    this.listFilter = listFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attachment, when requested, is done by hand so that
    // bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.view_filter_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterOldBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.buttonDone;
      FdButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are missing: with both buttons
      // absent, only R.id.buttonDone appears in the message.
      id = R.id.buttonReset;
      FdButton buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.listFilter;
      RecyclerView listFilter = ViewBindings.findChildViewById(rootView, id);
      if (listFilter == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all four children have been found.
      return new ViewFilterOldBinding((ConstraintLayout) rootView, buttonDone, buttonReset,
          layoutBottom, listFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
