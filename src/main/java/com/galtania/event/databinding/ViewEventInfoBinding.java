/*
 * Wraps the view_event_info layout: bind finds the one required list under the root and pairs it
 * with the root itself, a SwipeRefreshLayout held both by getRoot and by swipeEventInfo. Both
 * inflate overloads funnel into bind, which either builds the instance or throws naming the absent
 * id.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.event.R;

public final class ViewEventInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView listEventInfo;

  @NonNull
  public final SwipeRefreshLayout swipeEventInfo;

  private ViewEventInfoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView listEventInfo, @NonNull SwipeRefreshLayout swipeEventInfo) {
    this.rootView = rootView;
    this.listEventInfo = listEventInfo;
    this.swipeEventInfo = swipeEventInfo;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; only the explicit addView below attaches it,
    // and only when requested.
    View root = inflater.inflate(R.layout.view_event_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventInfoBinding bind(@NonNull View rootView) {
    // Each missing required child jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.listEventInfo;
      RecyclerView listEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (listEventInfo == null) {
        break missingId;
      }

      // Cast rather than looked up because this view is the root itself; a root that is not a
      // SwipeRefreshLayout fails here with ClassCastException.
      SwipeRefreshLayout swipeEventInfo = (SwipeRefreshLayout) rootView;

      return new ViewEventInfoBinding((SwipeRefreshLayout) rootView, listEventInfo, swipeEventInfo);
    }
    // Reached only through a break, so id always holds the value set just before the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
