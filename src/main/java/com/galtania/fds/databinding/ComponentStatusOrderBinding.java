/*
 * Binds the component_status_order layout, whose LinearLayout root holds a description TextView
 * and a title TextView. bind finds both under the root and returns them together in one object.
 * The inflate overloads inflate the layout first and then call bind.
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

public final class ComponentStatusOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDescStatusOrder;

  @NonNull
  public final TextView textTitleStatusOrder;

  private ComponentStatusOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDescStatusOrder, @NonNull TextView textTitleStatusOrder) {
    this.rootView = rootView;
    this.textDescStatusOrder = textDescStatusOrder;
    this.textTitleStatusOrder = textTitleStatusOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStatusOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStatusOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_status_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStatusOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The description is looked up before the title, so when neither view exists the exception
    // names textDescStatusOrder.
    missingId: {
      id = R.id.textDescStatusOrder;
      TextView textDescStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (textDescStatusOrder == null) {
        break missingId;
      }

      id = R.id.textTitleStatusOrder;
      TextView textTitleStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (textTitleStatusOrder == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, and it runs
      // only after both lookups have succeeded.
      return new ComponentStatusOrderBinding((LinearLayout) rootView, textDescStatusOrder,
          textTitleStatusOrder);
    }
    // Reached only through a break. The NullPointerException carries the resource name of the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
