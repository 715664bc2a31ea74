/*
 * Builds NavDirections through static companion functions that pass their arguments unchanged to
 * AddNavigationDirections. The private constructor leaves the companion functions as the only
 * entry point. Arguments that callers omit take the defaults shown, 0 for ids and null for other
 * values.
 */
package com.galtania.add.review.pickVariant

import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.image.Photo
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.beauty.Beauty
import com.galtania.fdcore.AddNavigationDirections

class PickVariantFragmentDirections private constructor() {
  companion object {
    fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null,
    ): NavDirections =
        AddNavigationDirections.actionToComment(id, ownerId, type, targetUsername)

    fun actionToPickVariant(): NavDirections = AddNavigationDirections.actionToPickVariant()

    fun actionToSelectedProduct(): NavDirections =
        AddNavigationDirections.actionToSelectedProduct()

    /**
     * PickVariantFragment passes a fixed listType and a Product mapped from the chosen Variant.
     */
    fun actionToProductReviewForm(listType: String? = null, products: Product? = null):
        NavDirections = AddNavigationDirections.actionToProductReviewForm(listType, products)

    /**
     * variantType has no default, so callers must always supply it.
     */
    fun actionToRewardReview(
      variantType: String,
      referral: String? = null,
      reviewV2: ReviewV2? = null,
      variant: Variant? = null,
    ): NavDirections = AddNavigationDirections.actionToRewardReview(variantType, referral, reviewV2,
        variant)

    fun actionEmbedProduct(): NavDirections = AddNavigationDirections.actionEmbedProduct()

    /**
     * Every argument is optional; PickVariantFragment passes only variantSlug, so the others stay
     * null.
     */
    fun actionToTreatmentReviewForm(
      referral: String? = null,
      variantSlug: String? = null,
      review: ReviewV2? = null,
      userPicture: Photo? = null,
      beautyProfile: Beauty? = null,
    ): NavDirections = AddNavigationDirections.actionToTreatmentReviewForm(referral, variantSlug,
        review, userPicture, beautyProfile)

    /**
     * referral has no default and must be given.
     */
    fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null,
    ): NavDirections = AddNavigationDirections.actionToShareReview(referral, review, variantType)
  }
}
