/*
 * Binds the item_setup_tag_concern_product layout, whose root is a FrameLayout holding one
 * required FdCheckBox. inflate creates the tree and bind checks for the single child before
 * building the binding, throwing if it is missing.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdCheckBox;
import com.galtania.main.R;

public final class ItemSetupTagConcernProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its name, this holds an FdCheckBox. A view of another class under this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final FdCheckBox textView;

  private ItemSetupTagConcernProductBinding(@NonNull FrameLayout rootView,
      @NonNull FdCheckBox textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetupTagConcernProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetupTagConcernProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_setup_tag_concern_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetupTagConcernProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.textView;
      FdCheckBox textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a FrameLayout is detected after the
      // child lookup succeeds.
      return new ItemSetupTagConcernProductBinding((FrameLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
