/*
 * Binds the view_no_result layout, a RelativeLayout root holding a title and a description text
 * view, to typed fields. Both inflate methods inflate the layout without attaching it, add it to
 * the parent only on request, and then delegate to bind. bind looks up the two text views in a
 * fixed order and throws, naming whichever id it finds absent first.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

@SuppressWarnings("all")
public final class ViewNoResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FdTextView textDescriptionNoResult;

  @NonNull
  public final FdTextView textTitleNoResult;

  private ViewNoResultBinding(@NonNull RelativeLayout rootView,
      @NonNull FdTextView textDescriptionNoResult, @NonNull FdTextView textTitleNoResult) {
    this.rootView = rootView;
    this.textDescriptionNoResult = textDescriptionNoResult;
    this.textTitleNoResult = textTitleNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Attaching is done separately below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    // The description is looked up before the title, so if both are missing only the description
    // id appears in the message.
    missingId: {
      id = R.id.textDescriptionNoResult;
      FdTextView textDescriptionNoResult = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionNoResult == null) {
        break missingId;
      }

      id = R.id.textTitleNoResult;
      FdTextView textTitleNoResult = ViewBindings.findChildViewById(rootView, id);
      if (textTitleNoResult == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewNoResultBinding((RelativeLayout) rootView, textDescriptionNoResult,
          textTitleNoResult);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the exception text
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
