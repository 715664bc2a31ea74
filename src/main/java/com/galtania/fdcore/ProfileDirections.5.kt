package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdprofile.model.user.Qr
import java.io.Serializable

// Navigation actions and the arguments each one passes to its destination.
class ProfileDirections {
private data class ActionToPostDetail(
        val postId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.actionToPostDetail

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changes to one returned
                // bundle do not carry over to the next.
                val result = Bundle()
                // Keys must match the argument names the destination reads. Renaming one here
                // alone breaks that lookup.
                result.putInt("postId", this.postId)
                return result
            }
    }

    private data class ActionToProductDetail(
        val referral: String,
        val id: Int = 0,
        val slug: String? = null,
        val isFromFemaleDailyStudio: Boolean = false,
        val prioritizedReviewerId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionToProductDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Defaults are written too. With no id given, the destination receives 0 rather
                // than a missing key.
                result.putInt("id", this.id)
                result.putString("referral", this.referral)
                // A null slug is stored under its key as null rather than left out.
                result.putString("slug", this.slug)
                result.putBoolean("isFromFemaleDailyStudio", this.isFromFemaleDailyStudio)
                result.putInt("prioritizedReviewerId", this.prioritizedReviewerId)
                return result
            }
    }

    private data class ActionToProfile(
        val userId: Int = 0,
        val userName: String? = null,
        val referral: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToProfile

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // userId defaults to 0, so a profile opened by userName alone still carries userId
                // 0.
                result.putInt("userId", this.userId)
                result.putString("userName", this.userName)
                result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionToQRPage(
        val qr: Qr? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToQRPage

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Bundle only holds objects as Parcelable or Serializable. Parcelable is tried
                // first, so a type that is both goes in as Parcelable. If Qr is neither, no "qr"
                // key is written at all.
                if (Parcelable::class.java.isAssignableFrom(Qr::class.java)) {
                    // A null qr still writes the key, with a null value.
                    result.putParcelable("qr", this.qr as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Qr::class.java)) {
                    result.putSerializable("qr", this.qr as Serializable?)
                }
                return result
            }
    }

    private data class ActionToReview(
        val referral: String,
        val userName: String? = null,
        val reviewId: Int = 0,
        val productId: Int = 0,
        val nextId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionToReview

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userName", this.userName)
                result.putInt("reviewId", this.reviewId)
                result.putInt("productId", this.productId)
                result.putString("referral", this.referral)
                result.putInt("nextId", this.nextId)
                return result
            }
    }

    private data class ActionToSearchAllVariant(
        val referral: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionToSearchAllVariant

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionToSearchHashtag(
        val listhashtag: String? = null,
        val position: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionToSearchHashtag

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("listhashtag", this.listhashtag)
                result.putInt("position", this.position)
                return result
            }
    }

    private data class ActionToShareReview(
        val referral: String,
        val review: ReviewV2? = null,
        val variantType: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToShareReview

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same rule as for Qr: Parcelable wins over Serializable, and a ReviewV2 that is
                // neither leaves "review" out of the bundle.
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
