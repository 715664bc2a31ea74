/*
 * Holds the four required children of the view_image_pdp_fds layout (a tab layout, an inner
 * ConstraintLayout, a TextView and a ViewPager) beside the ConstraintLayout root. Instances come
 * only from bind, directly or through either inflate overload. bind looks the children up by ID in
 * field order and throws a NullPointerException naming the first one absent, so no field is null
 * on a returned object.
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
import androidx.viewpager.widget.ViewPager;

import com.galtania.components.view.FdTabLayout;
import com.galtania.main.R;

public final class ViewImagePdpFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdTabLayout bulletImageProduct;

  /**
   * A ConstraintLayout separate from the root: it is found by ID among the root's descendants,
   * unlike getRoot(), which is the bound view itself.
   */
  @NonNull
  public final ConstraintLayout containerOutOfStock;

  @NonNull
  public final TextView labelOutOfStock;

  @NonNull
  public final ViewPager vpImageProduct;

  private ViewImagePdpFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdTabLayout bulletImageProduct, @NonNull ConstraintLayout containerOutOfStock,
      @NonNull TextView labelOutOfStock, @NonNull ViewPager vpImageProduct) {
    this.rootView = rootView;
    this.bulletImageProduct = bulletImageProduct;
    this.containerOutOfStock = containerOutOfStock;
    this.labelOutOfStock = labelOutOfStock;
    this.vpImageProduct = vpImageProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImagePdpFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImagePdpFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does so only when asked, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_image_pdp_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImagePdpFdsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any of the four null checks jump to the single error path after the block,
    // with id left at the ID whose lookup returned null.
    missingId: {
      id = R.id.bulletImageProduct;
      FdTabLayout bulletImageProduct = ViewBindings.findChildViewById(rootView, id);
      if (bulletImageProduct == null) {
        break missingId;
      }
      id = R.id.containerOutOfStock;
      ConstraintLayout containerOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (containerOutOfStock == null) {
        break missingId;
      }
      id = R.id.labelOutOfStock;
      TextView labelOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (labelOutOfStock == null) {
        break missingId;
      }
      id = R.id.vpImageProduct;
      ViewPager vpImageProduct = ViewBindings.findChildViewById(rootView, id);
      if (vpImageProduct == null) {
        break missingId;
      }
      // Reached only when all four lookups succeeded.
      return new ViewImagePdpFdsBinding((ConstraintLayout) rootView, bulletImageProduct,
          containerOutOfStock, labelOutOfStock, vpImageProduct);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
