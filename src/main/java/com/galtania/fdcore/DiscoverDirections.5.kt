package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdprofile.model.user.Qr
import java.io.Serializable

/**
 * The private constructor means this holder is never instantiated. It only groups the action
 * types.
 */
class DiscoverDirections private constructor() {
    private data class ActionToProfile(
        val userId: Int = 0,
        val userName: String? = null,
        val referral: String? = null,
    ) : NavDirections {
        /**
         * The receiving destination reads these values back by the exact key strings below, so
         * renaming a key breaks that lookup.
         */
        override val actionId = R.id.actionToProfile

        override val arguments: Bundle
            /**
             * The cast warning is silenced because the type check in the getter ensures the cast
             * only runs when the class implements the target interface.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // Each read of arguments builds a new Bundle, so changing one returned Bundle does
                // not affect later reads.
                val result = Bundle()
                    result.putInt("userId", this.userId)
                    result.putString("userName", this.userName)
                    result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionToPostDetail(
        val postId: Int,
    ) : NavDirections {
        override val actionId = R.id.actionToPostDetail

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                    result.putInt("postId", this.postId)
                return result
            }
    }

    private data class ActionToSearchAllVariant(
        val referral: String,
    ) : NavDirections {
        override val actionId = R.id.actionToSearchAllVariant

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                    result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionToProductDetail(
        val referral: String,
        val id: Int = 0,
        val slug: String? = null,
        val isFromFemaleDailyStudio: Boolean = false,
        val prioritizedReviewerId: Int = 0,
    ) : NavDirections {
        override val actionId = R.id.actionToProductDetail

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                    // A default of 0 is written like any other value, so the receiver cannot tell
                    // an unset id from a real 0.
                    result.putInt("id", this.id)
                    result.putString("referral", this.referral)
                    result.putString("slug", this.slug)
                    result.putBoolean("isFromFemaleDailyStudio", this.isFromFemaleDailyStudio)
                    result.putInt("prioritizedReviewerId", this.prioritizedReviewerId)
                return result
            }
    }

    private data class ActionToQRPage(
        val qr: Qr? = null,
    ) : NavDirections {
        override val actionId = R.id.actionToQRPage

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                    // Parcelable is tested first, so a Qr that implements both interfaces goes in
                    // as a Parcelable. If Qr implements neither, "qr" is never written and the
                    // receiver sees the key as absent, not as null.
                    if (Parcelable::class.java.isAssignableFrom(Qr::class.java)) {
                        // A null qr still writes the "qr" key, with a null value.
                        result.putParcelable("qr", this.qr as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(Qr::class.java)) {
                        result.putSerializable("qr", this.qr as Serializable?)
                    }
                return result
            }
    }

    private data class ActionToSearchHashtag(
        val listhashtag: String? = null,
        val position: Int = 0,
    ) : NavDirections {
        override val actionId = R.id.actionToSearchHashtag

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                    result.putString("listhashtag", this.listhashtag)
                    result.putInt("position", this.position)
                return result
            }
    }

    private data class ActionToReview(
        val referral: String,
        val userName: String? = null,
        val reviewId: Int = 0,
        val productId: Int = 0,
    ) : NavDirections {
        override val actionId = R.id.actionToReview

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                    result.putString("userName", this.userName)
                    result.putInt("reviewId", this.reviewId)
                    result.putInt("productId", this.productId)
                    result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionToPointFragment(
        val pointUrl: String,
    ) : NavDirections {
        override val actionId = R.id.actionToPointFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                    result.putString("pointUrl", this.pointUrl)
                return result
            }
    }

    private data class ActionToShareReview(
        val referral: String,
        val review: ReviewV2? = null,
        val variantType: String? = null,
    ) : NavDirections {
        override val actionId = R.id.actionToShareReview

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                    // Same rule as for Qr: Parcelable wins over Serializable, and if ReviewV2
                    // implements neither, "review" is left out entirely.
                    if (Parcelable::class.java.isAssignableFrom(ReviewV2::class.java)) {
                        result.putParcelable("review", this.review as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(ReviewV2::class.java)) {
                        result.putSerializable("review", this.review as Serializable?)
                    }
                    result.putString("variantType", this.variantType)
                    result.putString("referral", this.referral)
                return result
            }
    }
}
