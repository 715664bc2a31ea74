/*
 * Binds the view_review layout, whose ConstraintLayout root holds nineteen required children, to
 * public final fields. These are text views, linear containers, an image view, a scroll view, two
 * custom views from the fdcore package, a plain View, and three included layouts wrapped in their
 * own bindings. inflate creates the tree and passes the root to bind. bind checks every child in a
 * fixed order and stops at the first missing one with a NullPointerException naming it. Once
 * built, the binding only hands out these references and holds no other state.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.databinding.ProfileReviewCardBinding;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.util.view.FdImageViewList;
import com.galtania.fdcore.util.view.FdRating;
import com.galtania.main.R;

public final class ViewReviewBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout, so any other root type fails with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandProduct;

  @NonNull
  public final LinearLayout containerInformationVariant;

  @NonNull
  public final LinearLayout containerRecommendUser;

  @NonNull
  public final LinearLayout contentProduct;

  @NonNull
  public final TextView descriptionReview;

  @NonNull
  public final ImageView imageProductReview;

  /**
   * Typed as the custom view class, so the lookup result is cast on assignment and fails if the
   * layout puts another view class under this id.
   */
  @NonNull
  public final FdImageViewList imageReviewList;

  /**
   * Binding of the included error layout, created by ViewErrorBinding.bind from the child under
   * layoutError.
   */
  @NonNull
  public final ViewErrorBinding layoutError;

  /**
   * Binding of the included layout under layoutLoader, built with ShimmerReviewDetailBinding.bind.
   */
  @NonNull
  public final ShimmerReviewDetailBinding layoutLoader;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final TextView maxRatingOverall;

  @NonNull
  public final TextView nameProduct;

  /**
   * Wraps the included layout under profileReviewCard in a ProfileReviewCardBinding from the
   * components package.
   */
  @NonNull
  public final ProfileReviewCardBinding profileReviewCard;

  /**
   * Like imageReviewList, typed as a custom view, so the lookup casts to FdRating on assignment.
   */
  @NonNull
  public final FdRating ratingReview;

  @NonNull
  public final TextView shadeProduct;

  @NonNull
  public final TextView textDateReviewCreated;

  @NonNull
  public final TextView textRatingOverall;

  @NonNull
  public final TextView textUserRecommend;

  /**
   * Kept as a plain View, so callers need their own cast for anything more specific.
   */
  @NonNull
  public final View viewProfileInfo;

  /**
   * Takes all nineteen children plus the root. It is private, so only bind creates instances,
   * after every lookup has succeeded.
   */
  private ViewReviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brandProduct,
      @NonNull LinearLayout containerInformationVariant,
      @NonNull LinearLayout containerRecommendUser, @NonNull LinearLayout contentProduct,
      @NonNull TextView descriptionReview, @NonNull ImageView imageProductReview,
      @NonNull FdImageViewList imageReviewList, @NonNull ViewErrorBinding layoutError,
      @NonNull ShimmerReviewDetailBinding layoutLoader, @NonNull ScrollView layoutScroll,
      @NonNull TextView maxRatingOverall, @NonNull TextView nameProduct,
      @NonNull ProfileReviewCardBinding profileReviewCard, @NonNull FdRating ratingReview,
      @NonNull TextView shadeProduct, @NonNull TextView textDateReviewCreated,
      @NonNull TextView textRatingOverall, @NonNull TextView textUserRecommend,
      @NonNull View viewProfileInfo) {
    this.rootView = rootView;
    this.brandProduct = brandProduct;
    this.containerInformationVariant = containerInformationVariant;
    this.containerRecommendUser = containerRecommendUser;
    this.contentProduct = contentProduct;
    this.descriptionReview = descriptionReview;
    this.imageProductReview = imageProductReview;
    this.imageReviewList = imageReviewList;
    this.layoutError = layoutError;
    this.layoutLoader = layoutLoader;
    this.layoutScroll = layoutScroll;
    this.maxRatingOverall = maxRatingOverall;
    this.nameProduct = nameProduct;
    this.profileReviewCard = profileReviewCard;
    this.ratingReview = ratingReview;
    this.shadeProduct = shadeProduct;
    this.textDateReviewCreated = textDateReviewCreated;
    this.textRatingOverall = textRatingOverall;
    this.textUserRecommend = textUserRecommend;
    this.viewProfileInfo = viewProfileInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added with addView if requested. This makes parent
    // mandatory whenever attachToParent is true, and the return value is always the layout root.
    View root = inflater.inflate(R.layout.view_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.brandProduct;
      // The order of these lookups decides which id is reported when several children are missing,
      // since only the first failure is named.
      TextView brandProduct = ViewBindings.findChildViewById(rootView, id);
      if (brandProduct == null) {
        break missingId;
      }

      id = R.id.containerInformationVariant;
      LinearLayout containerInformationVariant = ViewBindings.findChildViewById(rootView, id);
      if (containerInformationVariant == null) {
        break missingId;
      }

      id = R.id.containerRecommendUser;
      LinearLayout containerRecommendUser = ViewBindings.findChildViewById(rootView, id);
      if (containerRecommendUser == null) {
        break missingId;
      }

      id = R.id.contentProduct;
      LinearLayout contentProduct = ViewBindings.findChildViewById(rootView, id);
      if (contentProduct == null) {
        break missingId;
      }

      id = R.id.descriptionReview;
      TextView descriptionReview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionReview == null) {
        break missingId;
      }

      id = R.id.imageProductReview;
      ImageView imageProductReview = ViewBindings.findChildViewById(rootView, id);
      if (imageProductReview == null) {
        break missingId;
      }

      id = R.id.imageReviewList;
      FdImageViewList imageReviewList = ViewBindings.findChildViewById(rootView, id);
      if (imageReviewList == null) {
        break missingId;
      }

      id = R.id.layoutError;
      // The included layout is looked up as a plain View first, so its own bind can check its
      // inner children.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Any child missing inside the error layout throws from ViewErrorBinding.bind, before the
      // remaining ids here are tried.
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // The same holds for the loader layout: its bind runs before layoutScroll and the later ids
      // are checked.
      ShimmerReviewDetailBinding binding_layoutLoader = ShimmerReviewDetailBinding.bind(layoutLoader);

      id = R.id.layoutScroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.maxRatingOverall;
      TextView maxRatingOverall = ViewBindings.findChildViewById(rootView, id);
      if (maxRatingOverall == null) {
        break missingId;
      }

      id = R.id.nameProduct;
      TextView nameProduct = ViewBindings.findChildViewById(rootView, id);
      if (nameProduct == null) {
        break missingId;
      }

      id = R.id.profileReviewCard;
      View profileReviewCard = ViewBindings.findChildViewById(rootView, id);
      if (profileReviewCard == null) {
        break missingId;
      }
      // The third nested binding, which may likewise throw before ratingReview and the later ids
      // are checked.
      ProfileReviewCardBinding binding_profileReviewCard = ProfileReviewCardBinding.bind(profileReviewCard);

      id = R.id.ratingReview;
      FdRating ratingReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingReview == null) {
        break missingId;
      }

      id = R.id.shadeProduct;
      TextView shadeProduct = ViewBindings.findChildViewById(rootView, id);
      if (shadeProduct == null) {
        break missingId;
      }

      id = R.id.textDateReviewCreated;
      TextView textDateReviewCreated = ViewBindings.findChildViewById(rootView, id);
      if (textDateReviewCreated == null) {
        break missingId;
      }

      id = R.id.textRatingOverall;
      TextView textRatingOverall = ViewBindings.findChildViewById(rootView, id);
      if (textRatingOverall == null) {
        break missingId;
      }

      id = R.id.textUserRecommend;
      TextView textUserRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textUserRecommend == null) {
        break missingId;
      }

      id = R.id.viewProfileInfo;
      // Found as a plain View, so any view class is accepted under this id.
      View viewProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileInfo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups and the three nested binds succeeded. The root cast
      // requires a ConstraintLayout.
      return new ViewReviewBinding((ConstraintLayout) rootView, brandProduct,
          containerInformationVariant, containerRecommendUser, contentProduct, descriptionReview,
          imageProductReview, imageReviewList, binding_layoutError, binding_layoutLoader,
          layoutScroll, maxRatingOverall, nameProduct, binding_profileReviewCard, ratingReview,
          shadeProduct, textDateReviewCreated, textRatingOverall, textUserRecommend,
          viewProfileInfo);
    }
    // For example, with only textRatingOverall missing, the first sixteen lookups and the three
    // nested binds pass, id equals R.id.textRatingOverall, and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
