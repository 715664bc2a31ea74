/*
 * Gives the pick-product-post screen typed navigation actions: every companion function forwards
 * its arguments as received to the same-named AddNavigationDirections function and returns its
 * NavDirections, with no logic of its own. Because defaults are declared here as well, an omitted
 * argument reaches the shared function as the 0 or null written in this file. The private
 * constructor keeps the companion as the only entry point.
 */
package com.galtania.add.post.postProduct

import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.image.Photo
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.beauty.Beauty
import com.galtania.fdcore.AddNavigationDirections

class PickProductPostFragmentDirections private constructor() {
  companion object {
    public fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null
    ): NavDirections = AddNavigationDirections.actionToComment(id, ownerId, type,
        targetUsername)

    public fun actionToPickVariant(): NavDirections =
        AddNavigationDirections.actionToPickVariant()

    public fun actionToSelectedProduct(): NavDirections =
        AddNavigationDirections.actionToSelectedProduct()

    public fun actionToProductReviewForm(listType: String? = null, products: Product? = null):
        NavDirections = AddNavigationDirections.actionToProductReviewForm(listType, products)

    /**
     * variantType is the only required argument; referral, reviewV2 and variant default to null.
     */
    public fun actionToRewardReview(variantType: String, referral: String? = null, reviewV2:
        ReviewV2? = null, variant: Variant? = null): NavDirections =
        AddNavigationDirections.actionToRewardReview(variantType, referral, reviewV2, variant)

    public fun actionEmbedProduct(): NavDirections =
        AddNavigationDirections.actionEmbedProduct()

    /**
     * All five arguments are optional, so calling actionToTreatmentReviewForm() with none sends
     * every one as null.
     */
    public fun actionToTreatmentReviewForm(
      referral: String? = null,
      variantSlug: String? = null,
      review: ReviewV2? = null,
      userPicture: Photo? = null,
      beautyProfile: Beauty? = null
    ): NavDirections = AddNavigationDirections.actionToTreatmentReviewForm(referral, variantSlug,
        review, userPicture, beautyProfile)

    public fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null
    ): NavDirections = AddNavigationDirections.actionToShareReview(referral, review,
        variantType)
  }
}
