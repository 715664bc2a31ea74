/*
 * Binds the search-filter layout, holding its apply and reset buttons, the layout around them and
 * a RecyclerView list. inflate creates the view tree and passes its root to bind; bind checks each
 * required id in order and throws a NullPointerException naming the first one not found. A
 * returned instance therefore holds four non-null children and a ConstraintLayout root.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

/**
 * No public constructor; the static bind is the single place instances are made.
 */
@SuppressWarnings("unused")
public final class ViewFilterSearchFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final AppCompatButton buttonReset;

  @NonNull
  public final LinearLayout layoutApplyCancel;

  @NonNull
  public final RecyclerView listFilterSearch;

  /**
   * Stores views already checked for null in bind; no lookup happens here.
   */
  private ViewFilterSearchFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApply, @NonNull AppCompatButton buttonReset,
      @NonNull LinearLayout layoutApplyCancel, @NonNull RecyclerView listFilterSearch) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonReset = buttonReset;
    this.layoutApplyCancel = layoutApplyCancel;
    this.listFilterSearch = listFilterSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterSearchFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterSearchFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes LayoutParams only; it is not attached at this step.
    View root = inflater.inflate(R.layout.view_filter_search_fds, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterSearchFdsBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    // Order of checks decides which id is reported: if buttonApply and listFilterSearch are both
    // absent, buttonApply is named.
    missingId: {
      id = R.id.buttonApply;
      AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      AppCompatButton buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.layoutApplyCancel;
      LinearLayout layoutApplyCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyCancel == null) {
        break missingId;
      }

      id = R.id.listFilterSearch;
      RecyclerView listFilterSearch = ViewBindings.findChildViewById(rootView, id);
      if (listFilterSearch == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewFilterSearchFdsBinding((ConstraintLayout) rootView, buttonApply, buttonReset,
          layoutApplyCancel, listFilterSearch);
    }
    // id still holds the id whose lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
