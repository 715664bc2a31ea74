/*
 * Wraps the view_search_result_fds_section layout, a LinearLayout root with two TextViews, in an
 * object whose fields point at those views. inflate builds the layout and passes its root to bind.
 * bind either returns a binding in which both views were found or throws, naming the first id it
 * could not find.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ViewSearchResultFdsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSearchNoResults;

  @NonNull
  public final TextView textSearchResult;

  private ViewSearchResultFdsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSearchNoResults, @NonNull TextView textSearchResult) {
    this.rootView = rootView;
    this.textSearchNoResults = textSearchNoResults;
    this.textSearchResult = textSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchResultFdsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchResultFdsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done by hand below, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_search_result_fds_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchResultFdsSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, so when both views are absent the exception names
      // textSearchNoResults.
      id = R.id.textSearchNoResults;
      TextView textSearchNoResults = ViewBindings.findChildViewById(rootView, id);
      if (textSearchNoResults == null) {
        break missingId;
      }

      id = R.id.textSearchResult;
      TextView textSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (textSearchResult == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, and only after both
      // lookups have succeeded.
      return new ViewSearchResultFdsSectionBinding((LinearLayout) rootView, textSearchNoResults,
          textSearchResult);
    }
    // getResourceName turns the numeric id into its package-qualified entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
