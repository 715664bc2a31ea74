/*
 * Binds the item_header_total_list layout to one TextView reference plus its ConstraintLayout
 * root. inflate creates the tree and passes it to bind, which finds that child and wraps the root.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemHeaderTotalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textItemAvailableValue;

  private ItemHeaderTotalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textItemAvailableValue) {
    this.rootView = rootView;
    this.textItemAvailableValue = textItemAvailableValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTotalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTotalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_total_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTotalListBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: a failed lookup throws at once, with a message
    // ending in the resource name, such as id/textItemAvailableValue.
    int id = R.id.textItemAvailableValue;
    TextView textItemAvailableValue = ViewBindings.findChildViewById(rootView, id);
    if (textItemAvailableValue == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
    return new ItemHeaderTotalListBinding((ConstraintLayout) rootView, textItemAvailableValue);
  }
}
