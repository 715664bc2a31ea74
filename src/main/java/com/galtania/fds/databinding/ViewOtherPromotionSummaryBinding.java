/*
 * Binds the other-promotion summary layout: a LinearLayout root containing an inner LinearLayout
 * container, a label TextView and a RecyclerView. The inflate overloads create the view tree and
 * hand it to bind, which resolves the three children in order and throws a NullPointerException
 * naming the first missing id. Callers therefore get either a fully populated binding or an
 * exception.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

/**
 * A view binding class for the view_other_promotion_summary.xml layout file.
 */
public final class ViewOtherPromotionSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from rootView: a nested LinearLayout found by id beneath the root.
   */
  @NonNull
  public final LinearLayout containerOtherPromotion;

  @NonNull
  public final TextView labelOtherPromotion;

  @NonNull
  public final RecyclerView listOtherPromotion;

  private ViewOtherPromotionSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerOtherPromotion, @NonNull TextView labelOtherPromotion,
      @NonNull RecyclerView listOtherPromotion) {
    this.rootView = rootView;
    this.containerOtherPromotion = containerOtherPromotion;
    this.labelOtherPromotion = labelOtherPromotion;
    this.listOtherPromotion = listOtherPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherPromotionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtherPromotionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_other_promotion_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtherPromotionSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerOtherPromotion;
      // findChildViewById is generic in its return type, so the assignment casts implicitly; a
      // view with this id but of a different class fails with ClassCastException rather than
      // returning null.
      LinearLayout containerOtherPromotion = ViewBindings.findChildViewById(rootView, id);
      if (containerOtherPromotion == null) {
        break missingId;
      }

      id = R.id.labelOtherPromotion;
      TextView labelOtherPromotion = ViewBindings.findChildViewById(rootView, id);
      if (labelOtherPromotion == null) {
        break missingId;
      }

      id = R.id.listOtherPromotion;
      RecyclerView listOtherPromotion = ViewBindings.findChildViewById(rootView, id);
      if (listOtherPromotion == null) {
        break missingId;
      }

      return new ViewOtherPromotionSummaryBinding((LinearLayout) rootView,
          containerOtherPromotion, labelOtherPromotion, listOtherPromotion);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, with listOtherPromotion missing, the text ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
