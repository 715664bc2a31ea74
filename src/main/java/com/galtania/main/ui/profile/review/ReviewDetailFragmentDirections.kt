/*
 * Lists the navigation actions that can be taken from the review detail screen. Every action
 * passes its arguments unchanged to the matching AddNavigationDirections call, so names, order and
 * defaults mirror that shared set, and the returned NavDirections come from it. The constructor is
 * private, so callers use only the companion functions.
 */
package com.galtania.main.ui.profile.review

import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.image.Photo
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.beauty.Beauty
import com.galtania.fdcore.AddNavigationDirections

class ReviewDetailFragmentDirections private constructor() {
  companion object {
    /**
     * All four arguments are optional, defaulting to 0 or null.
     */
    fun actionToComment(
        id: Int = 0,
        ownerId: Int = 0,
        type: String? = null,
        targetUsername: String? = null,
    ): NavDirections = AddNavigationDirections.actionToComment(id, ownerId, type, targetUsername)

    fun actionToPickVariant(): NavDirections = AddNavigationDirections.actionToPickVariant()

    fun actionToSelectedProduct(): NavDirections =
        AddNavigationDirections.actionToSelectedProduct()

    fun actionToProductReviewForm(listType: String? = null, products: Product? = null):
        NavDirections = AddNavigationDirections.actionToProductReviewForm(listType, products)

    /**
     * variantType is the only required argument; the rest default to null.
     */
    fun actionToRewardReview(
        variantType: String,
        referral: String? = null,
        reviewV2: ReviewV2? = null,
        variant: Variant? = null,
    ): NavDirections = AddNavigationDirections.actionToRewardReview(variantType, referral, reviewV2,
        variant)

    fun actionEmbedProduct(): NavDirections = AddNavigationDirections.actionEmbedProduct()

    fun actionToTreatmentReviewForm(
        referral: String? = null,
        variantSlug: String? = null,
        review: ReviewV2? = null,
        userPicture: Photo? = null,
        beautyProfile: Beauty? = null,
    ): NavDirections = AddNavigationDirections.actionToTreatmentReviewForm(referral, variantSlug,
        review, userPicture, beautyProfile)

    /**
     * referral must be given; review and variantType may be left null.
     */
    fun actionToShareReview(
        referral: String,
        review: ReviewV2? = null,
        variantType: String? = null,
    ): NavDirections = AddNavigationDirections.actionToShareReview(referral, review, variantType)
  }
}
