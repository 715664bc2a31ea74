/*
 * Builds navigation actions for leaving the product review form. Each companion function forwards
 * its arguments unchanged to the matching AddNavigationDirections function and returns the
 * NavDirections it gets back. Nothing is computed or stored here.
 */
package com.galtania.add.review.formVariant

import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.image.Photo
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.beauty.Beauty
import com.galtania.fdcore.AddNavigationDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ProductReviewFormFragmentDirections private constructor() {
    companion object {
        /**
         * All four parameters have defaults, so the action can be built with none: the ids default
         * to 0 and the text values to null.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null,
        ): NavDirections =
            AddNavigationDirections.actionToComment(
                id = id,
                ownerId = ownerId,
                type = type,
                targetUsername = targetUsername,
            )

        fun actionToPickVariant(): NavDirections = AddNavigationDirections.actionToPickVariant()

        fun actionToSelectedProduct(): NavDirections = AddNavigationDirections.actionToSelectedProduct()

        /**
         * These parameters have the same names and types as the fields of
         * ProductReviewFormFragmentArgs.
         */
        fun actionToProductReviewForm(
            listType: String? = null,
            products: Product? = null,
        ): NavDirections =
            AddNavigationDirections.actionToProductReviewForm(
                listType = listType,
                products = products,
            )

        /**
         * variantType has no default, so callers must supply it; the other three are optional.
         */
        fun actionToRewardReview(
            variantType: String,
            referral: String? = null,
            reviewV2: ReviewV2? = null,
            variant: Variant? = null,
        ): NavDirections =
            AddNavigationDirections.actionToRewardReview(
                variantType = variantType,
                referral = referral,
                reviewV2 = reviewV2,
                variant = variant,
            )

        fun actionEmbedProduct(): NavDirections = AddNavigationDirections.actionEmbedProduct()

        /**
         * Its five optional parameters have the same names and types as the fields of
         * TreatmentReviewFormFragmentArgs.
         */
        fun actionToTreatmentReviewForm(
            referral: String? = null,
            variantSlug: String? = null,
            review: ReviewV2? = null,
            userPicture: Photo? = null,
            beautyProfile: Beauty? = null,
        ): NavDirections =
            AddNavigationDirections.actionToTreatmentReviewForm(
                referral = referral,
                variantSlug = variantSlug,
                review = review,
                userPicture = userPicture,
                beautyProfile = beautyProfile,
            )

        /**
         * referral is required here, while review and variantType may be left null.
         */
        fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null,
        ): NavDirections =
            AddNavigationDirections.actionToShareReview(
                referral = referral,
                review = review,
                variantType = variantType,
            )
    }
}
