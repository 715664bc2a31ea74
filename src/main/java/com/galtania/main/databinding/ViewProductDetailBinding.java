/*
 * Binds the view_product_detail layout, a CoordinatorLayout root holding an app bar, tabs, a
 * pager, a list, a card, an image and a button, to typed fields. inflate creates the tree and
 * passes it to bind. bind resolves each required id in order and throws, naming the first one that
 * is absent. The coordinatorLayout field is not looked up: it is the root itself, so it and
 * getRoot always refer to the same object.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galtania.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * A view-binding class for the view productDetail view: view_product_detail.xml.
 */
@SuppressWarnings("unused")
public final class ViewProductDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton buttonReview;

  @NonNull
  public final CardView containerReviewAndWishlist;

  /**
   * The same object as rootView; bind assigns it by casting the root rather than by looking up an
   * id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageWishlist;

  @NonNull
  public final RecyclerView listHeader;

  @NonNull
  public final TabLayout tabProduct;

  @NonNull
  public final ViewPager viewPager;

  private ViewProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton buttonReview,
      @NonNull CardView containerReviewAndWishlist, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView imageWishlist, @NonNull RecyclerView listHeader,
      @NonNull TabLayout tabProduct, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonReview = buttonReview;
    this.containerReviewAndWishlist = containerReviewAndWishlist;
    this.coordinatorLayout = coordinatorLayout;
    this.imageWishlist = imageWishlist;
    this.listHeader = listHeader;
    this.tabProduct = tabProduct;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent decides below whether the root is
    // added, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.view_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonReview;
      AppCompatButton buttonReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonReview == null) {
        break missingId;
      }

      id = R.id.containerReviewAndWishlist;
      CardView containerReviewAndWishlist = ViewBindings.findChildViewById(rootView, id);
      if (containerReviewAndWishlist == null) {
        break missingId;
      }

      // There is no lookup and no break here, because the child search does not return the root
      // itself. The cast supplies the view instead. A root that is not a CoordinatorLayout throws
      // ClassCastException at this point, before the remaining ids are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.imageWishlist;
      ImageView imageWishlist = ViewBindings.findChildViewById(rootView, id);
      if (imageWishlist == null) {
        break missingId;
      }

      id = R.id.listHeader;
      RecyclerView listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.tabProduct;
      TabLayout tabProduct = ViewBindings.findChildViewById(rootView, id);
      if (tabProduct == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again here to the same type, so the first and sixth constructor arguments
      // are one object.
      return new ViewProductDetailBinding((CoordinatorLayout) rootView, appBarLayout, buttonReview,
          containerReviewAndWishlist, coordinatorLayout, imageWishlist, listHeader, tabProduct,
          viewPager);
    }
    // id holds the last id tried. It is never the coordinatorLayout id, since the step for that
    // field does not set id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
