/*
 * Creates the NavDirections used to leave the write-review screen: the companion functions are the
 * only entry point, since the private constructor blocks instances. actionToRewardReview wraps an
 * optional Review in a private action whose Bundle is built on demand. Every other function
 * forwards its arguments unchanged to AddNavigationDirections, so this screen reuses those shared
 * actions with the same defaults.
 */
package com.galtania.add.review.writereview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.android.application.entity.Review
import com.galtania.main.AddNavigationDirections
import com.galtania.main.R
import java.io.Serializable

class WriteReviewFragmentDirections private constructor() {
    /**
     * Being a data class, two instances are equal when their review values are equal, since
     * actionId is not a constructor property.
     */
    private data class ActionToRewardReview(val review: Review? = null) : NavDirections {
        override val actionId: Int = R.id.actionToRewardReview

        override val arguments: Bundle
            /**
             * A new Bundle is built on each read of arguments, so later reads reflect the same
             * review but never share one Bundle instance.
             */
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The check is made against the Review class, not the instance, so a null review
                // is still stored under "review" as a null value. Parcelable wins if Review
                // implements both. If it implements neither, the Bundle carries no "review" key at
                // all.
                if (Parcelable::class.java.isAssignableFrom(Review::class.java)) {
                    result.putParcelable("review", review as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Review::class.java)) {
                    result.putSerializable("review", review as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionToRewardReview(review: Review? = null): NavDirections =
            ActionToRewardReview(review)

        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null
        ): NavDirections = AddNavigationDirections.actionToEditorialList(id, title, slug, tag)

        fun actionToEditorialHome(): NavDirections = AddNavigationDirections.actionToEditorialHome()

        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections = AddNavigationDirections.actionToComment(id, ownerId, type, targetUsername)

        fun actionToPickProduct(): NavDirections = AddNavigationDirections.actionToPickProduct()

        fun actionToSelectedProduct(): NavDirections = AddNavigationDirections.actionToSelectedProduct()

        /**
         * All twelve values are passed positionally in declared order. Several share the types Int
         * or String?, so swapping two of them here would still compile but send values to the
         * wrong arguments.
         */
        fun actionToFilter(
            type: Int = 0,
            hasShade: Boolean = false,
            categoryName: String? = null,
            categoryId: Int = 0,
            editorChoice: Int = 0,
            inMarket: Int = 0,
            beautyId: Int = 0,
            ratings: String? = null,
            skinConcernIds: String? = null,
            skinTypeIds: String? = null,
            brandIds: String? = null,
            shadeIds: String? = null
        ): NavDirections = AddNavigationDirections.actionToFilter(
            type,
            hasShade,
            categoryName,
            categoryId,
            editorChoice,
            inMarket,
            beautyId,
            ratings,
            skinConcernIds,
            skinTypeIds,
            brandIds,
            shadeIds
        )

        fun actionToEditorialCategory(): NavDirections = AddNavigationDirections.actionToEditorialCategory()

        fun actionToEditorialSearch(): NavDirections = AddNavigationDirections.actionToEditorialSearch()

        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0
        ): NavDirections = AddNavigationDirections.actionToProductSearch(referral, categoryName, categoryId)
    }
}
