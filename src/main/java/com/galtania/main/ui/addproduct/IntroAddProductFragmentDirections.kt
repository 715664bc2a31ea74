/*
 * Supplies the navigation actions used from the intro add-product screen, each one passing its
 * arguments in the same order to the matching factory in AddNavigationDirections and returning the
 * NavDirections it builds. Nothing is stored between calls, so callers may use the actions in any
 * order.
 */
package com.galtania.main.ui.addproduct

import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.image.Photo
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.beauty.Beauty
import com.galtania.fdcore.AddNavigationDirections

/**
 * The private constructor blocks instances, so these actions are reached only through the
 * companion object.
 */
class IntroAddProductFragmentDirections private constructor() {
    companion object {
        /**
         * When a caller omits them, id and ownerId default to 0 and type and targetUsername
         * default to null.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null,
        ): NavDirections = AddNavigationDirections.actionToComment(id, ownerId, type, targetUsername)

        fun actionToPickVariant(): NavDirections = AddNavigationDirections.actionToPickVariant()

        fun actionToSelectedProduct(): NavDirections = AddNavigationDirections.actionToSelectedProduct()

        fun actionToProductReviewForm(
            listType: String? = null,
            products: Product? = null,
        ): NavDirections = AddNavigationDirections.actionToProductReviewForm(listType, products)

        /**
         * variantType has no default, so every caller must supply it, while the other three
         * arguments may be left null.
         */
        fun actionToRewardReview(
            variantType: String,
            referral: String? = null,
            reviewV2: ReviewV2? = null,
            variant: Variant? = null,
        ): NavDirections = AddNavigationDirections.actionToRewardReview(variantType, referral, reviewV2, variant)

        fun actionEmbedProduct(): NavDirections = AddNavigationDirections.actionEmbedProduct()

        /**
         * The arguments are passed by position, and referral and variantSlug are both String?, so
         * reordering the parameters here without changing the call would swap them silently.
         */
        fun actionToTreatmentReviewForm(
            referral: String? = null,
            variantSlug: String? = null,
            review: ReviewV2? = null,
            userPicture: Photo? = null,
            beautyProfile: Beauty? = null,
        ): NavDirections = AddNavigationDirections.actionToTreatmentReviewForm(
            referral,
            variantSlug,
            review,
            userPicture,
            beautyProfile
        )

        /**
         * referral has no default here, unlike in the other review actions, so a share action
         * always carries one.
         */
        fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null,
        ): NavDirections = AddNavigationDirections.actionToShareReview(referral, review, variantType)
    }
}
