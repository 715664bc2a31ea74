/*
 * Binds item_search_product_fds, a ConstraintLayout root with ten child views for a product entry
 * (images, names, prices, rating and a divider), to final fields. Both inflate overloads inflate
 * without attaching, optionally add the view to parent, and then call bind. bind looks up the ten
 * children in a fixed order and builds the binding through the private constructor only when all
 * are present. The first missing child stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ItemSearchProductFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerRatingFds;

  /**
   * Typed as plain View, so a view of any class carrying this id in the layout is accepted; the
   * ImageView and TextView fields instead require their lookups to return those classes.
   */
  @NonNull
  public final View dividerProductFds;

  @NonNull
  public final ImageView imageProductFds;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final TextView textBrandNameFds;

  @NonNull
  public final TextView textOriginalPrice;

  @NonNull
  public final TextView textPriceFds;

  @NonNull
  public final TextView textProductNameFds;

  @NonNull
  public final TextView textRatingFds;

  @NonNull
  public final TextView textTotalReviewerFds;

  /**
   * Private, so a binding comes only from bind, after every argument has passed its null check.
   */
  private ItemSearchProductFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerRatingFds, @NonNull View dividerProductFds,
      @NonNull ImageView imageProductFds, @NonNull ImageView imageStar,
      @NonNull TextView textBrandNameFds, @NonNull TextView textOriginalPrice,
      @NonNull TextView textPriceFds, @NonNull TextView textProductNameFds,
      @NonNull TextView textRatingFds, @NonNull TextView textTotalReviewerFds) {
    this.rootView = rootView;
    this.containerRatingFds = containerRatingFds;
    this.dividerProductFds = dividerProductFds;
    this.imageProductFds = imageProductFds;
    this.imageStar = imageStar;
    this.textBrandNameFds = textBrandNameFds;
    this.textOriginalPrice = textOriginalPrice;
    this.textPriceFds = textPriceFds;
    this.textProductNameFds = textProductNameFds;
    this.textRatingFds = textRatingFds;
    this.textTotalReviewerFds = textTotalReviewerFds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProductFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchProductFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind receives the item root rather than parent; attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_search_product_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductFdsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups breaks out of this block on null, and id keeps the id being looked
    // up, so the throw below names the first missing view in this order.
    missingId: {
      id = R.id.containerRatingFds;
      // The result type is taken from the variable being assigned, so a view with this id of the
      // wrong class throws ClassCastException at the assignment instead of reaching the break.
      LinearLayout containerRatingFds = ViewBindings.findChildViewById(rootView, id);
      if (containerRatingFds == null) {
        break missingId;
      }

      id = R.id.dividerProductFds;
      View dividerProductFds = ViewBindings.findChildViewById(rootView, id);
      if (dividerProductFds == null) {
        break missingId;
      }

      id = R.id.imageProductFds;
      ImageView imageProductFds = ViewBindings.findChildViewById(rootView, id);
      if (imageProductFds == null) {
        break missingId;
      }

      id = R.id.imageStar;
      ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.textBrandNameFds;
      TextView textBrandNameFds = ViewBindings.findChildViewById(rootView, id);
      if (textBrandNameFds == null) {
        break missingId;
      }

      id = R.id.textOriginalPrice;
      TextView textOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOriginalPrice == null) {
        break missingId;
      }

      id = R.id.textPriceFds;
      TextView textPriceFds = ViewBindings.findChildViewById(rootView, id);
      if (textPriceFds == null) {
        break missingId;
      }

      id = R.id.textProductNameFds;
      TextView textProductNameFds = ViewBindings.findChildViewById(rootView, id);
      if (textProductNameFds == null) {
        break missingId;
      }

      id = R.id.textRatingFds;
      TextView textRatingFds = ViewBindings.findChildViewById(rootView, id);
      if (textRatingFds == null) {
        break missingId;
      }

      id = R.id.textTotalReviewerFds;
      TextView textTotalReviewerFds = ViewBindings.findChildViewById(rootView, id);
      if (textTotalReviewerFds == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSearchProductFdsBinding((ConstraintLayout) rootView, containerRatingFds,
          dividerProductFds, imageProductFds, imageStar, textBrandNameFds, textOriginalPrice,
          textPriceFds, textProductNameFds, textRatingFds, textTotalReviewerFds);
    }
    // Expands the id into its full resource name, such as one ending in id/textTotalReviewerFds
    // when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
