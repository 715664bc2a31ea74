/*
 * Holds typed references to the views of the item_variant_list layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind, which can also be
 * called on a view already inflated from that layout. bind looks up ten children in a fixed order
 * and treats the root itself as containerProductHorizontal. Only when every lookup succeeds does
 * it build the instance; otherwise it throws a NullPointerException naming the first id that was
 * not found.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdEllipseView;
import com.galtania.main.R;

public final class ItemVariantListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, so it is looked up by id like the visible children
   * and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout containerContent;

  /**
   * This is the same object as rootView, because bind assigns the root to it rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout containerProductHorizontal;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final FdEllipseView textBeFirstReview;

  @NonNull
  public final TextView textBrand;

  @NonNull
  public final FdEllipseView textIsAvailableFds;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textProductVariant;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textTotalReview;

  /**
   * Private, so bind is the only way to build one, and only with views that have already passed
   * their null checks.
   */
  private ItemVariantListBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout containerContent,
      @NonNull ConstraintLayout containerProductHorizontal, @NonNull ImageView imageProduct,
      @NonNull FdEllipseView textBeFirstReview, @NonNull TextView textBrand,
      @NonNull FdEllipseView textIsAvailableFds, @NonNull TextView textProductName,
      @NonNull TextView textProductVariant, @NonNull TextView textRating,
      @NonNull TextView textTotalReview) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.containerContent = containerContent;
    this.containerProductHorizontal = containerProductHorizontal;
    this.imageProduct = imageProduct;
    this.textBeFirstReview = textBeFirstReview;
    this.textBrand = textBrand;
    this.textIsAvailableFds = textIsAvailableFds;
    this.textProductName = textProductName;
    this.textProductVariant = textProductVariant;
    this.textRating = textRating;
    this.textTotalReview = textTotalReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means layout parameters declared on the root are not resolved against any
   * container.
   */
  @NonNull
  public static ItemVariantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done by hand below so the same path serves both
    // cases.
    View root = inflater.inflate(R.layout.item_variant_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariantListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.barrier;
      // The barrier is checked first, so a layout missing both the barrier and any later child
      // reports the barrier's id.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.containerContent;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      // This cast sits between two lookups but sets no id. A root that is not a ConstraintLayout
      // throws ClassCastException here, never the missing-view exception. Example: if the barrier
      // and containerContent are found but the root is some other layout, the call fails at this
      // line.
      ConstraintLayout containerProductHorizontal = (ConstraintLayout) rootView;

      id = R.id.imageProduct;
      // The found view is cast to ImageView on assignment, so a view with this id but an unrelated
      // class throws ClassCastException rather than being reported as missing.
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.textBeFirstReview;
      FdEllipseView textBeFirstReview = ViewBindings.findChildViewById(rootView, id);
      if (textBeFirstReview == null) {
        break missingId;
      }

      id = R.id.textBrand;
      TextView textBrand = ViewBindings.findChildViewById(rootView, id);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.textIsAvailableFds;
      FdEllipseView textIsAvailableFds = ViewBindings.findChildViewById(rootView, id);
      if (textIsAvailableFds == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textProductVariant;
      TextView textProductVariant = ViewBindings.findChildViewById(rootView, id);
      if (textProductVariant == null) {
        break missingId;
      }

      id = R.id.textRating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.textTotalReview;
      TextView textTotalReview = ViewBindings.findChildViewById(rootView, id);
      if (textTotalReview == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null, so every field of the binding is set.
      return new ItemVariantListBinding((ConstraintLayout) rootView, barrier, containerContent,
          containerProductHorizontal, imageProduct, textBeFirstReview, textBrand,
          textIsAvailableFds, textProductName, textProductVariant, textRating, textTotalReview);
    }
    // id names the first child that failed; getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
