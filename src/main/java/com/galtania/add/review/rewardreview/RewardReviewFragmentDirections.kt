/*
 * Hands out the reward-review screen's navigation directions by forwarding every call to
 * AddNavigationDirections, passing the arguments unchanged and in the same order. Action ids and
 * argument bundles therefore come from that shared object. The defaults here only fill in
 * arguments a caller leaves out.
 */
package com.galtania.add.review.rewardreview

import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.image.Photo
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.beauty.Beauty
import com.galtania.fdcore.AddNavigationDirections

/**
 * The private constructor means no instance is ever made, so the companion's functions are the
 * only way in.
 */
class RewardReviewFragmentDirections private constructor() {
    companion object {
        /**
         * The defaults of 0 and null apply only when an argument is omitted. The values are
         * forwarded positionally as id, ownerId, type, targetUsername, so two swapped Int
         * arguments would still compile.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections = AddNavigationDirections.actionToComment(
            id,
            ownerId,
            type,
            targetUsername
        )

        fun actionToPickVariant(): NavDirections = AddNavigationDirections.actionToPickVariant()

        fun actionToSelectedProduct(): NavDirections =
            AddNavigationDirections.actionToSelectedProduct()

        fun actionToProductReviewForm(
            listType: String? = null,
            products: Product? = null
        ): NavDirections = AddNavigationDirections.actionToProductReviewForm(listType, products)

        /**
         * variantType has no default, so every caller must supply it, while the other three
         * arguments may stay null.
         */
        fun actionToRewardReview(
            variantType: String,
            referral: String? = null,
            reviewV2: ReviewV2? = null,
            variant: Variant? = null
        ): NavDirections = AddNavigationDirections.actionToRewardReview(
            variantType,
            referral,
            reviewV2,
            variant
        )

        fun actionEmbedProduct(): NavDirections = AddNavigationDirections.actionEmbedProduct()

        fun actionToTreatmentReviewForm(
            referral: String? = null,
            variantSlug: String? = null,
            review: ReviewV2? = null,
            userPicture: Photo? = null,
            beautyProfile: Beauty? = null
        ): NavDirections = AddNavigationDirections.actionToTreatmentReviewForm(
            referral,
            variantSlug,
            review,
            userPicture,
            beautyProfile
        )

        /**
         * referral is required here, unlike in actionToTreatmentReviewForm, where it defaults to
         * null.
         */
        fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null
        ): NavDirections = AddNavigationDirections.actionToShareReview(referral, review, variantType)
    }
}
