/*
 * Binds the item_header_add layout, a RelativeLayout root with one FdEllipseView child. inflate
 * builds the tree and delegates to bind, which returns the holder or throws NullPointerException
 * naming textCategoryName if that child is absent.
 */
package com.galtania.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.add.R;
import com.galtania.components.view.FdEllipseView;

public final class ItemHeaderAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FdEllipseView; the generic result of findChildViewById is cast to this type on
   * assignment, so a view with this id of another class throws ClassCastException in bind.
   */
  @NonNull
  public final FdEllipseView textCategoryName;

  private ItemHeaderAddBinding(@NonNull RelativeLayout rootView,
      @NonNull FdEllipseView textCategoryName) {
    this.rootView = rootView;
    this.textCategoryName = textCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's RelativeLayout; addView attaches it
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textCategoryName;
      FdEllipseView textCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryName == null) {
        break missingId;
      }

      return new ItemHeaderAddBinding((RelativeLayout) rootView, textCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
