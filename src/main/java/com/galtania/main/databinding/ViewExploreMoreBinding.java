/*
 * Binds the explore-more layout, whose LinearLayout root holds a single RecyclerView. inflate
 * builds the tree from R.layout.view_explore_more and bind resolves the list by id. A missing list
 * throws a NullPointerException naming its id.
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

public final class ViewExploreMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listExploreMore;

  private ViewExploreMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listExploreMore) {
    this.rootView = rootView;
    this.listExploreMore = listExploreMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater uses parent only for layout params. The add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_explore_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listExploreMore;
      RecyclerView listExploreMore = ViewBindings.findChildViewById(rootView, id);
      if (listExploreMore == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, unlike the ConstraintLayout roots of the section
      // bindings around it.
      return new ViewExploreMoreBinding((LinearLayout) rootView, listExploreMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
