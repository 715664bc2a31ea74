/*
 * Binds the view_new_home layout, whose root is a SwipeRefreshLayout, to typed fields for a
 * chronometer, an error section and a RecyclerView. Both inflate methods inflate the layout and
 * then end in bind, and bind can also be called directly on a root that is already inflated. bind
 * finds each child by id and wraps the error child in its own ViewErrorBinding. It either returns
 * a fully filled instance or throws, naming the first id it could not find.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.main.R;

@SuppressWarnings("all")
public final class ViewNewHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final RecyclerView listHome;

  /**
   * This is the same object as rootView, because bind takes it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ViewNewHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ViewErrorBinding layoutError,
      @NonNull RecyclerView listHome, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.layoutError = layoutError;
    this.listHome = listHome;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false
    // leaves attaching to the next step.
    View root = inflater.inflate(R.layout.view_new_home, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    // id holds the last id looked up, so after a break it names the missing child. For example, if
    // the chronometer is found but layoutError is absent, the message ends with the resource name
    // of layoutError.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.listHome;
      RecyclerView listHome = ViewBindings.findChildViewById(rootView, id);
      if (listHome == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast. A root of
      // any other type fails here with ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new ViewNewHomeBinding((SwipeRefreshLayout) rootView, chronometer, binding_layoutError,
          listHome, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
