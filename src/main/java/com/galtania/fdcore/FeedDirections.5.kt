package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdprofile.model.user.Qr
import java.io.Serializable

// Navigation directions that carry arguments to the feed's destination screens.
class FeedDirections private constructor() {
        /**
         * As data classes, two directions with equal arguments compare equal.
         */
        private data class ActionToSearchHashtag(
        public val listhashtag: String? = null,
        public val position: Int = 0,
    ) : NavDirections {
        /**
         * The action id must exist in the navigation graph that navigates with these directions.
         */
        public override val actionId: Int = R.id.actionToSearchHashtag

        /**
         * A new Bundle is built on each read, so changes to it never reach this object. Key
         * strings must match the argument names the destination reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Every argument is written even when it holds its default, so the destination
                // reads 0 or null rather than finding the key missing.
                result.putString("listhashtag", this.listhashtag)
                result.putInt("position", this.position)
                return result
            }
    }

    /**
     * Only referral is required. Defaults of 0 and null still get written, so the destination must
     * treat 0 as "no id".
     */
    private data class ActionToReview(
        public val referral: String,
        public val userName: String? = null,
        public val reviewId: Int = 0,
        public val productId: Int = 0,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToReview

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userName", this.userName)
                result.putInt("reviewId", this.reviewId)
                result.putInt("productId", this.productId)
                result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionToPostDetail(
        public val postId: Int,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToPostDetail

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("postId", this.postId)
                return result
            }
    }

    private data class ActionToSearchAllVariant(
        public val referral: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToSearchAllVariant

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionToQRPage(
        public val qr: Qr? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToQRPage

        public override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // Bundle has no generic put, so the runtime type of Qr picks the typed call. If Qr
                // is neither Parcelable nor Serializable, no "qr" key is written at all. A null qr
                // that passes a check is stored as an explicit null.
                if (Parcelable::class.java.isAssignableFrom(Qr::class.java)) {
                    result.putParcelable("qr", this.qr as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Qr::class.java)) {
                    result.putSerializable("qr", this.qr as Serializable?)
                }
                return result
            }
    }

    private data class ActionToProfile(
        public val userId: Int = 0,
        public val userName: String? = null,
        public val referral: String? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToProfile

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                result.putString("userName", this.userName)
                result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionToShareReview(
        public val referral: String,
        public val review: ReviewV2? = null,
        public val variantType: String? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToShareReview

        public override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // Same runtime type check as for Qr. A ReviewV2 that is neither type is left out,
                // while variantType and referral are still written.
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

    private data class ActionToProductDetail(
        public val referral: String,
        public val id: Int = 0,
        public val slug: String? = null,
        public val isFromFemaleDailyStudio: Boolean = false,
        public val prioritizedReviewerId: Int = 0,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToProductDetail

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                result.putString("referral", this.referral)
                result.putString("slug", this.slug)
                result.putBoolean("isFromFemaleDailyStudio", this.isFromFemaleDailyStudio)
                result.putInt("prioritizedReviewerId", this.prioritizedReviewerId)
                return result
            }
    }
}
