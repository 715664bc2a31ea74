/*
 * Binds the item_header_wishlist layout, a LinearLayout root holding two FdTextView children.
 * inflate builds the tree and delegates to bind. bind resolves the header first and then the
 * description, and returns a binding only when both exist.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

/**
 * A view binding implementation for {@link com.galtania.main.R.layout#item_header_wishlist item_header_wishlist.xml}
 * layout file.
 */
public final class ItemHeaderWishlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdTextView header;

  @NonNull
  public final FdTextView textDesc;

  private ItemHeaderWishlistBinding(@NonNull LinearLayout rootView, @NonNull FdTextView header,
      @NonNull FdTextView textDesc) {
    this.rootView = rootView;
    this.header = header;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not turned into layout params
    // until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderWishlistBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // header is checked before textDesc, so when both are absent the thrown message names
      // header.
      id = R.id.header;
      FdTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.textDesc;
      FdTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, which is what lets the constructor's arguments be
      // non-null.
      return new ItemHeaderWishlistBinding((LinearLayout) rootView, header, textDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time rather than later, when a
    // field would be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
