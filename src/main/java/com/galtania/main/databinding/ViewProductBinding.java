/*
 * Holds typed references to the views of the view_product layout, so callers reach each view
 * through a field instead of looking it up by id. Both inflate methods build the tree from
 * R.layout.view_product, add it to a parent if asked, and pass the root to bind. bind looks up
 * every required id below the root, wraps five sub-layouts in their own binding types, and hands
 * everything to the private constructor, which only stores the values. If an id is absent, bind
 * stops at the first one and throws a NullPointerException that names that resource, so a returned
 * object always has every field set.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdMaterialButton;
import com.galtania.components.view.FdRating;
import com.galtania.components.view.FdTextView;
import com.galtania.components.view.SquareImageView;
import com.galtania.fdcore.databinding.ViewEmptyReviewBinding;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Each instance is tied to one inflated view tree, and its fields never change after construction.
 */
public final class ViewProductBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to ConstraintLayout,
   * so binding a tree whose root is another class fails with ClassCastException and no object is
   * built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is set once by the constructor from the view bind found
   * under the id of the same name. It is final, so it keeps pointing at that view even if the tree
   * changes later.
   */
  @NonNull
  public final FdMaterialButton buttonBuy;

  @NonNull
  public final FdMaterialButton buttonMoreProducts;

  /**
   * Typed LinearLayout despite its name, so only LinearLayout and View methods are available on it
   * without a cast.
   */
  @NonNull
  public final LinearLayout buttonReview;

  @NonNull
  public final FdTextView buttonSeeMoreReview;

  @NonNull
  public final FdTextView buttonShowMore;

  @NonNull
  public final LinearLayout buttonWishlist;

  /**
   * Holds the ViewBannerBinding made from the view found under R.id.containerBanner, not the view
   * itself. The banner's inner views are reached through that object.
   */
  @NonNull
  public final ViewBannerBinding containerBanner;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final LinearLayout containerFakeFree;

  @NonNull
  public final LinearLayout contentLikes;

  @NonNull
  public final LinearLayout contentUsers;

  /**
   * Plain ImageView, unlike imageProduct, which is typed SquareImageView. bind casts the found
   * view to the declared type, so the class of the view under this id and this field type must
   * agree.
   */
  @NonNull
  public final ImageView icButtonShowMore;

  @NonNull
  public final ImageView iconLikes;

  @NonNull
  public final ImageView iconUsers;

  @NonNull
  public final SquareImageView imageProduct;

  /**
   * label1 through label5 and their Percentage partners are separate fields paired only by their
   * number suffix. Code that fills them by index must map each number to its field by hand,
   * because no array of them is kept.
   */
  @NonNull
  public final FdTextView label1;

  @NonNull
  public final FdTextView label1Percentage;

  @NonNull
  public final FdTextView label2;

  @NonNull
  public final FdTextView label2Percentage;

  @NonNull
  public final FdTextView label3;

  @NonNull
  public final FdTextView label3Percentage;

  @NonNull
  public final FdTextView label4;

  @NonNull
  public final FdTextView label4Percentage;

  @NonNull
  public final FdTextView label5;

  @NonNull
  public final FdTextView label5Percentage;

  @NonNull
  public final FdTextView labelBrandName;

  @NonNull
  public final FdTextView labelDescription;

  @NonNull
  public final FdTextView labelInfo;

  @NonNull
  public final FdTextView labelLikesNum;

  @NonNull
  public final FdTextView labelOverAllRating;

  @NonNull
  public final FdTextView labelOverAllRatingAbove;

  @NonNull
  public final FdTextView labelPrice;

  @NonNull
  public final FdTextView labelProductName;

  @NonNull
  public final FdTextView labelReview;

  @NonNull
  public final FdTextView labelReviews;

  @NonNull
  public final FdTextView labelShadeName;

  @NonNull
  public final FdTextView labelUsersNum;

  @NonNull
  public final FdTextView labelWishlist;

  @NonNull
  public final LinearLayout layoutContentInfo;

  @NonNull
  public final ConstraintLayout layoutContentRating;

  @NonNull
  public final ConstraintLayout layoutContentStars;

  /**
   * Nested binding for the view under R.id.layoutEmptyReview. layoutError and layoutLoader below
   * follow the same pattern, each with its own binding type from the fdcore package.
   */
  @NonNull
  public final ViewEmptyReviewBinding layoutEmptyReview;

  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final LinearLayout layoutMarket;

  @NonNull
  public final ConstraintLayout layoutRate;

  @NonNull
  public final LinearLayout layoutReviewUser;

  @NonNull
  public final LinearLayout layoutReviewWishlist;

  /**
   * Held as NestedScrollView, so scroll methods such as scrollTo and smoothScrollTo can be called
   * on it directly.
   */
  @NonNull
  public final NestedScrollView layoutScroll;

  /**
   * Binding for the sub-layout under R.id.layoutSimilarProducts, created in bind only after that
   * view is found.
   */
  @NonNull
  public final ViewProductSimilarBinding layoutSimilarProducts;

  @NonNull
  public final LinearLayout layoutVerifiedReview;

  /**
   * This class never sets an adapter on the list. That is left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView listReviews;

  /**
   * progressBar1 through progressBar5 are typed as plain View, so only View methods, such as
   * visibility and layout params, are available without a cast, whatever class the layout gives
   * them.
   */
  @NonNull
  public final View progressBar1;

  @NonNull
  public final View progressBar2;

  @NonNull
  public final View progressBar3;

  @NonNull
  public final View progressBar4;

  @NonNull
  public final View progressBar5;

  /**
   * progressLayout1 to progressLayout5 share only a number suffix with the five progressBar
   * fields. The binding itself does not link them.
   */
  @NonNull
  public final LinearLayout progressLayout1;

  @NonNull
  public final LinearLayout progressLayout2;

  @NonNull
  public final LinearLayout progressLayout3;

  @NonNull
  public final LinearLayout progressLayout4;

  @NonNull
  public final LinearLayout progressLayout5;

  /**
   * bind's cast to FdRating fails if the view under R.id.ratingStar is of another class.
   */
  @NonNull
  public final FdRating ratingStar;

  /**
   * sectionDescription, sectionProduct and sectionReviews are the last three lookups in bind, so a
   * missing one is reported only after every earlier id has been found.
   */
  @NonNull
  public final ConstraintLayout sectionDescription;

  @NonNull
  public final ConstraintLayout sectionProduct;

  @NonNull
  public final ConstraintLayout sectionReviews;

  /**
   * Called only at the end of bind, after every lookup has succeeded. It takes the arguments in
   * field declaration order and does no checks of its own, so the NonNull annotations rely on bind
   * having already rejected nulls.
   */
  private ViewProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdMaterialButton buttonBuy, @NonNull FdMaterialButton buttonMoreProducts,
      @NonNull LinearLayout buttonReview, @NonNull FdTextView buttonSeeMoreReview,
      @NonNull FdTextView buttonShowMore, @NonNull LinearLayout buttonWishlist,
      @NonNull ViewBannerBinding containerBanner, @NonNull ConstraintLayout containerContent,
      @NonNull LinearLayout containerFakeFree, @NonNull LinearLayout contentLikes,
      @NonNull LinearLayout contentUsers, @NonNull ImageView icButtonShowMore,
      @NonNull ImageView iconLikes, @NonNull ImageView iconUsers,
      @NonNull SquareImageView imageProduct, @NonNull FdTextView label1,
      @NonNull FdTextView label1Percentage, @NonNull FdTextView label2,
      @NonNull FdTextView label2Percentage, @NonNull FdTextView label3,
      @NonNull FdTextView label3Percentage, @NonNull FdTextView label4,
      @NonNull FdTextView label4Percentage, @NonNull FdTextView label5,
      @NonNull FdTextView label5Percentage, @NonNull FdTextView labelBrandName,
      @NonNull FdTextView labelDescription, @NonNull FdTextView labelInfo,
      @NonNull FdTextView labelLikesNum, @NonNull FdTextView labelOverAllRating,
      @NonNull FdTextView labelOverAllRatingAbove, @NonNull FdTextView labelPrice,
      @NonNull FdTextView labelProductName, @NonNull FdTextView labelReview,
      @NonNull FdTextView labelReviews, @NonNull FdTextView labelShadeName,
      @NonNull FdTextView labelUsersNum, @NonNull FdTextView labelWishlist,
      @NonNull LinearLayout layoutContentInfo, @NonNull ConstraintLayout layoutContentRating,
      @NonNull ConstraintLayout layoutContentStars,
      @NonNull ViewEmptyReviewBinding layoutEmptyReview, @NonNull ViewErrorBinding layoutError,
      @NonNull ViewLoaderBinding layoutLoader, @NonNull LinearLayout layoutMarket,
      @NonNull ConstraintLayout layoutRate, @NonNull LinearLayout layoutReviewUser,
      @NonNull LinearLayout layoutReviewWishlist, @NonNull NestedScrollView layoutScroll,
      @NonNull ViewProductSimilarBinding layoutSimilarProducts,
      @NonNull LinearLayout layoutVerifiedReview, @NonNull RecyclerView listReviews,
      @NonNull View progressBar1, @NonNull View progressBar2, @NonNull View progressBar3,
      @NonNull View progressBar4, @NonNull View progressBar5,
      @NonNull LinearLayout progressLayout1, @NonNull LinearLayout progressLayout2,
      @NonNull LinearLayout progressLayout3, @NonNull LinearLayout progressLayout4,
      @NonNull LinearLayout progressLayout5, @NonNull FdRating ratingStar,
      @NonNull ConstraintLayout sectionDescription, @NonNull ConstraintLayout sectionProduct,
      @NonNull ConstraintLayout sectionReviews) {
    // Plain assignments in declaration order. Adding a view means adding a field, a parameter
    // here, an assignment, a lookup in bind and an argument in the same position in bind's
    // constructor call.
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.buttonMoreProducts = buttonMoreProducts;
    this.buttonReview = buttonReview;
    this.buttonSeeMoreReview = buttonSeeMoreReview;
    this.buttonShowMore = buttonShowMore;
    this.buttonWishlist = buttonWishlist;
    // Stores the nested binding object, not a View, to match the field's ViewBannerBinding type.
    this.containerBanner = containerBanner;
    this.containerContent = containerContent;
    this.containerFakeFree = containerFakeFree;
    this.contentLikes = contentLikes;
    this.contentUsers = contentUsers;
    this.icButtonShowMore = icButtonShowMore;
    this.iconLikes = iconLikes;
    this.iconUsers = iconUsers;
    this.imageProduct = imageProduct;
    this.label1 = label1;
    this.label1Percentage = label1Percentage;
    this.label2 = label2;
    this.label2Percentage = label2Percentage;
    this.label3 = label3;
    this.label3Percentage = label3Percentage;
    this.label4 = label4;
    this.label4Percentage = label4Percentage;
    this.label5 = label5;
    this.label5Percentage = label5Percentage;
    this.labelBrandName = labelBrandName;
    this.labelDescription = labelDescription;
    this.labelInfo = labelInfo;
    this.labelLikesNum = labelLikesNum;
    this.labelOverAllRating = labelOverAllRating;
    this.labelOverAllRatingAbove = labelOverAllRatingAbove;
    this.labelPrice = labelPrice;
    this.labelProductName = labelProductName;
    this.labelReview = labelReview;
    this.labelReviews = labelReviews;
    this.labelShadeName = labelShadeName;
    this.labelUsersNum = labelUsersNum;
    this.labelWishlist = labelWishlist;
    this.layoutContentInfo = layoutContentInfo;
    this.layoutContentRating = layoutContentRating;
    this.layoutContentStars = layoutContentStars;
    // The three fdcore bindings are stored in the order bind passes them: empty review, error,
    // then loader.
    this.layoutEmptyReview = layoutEmptyReview;
    this.layoutError = layoutError;
    this.layoutLoader = layoutLoader;
    this.layoutMarket = layoutMarket;
    this.layoutRate = layoutRate;
    this.layoutReviewUser = layoutReviewUser;
    this.layoutReviewWishlist = layoutReviewWishlist;
    this.layoutScroll = layoutScroll;
    this.layoutSimilarProducts = layoutSimilarProducts;
    this.layoutVerifiedReview = layoutVerifiedReview;
    this.listReviews = listReviews;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.progressLayout1 = progressLayout1;
    this.progressLayout2 = progressLayout2;
    this.progressLayout3 = progressLayout3;
    this.progressLayout4 = progressLayout4;
    this.progressLayout5 = progressLayout5;
    this.ratingStar = ratingStar;
    this.sectionDescription = sectionDescription;
    this.sectionProduct = sectionProduct;
    this.sectionReviews = sectionReviews;
  }

  /**
   * Returns the narrower ConstraintLayout type rather than View, so callers get it without a cast.
   * This is the view to add to a window or parent to show the bound content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not
   * attached. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static ViewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly. With
   * a null parent, that call throws NullPointerException.
   */
  @NonNull
  public static ViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. LayoutInflater still uses the parent to
    // build layout params for the root, but it returns the root itself instead of the parent, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.view_product, parent, false);
    // Attaching happens as a separate addView after inflation and before bind. If a view is
    // missing, the error is thrown after the root is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups. inflate only creates the tree and optionally attaches it.
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be a ConstraintLayout and must contain every
   * listed id among its descendants, because ViewBindings.findChildViewById searches below the
   * root and not the root itself.
   */
  @NonNull
  public static ViewProductBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed check jump past the constructor call to the error code
    // after the block. id is declared outside the block so its last value survives the jump.
    missingId: {
      // Each step sets id before its lookup, so at a break id names exactly the view that was not
      // found. Checks run in this fixed order and stop at the first miss; for example, if
      // labelPrice and ratingStar are both absent, only labelPrice is reported.
      id = R.id.buttonBuy;
      // The generic result is cast to the declared local type. A view of another class under this
      // id throws ClassCastException here instead of taking the missing-id path.
      FdMaterialButton buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.buttonMoreProducts;
      FdMaterialButton buttonMoreProducts = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreProducts == null) {
        break missingId;
      }

      id = R.id.buttonReview;
      LinearLayout buttonReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonReview == null) {
        break missingId;
      }

      id = R.id.buttonSeeMoreReview;
      FdTextView buttonSeeMoreReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeMoreReview == null) {
        break missingId;
      }

      id = R.id.buttonShowMore;
      FdTextView buttonShowMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowMore == null) {
        break missingId;
      }

      id = R.id.buttonWishlist;
      LinearLayout buttonWishlist = ViewBindings.findChildViewById(rootView, id);
      if (buttonWishlist == null) {
        break missingId;
      }

      id = R.id.containerBanner;
      // Looked up as a plain View because it is not stored directly; the binding below wraps it.
      View containerBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerBanner == null) {
        break missingId;
      }
      // Runs only after the null check, so ViewBannerBinding.bind never receives null. Any
      // exception it throws leaves this method without reaching the missing-id message.
      ViewBannerBinding binding_containerBanner = ViewBannerBinding.bind(containerBanner);

      id = R.id.containerContent;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.containerFakeFree;
      LinearLayout containerFakeFree = ViewBindings.findChildViewById(rootView, id);
      if (containerFakeFree == null) {
        break missingId;
      }

      id = R.id.contentLikes;
      LinearLayout contentLikes = ViewBindings.findChildViewById(rootView, id);
      if (contentLikes == null) {
        break missingId;
      }

      id = R.id.contentUsers;
      LinearLayout contentUsers = ViewBindings.findChildViewById(rootView, id);
      if (contentUsers == null) {
        break missingId;
      }

      id = R.id.icButtonShowMore;
      ImageView icButtonShowMore = ViewBindings.findChildViewById(rootView, id);
      if (icButtonShowMore == null) {
        break missingId;
      }

      id = R.id.iconLikes;
      ImageView iconLikes = ViewBindings.findChildViewById(rootView, id);
      if (iconLikes == null) {
        break missingId;
      }

      id = R.id.iconUsers;
      ImageView iconUsers = ViewBindings.findChildViewById(rootView, id);
      if (iconUsers == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      SquareImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      // The numbered labels are looked up in alternating order (label1, label1Percentage, label2,
      // and so on), which is also the order in which a miss among them is found.
      id = R.id.label1;
      FdTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label1Percentage;
      FdTextView label1Percentage = ViewBindings.findChildViewById(rootView, id);
      if (label1Percentage == null) {
        break missingId;
      }

      id = R.id.label2;
      FdTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label2Percentage;
      FdTextView label2Percentage = ViewBindings.findChildViewById(rootView, id);
      if (label2Percentage == null) {
        break missingId;
      }

      id = R.id.label3;
      FdTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label3Percentage;
      FdTextView label3Percentage = ViewBindings.findChildViewById(rootView, id);
      if (label3Percentage == null) {
        break missingId;
      }

      id = R.id.label4;
      FdTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label4Percentage;
      FdTextView label4Percentage = ViewBindings.findChildViewById(rootView, id);
      if (label4Percentage == null) {
        break missingId;
      }

      id = R.id.label5;
      FdTextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label5Percentage;
      FdTextView label5Percentage = ViewBindings.findChildViewById(rootView, id);
      if (label5Percentage == null) {
        break missingId;
      }

      id = R.id.labelBrandName;
      FdTextView labelBrandName = ViewBindings.findChildViewById(rootView, id);
      if (labelBrandName == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      FdTextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.labelInfo;
      FdTextView labelInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelInfo == null) {
        break missingId;
      }

      id = R.id.labelLikesNum;
      FdTextView labelLikesNum = ViewBindings.findChildViewById(rootView, id);
      if (labelLikesNum == null) {
        break missingId;
      }

      id = R.id.labelOverAllRating;
      FdTextView labelOverAllRating = ViewBindings.findChildViewById(rootView, id);
      if (labelOverAllRating == null) {
        break missingId;
      }

      id = R.id.labelOverAllRatingAbove;
      FdTextView labelOverAllRatingAbove = ViewBindings.findChildViewById(rootView, id);
      if (labelOverAllRatingAbove == null) {
        break missingId;
      }

      id = R.id.labelPrice;
      FdTextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.labelProductName;
      FdTextView labelProductName = ViewBindings.findChildViewById(rootView, id);
      if (labelProductName == null) {
        break missingId;
      }

      id = R.id.labelReview;
      FdTextView labelReview = ViewBindings.findChildViewById(rootView, id);
      if (labelReview == null) {
        break missingId;
      }

      id = R.id.labelReviews;
      FdTextView labelReviews = ViewBindings.findChildViewById(rootView, id);
      if (labelReviews == null) {
        break missingId;
      }

      id = R.id.labelShadeName;
      FdTextView labelShadeName = ViewBindings.findChildViewById(rootView, id);
      if (labelShadeName == null) {
        break missingId;
      }

      id = R.id.labelUsersNum;
      FdTextView labelUsersNum = ViewBindings.findChildViewById(rootView, id);
      if (labelUsersNum == null) {
        break missingId;
      }

      id = R.id.labelWishlist;
      FdTextView labelWishlist = ViewBindings.findChildViewById(rootView, id);
      if (labelWishlist == null) {
        break missingId;
      }

      id = R.id.layoutContentInfo;
      LinearLayout layoutContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentInfo == null) {
        break missingId;
      }

      id = R.id.layoutContentRating;
      ConstraintLayout layoutContentRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentRating == null) {
        break missingId;
      }

      id = R.id.layoutContentStars;
      ConstraintLayout layoutContentStars = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentStars == null) {
        break missingId;
      }

      // Same pattern as containerBanner: a plain View lookup first, then the included layout's own
      // bind.
      id = R.id.layoutEmptyReview;
      View layoutEmptyReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyReview == null) {
        break missingId;
      }
      ViewEmptyReviewBinding binding_layoutEmptyReview = ViewEmptyReviewBinding.bind(layoutEmptyReview);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // Third nested binding in a row. All three come from the fdcore package, while
      // ViewBannerBinding and ViewProductSimilarBinding need no import because they live in this
      // package.
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);

      id = R.id.layoutMarket;
      LinearLayout layoutMarket = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarket == null) {
        break missingId;
      }

      id = R.id.layoutRate;
      ConstraintLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.layoutReviewUser;
      LinearLayout layoutReviewUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewUser == null) {
        break missingId;
      }

      id = R.id.layoutReviewWishlist;
      LinearLayout layoutReviewWishlist = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewWishlist == null) {
        break missingId;
      }

      id = R.id.layoutScroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layoutSimilarProducts;
      View layoutSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimilarProducts == null) {
        break missingId;
      }
      // Passed to the constructor in the layoutSimilarProducts position, between layoutScroll and
      // layoutVerifiedReview.
      ViewProductSimilarBinding binding_layoutSimilarProducts = ViewProductSimilarBinding.bind(layoutSimilarProducts);

      id = R.id.layoutVerifiedReview;
      LinearLayout layoutVerifiedReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifiedReview == null) {
        break missingId;
      }

      id = R.id.listReviews;
      RecyclerView listReviews = ViewBindings.findChildViewById(rootView, id);
      if (listReviews == null) {
        break missingId;
      }

      // Looked up as View to match the field type, so any view class under these ids is accepted
      // without a cast failure.
      id = R.id.progressBar1;
      View progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      View progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      View progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      View progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      View progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.progressLayout1;
      LinearLayout progressLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout1 == null) {
        break missingId;
      }

      id = R.id.progressLayout2;
      LinearLayout progressLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout2 == null) {
        break missingId;
      }

      id = R.id.progressLayout3;
      LinearLayout progressLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout3 == null) {
        break missingId;
      }

      id = R.id.progressLayout4;
      LinearLayout progressLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout4 == null) {
        break missingId;
      }

      id = R.id.progressLayout5;
      LinearLayout progressLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout5 == null) {
        break missingId;
      }

      // A view of another class under R.id.ratingStar fails the implicit FdRating cast here.
      id = R.id.ratingStar;
      FdRating ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.sectionDescription;
      ConstraintLayout sectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (sectionDescription == null) {
        break missingId;
      }

      id = R.id.sectionProduct;
      ConstraintLayout sectionProduct = ViewBindings.findChildViewById(rootView, id);
      if (sectionProduct == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every lookup succeeded.
      id = R.id.sectionReviews;
      ConstraintLayout sectionReviews = ViewBindings.findChildViewById(rootView, id);
      if (sectionReviews == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens here, after all lookups, so a wrong root class
      // is detected only once every child id has been found. The argument order must match the
      // constructor parameters exactly, because many share a type and a swap would still compile.
      return new ViewProductBinding((ConstraintLayout) rootView, buttonBuy, buttonMoreProducts,
          buttonReview, buttonSeeMoreReview, buttonShowMore, buttonWishlist, binding_containerBanner,
          containerContent, containerFakeFree, contentLikes, contentUsers, icButtonShowMore,
          iconLikes, iconUsers, imageProduct, label1, label1Percentage, label2, label2Percentage,
          label3, label3Percentage, label4, label4Percentage, label5, label5Percentage,
          labelBrandName, labelDescription, labelInfo, labelLikesNum, labelOverAllRating,
          labelOverAllRatingAbove, labelPrice, labelProductName, labelReview, labelReviews,
          labelShadeName, labelUsersNum, labelWishlist, layoutContentInfo, layoutContentRating,
          layoutContentStars, binding_layoutEmptyReview, binding_layoutError, binding_layoutLoader,
          layoutMarket, layoutRate, layoutReviewUser, layoutReviewWishlist, layoutScroll,
          binding_layoutSimilarProducts, layoutVerifiedReview, listReviews, progressBar1,
          progressBar2, progressBar3, progressBar4, progressBar5, progressLayout1, progressLayout2,
          progressLayout3, progressLayout4, progressLayout5, ratingStar, sectionDescription,
          sectionProduct, sectionReviews);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name; for example, a missing price label gives a name ending in
    // id/labelPrice, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a half-filled binding. The
    // message is the fixed prefix joined to that name with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
