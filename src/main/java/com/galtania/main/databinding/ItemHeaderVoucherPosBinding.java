/*
 * Binds the item_header_voucher_pos layout, whose root is a ConstraintLayout, and exposes its
 * single TextView. The inflate overloads build the view tree and pass it to bind, which either
 * returns the binding or throws an exception naming the missing id.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.main.R;

/**
 * A view binding implementation for {@link com.galtania.main.R.layout#item_header_voucher_pos item_header_voucher_pos.xml}
 * layout file.
 */
public final class ItemHeaderVoucherPosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textPromoAvailable;

  private ItemHeaderVoucherPosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textPromoAvailable) {
    this.rootView = rootView;
    this.textPromoAvailable = textPromoAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderVoucherPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderVoucherPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params, and is added
    // afterwards only when asked; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_header_voucher_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderVoucherPosBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.textPromoAvailable;
      TextView textPromoAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textPromoAvailable == null) {
        break missingId;
      }

      // The cast assumes the bound view is this layout's ConstraintLayout root; binding a view of
      // another root type throws ClassCastException instead of the missing-id error.
      return new ItemHeaderVoucherPosBinding((ConstraintLayout) rootView, textPromoAvailable);
    }
    // getResourceName gives the full resource name of the id that broke out of the block, so the
    // message points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
