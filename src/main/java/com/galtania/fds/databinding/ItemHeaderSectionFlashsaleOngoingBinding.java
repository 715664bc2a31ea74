/*
 * Binds the item_header_section_flashsale_ongoing layout, a ConstraintLayout with one required
 * TextView named buttonViewMore; inflate creates the view and defers to bind, and the flash-sale
 * container binding also calls bind on an included copy of this layout.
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

public final class ItemHeaderSectionFlashsaleOngoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonViewMore;

  private ItemHeaderSectionFlashsaleOngoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonViewMore) {
    this.rootView = rootView;
    this.buttonViewMore = buttonViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSectionFlashsaleOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSectionFlashsaleOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_header_section_flashsale_ongoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSectionFlashsaleOngoingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.buttonViewMore;
      TextView buttonViewMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMore == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. When reached through the container
      // binding, rootView is the include root found under the id containerFlashSaleOngoing.
      return new ItemHeaderSectionFlashsaleOngoingBinding((ConstraintLayout) rootView,
          buttonViewMore);
    }
    // If buttonViewMore is absent, the message names it, ending in id/buttonViewMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
