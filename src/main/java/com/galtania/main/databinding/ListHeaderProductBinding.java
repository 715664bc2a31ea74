/*
 * Binds the list_header_product layout, a ConstraintLayout root with one text view, labelHeader.
 * Both inflate methods inflate the layout and pass the root to bind. bind finds labelHeader by id
 * and either builds the binding or throws, naming the missing id.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ListHeaderProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdTextView labelHeader;

  private ListHeaderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdTextView labelHeader) {
    this.rootView = rootView;
    this.labelHeader = labelHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens in the next step, and asking to
    // attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_header_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.labelHeader;
      FdTextView labelHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelHeader == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound view's root is not a ConstraintLayout.
      return new ListHeaderProductBinding((ConstraintLayout) rootView, labelHeader);
    }
    // getResourceName renders the failed id as its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
