/*
 * Supplies typed navigation actions for the add-post screen: each companion function returns a
 * NavDirections value that a navigation controller can follow. actionPick and actionSelect build
 * argument-free actions straight from fdcore resource ids. Every other function hands its
 * arguments unchanged to the matching AddNavigationDirections function, so names, order and
 * defaults here must stay aligned with it. The private constructor leaves the companion as the
 * only way in.
 */
package com.galtania.add.post

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.image.Photo
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.beauty.Beauty
import com.galtania.fdcore.AddNavigationDirections
import com.galtania.fdcore.R

class AddPostFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds just the action id and an empty argument bundle, so the
     * destination gets no arguments from this call.
     */
    public fun actionPick(): NavDirections = ActionOnlyNavDirections(R.id.actionPick)

    public fun actionSelect(): NavDirections = ActionOnlyNavDirections(R.id.actionSelect)

    /**
     * These defaults are filled in before delegation, so a caller that omits id or ownerId passes
     * 0 on, not whatever AddNavigationDirections declares for them.
     */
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

    public fun actionToRewardReview(variantType: String, referral: String? = null, reviewV2:
        ReviewV2? = null, variant: Variant? = null): NavDirections =
        AddNavigationDirections.actionToRewardReview(variantType, referral, reviewV2, variant)

    public fun actionEmbedProduct(): NavDirections =
        AddNavigationDirections.actionEmbedProduct()

    public fun actionToTreatmentReviewForm(
      referral: String? = null,
      variantSlug: String? = null,
      review: ReviewV2? = null,
      userPicture: Photo? = null,
      beautyProfile: Beauty? = null
    ): NavDirections = AddNavigationDirections.actionToTreatmentReviewForm(referral, variantSlug,
        review, userPicture, beautyProfile)

    /**
     * referral has no default and must be passed; review and variantType may be left null.
     */
    public fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null
    ): NavDirections = AddNavigationDirections.actionToShareReview(referral, review,
        variantType)
  }
}
