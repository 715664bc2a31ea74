/*
 * Exposes the navigation actions reachable from the share-review screen. Each is a thin forward to
 * the same-named function in AddNavigationDirections with identical arguments, so destinations and
 * argument packing are decided there. The private constructor leaves the companion functions as
 * the only entry points.
 */
package com.galtania.main.ui.share

import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.image.Photo
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.beauty.Beauty
import com.galtania.fdcore.AddNavigationDirections

class ShareReviewFragmentDirections private constructor() {
    companion object {
        /**
         * The wrapper always passes every argument explicitly, so these defaults (0, 0, null,
         * null) replace any defaults AddNavigationDirections declares.
         */
        fun actionToComment(id: Int = 0, ownerId: Int = 0, type: String? = null, targetUsername: String? = null): NavDirections {
            return AddNavigationDirections.actionToComment(id, ownerId, type, targetUsername)
        }

        fun actionToPickVariant(): NavDirections {
            return AddNavigationDirections.actionToPickVariant()
        }

        fun actionToSelectedProduct(): NavDirections {
            return AddNavigationDirections.actionToSelectedProduct()
        }

        fun actionToProductReviewForm(listType: String? = null, products: Product? = null): NavDirections {
            return AddNavigationDirections.actionToProductReviewForm(listType, products)
        }

        /**
         * Here variantType is the only required argument and referral is optional, which is the
         * reverse of actionToShareReview.
         */
        fun actionToRewardReview(variantType: String, referral: String? = null, reviewV2: ReviewV2? = null, variant: Variant? = null): NavDirections {
            return AddNavigationDirections.actionToRewardReview(variantType, referral, reviewV2, variant)
        }

        fun actionEmbedProduct(): NavDirections {
            return AddNavigationDirections.actionEmbedProduct()
        }

        fun actionToTreatmentReviewForm(referral: String? = null, variantSlug: String? = null, review: ReviewV2? = null, userPicture: Photo? = null, beautyProfile: Beauty? = null): NavDirections {
            return AddNavigationDirections.actionToTreatmentReviewForm(referral, variantSlug, review, userPicture, beautyProfile)
        }

        /**
         * Its parameters mirror the fields of ShareReviewFragmentArgs in name, order and
         * nullability, with referral required and the other two defaulting to null.
         */
        fun actionToShareReview(referral: String, review: ReviewV2? = null, variantType: String? = null): NavDirections {
            return AddNavigationDirections.actionToShareReview(referral, review, variantType)
        }
    }
}
