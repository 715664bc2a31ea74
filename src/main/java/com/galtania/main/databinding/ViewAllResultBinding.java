/*
 * Binds the layout R.layout.view_all_result, whose ConstraintLayout root holds an error layout and
 * a RecyclerView. inflate creates the tree and passes its root to bind. bind finds both children
 * in order, wraps the error child in a ViewErrorBinding, and throws a NullPointerException naming
 * the first ID it cannot find.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.main.R;

public final class ViewAllResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included error layout, built from the child under R.id.layoutError.
   */
  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final RecyclerView listAllResult;

  private ViewAllResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorBinding layoutError, @NonNull RecyclerView listAllResult) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.listAllResult = listAllResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the new root, not the parent. The parent only
    // lends layout params, and a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_all_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.listAllResult;
      RecyclerView listAllResult = ViewBindings.findChildViewById(rootView, id);
      if (listAllResult == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ViewAllResultBinding((ConstraintLayout) rootView, binding_layoutError,
          listAllResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
