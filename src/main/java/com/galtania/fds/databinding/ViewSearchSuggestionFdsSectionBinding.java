/*
 * Exposes the single RecyclerView of the view_search_suggestion_fds_section layout together with
 * its LinearLayout root. bind does one lookup and either wraps both views or throws with the
 * missing id's name. Both inflate overloads end in bind.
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

public final class ViewSearchSuggestionFdsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listSuggestionFds;

  private ViewSearchSuggestionFdsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listSuggestionFds) {
    this.rootView = rootView;
    this.listSuggestionFds = listSuggestionFds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchSuggestionFdsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchSuggestionFdsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_suggestion_fds_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchSuggestionFdsSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.listSuggestionFds;
      // The generic lookup is cast to RecyclerView on assignment. A view with this id of another
      // class throws ClassCastException rather than taking the missing-id path.
      RecyclerView listSuggestionFds = ViewBindings.findChildViewById(rootView, id);
      if (listSuggestionFds == null) {
        break missingId;
      }

      return new ViewSearchSuggestionFdsSectionBinding((LinearLayout) rootView, listSuggestionFds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
