package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdprofile.model.user.Qr
import java.io.Serializable

/**
 * The private constructor keeps this holder from being instantiated; it only groups the nested
 * action types.
 */
class HomeDirections private constructor() {
  /**
   * Unset fields are still put into the Bundle as 0, null or false, never omitted, so the
   * destination cannot tell a default from a value passed explicitly.
   */
  private data class ActionToProductDetail(
    public val referral: String,
    public val id: Int = 0,
    public val slug: String? = null,
    public val isFromFemaleDailyStudio: Boolean = false,
    public val prioritizedReviewerId: Int = 0,
  ) : NavDirections {
    /**
     * Only constructor properties count in equals and hashCode, so actionId plays no part in
     * comparing two actions.
     */
    public override val actionId: Int = R.id.actionToProductDetail

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing a returned Bundle does not
        // alter this action. Keys must match the argument names the destination reads.
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("referral", this.referral)
        result.putString("slug", this.slug)
        result.putBoolean("isFromFemaleDailyStudio", this.isFromFemaleDailyStudio)
        result.putInt("prioritizedReviewerId", this.prioritizedReviewerId)
        return result
      }
  }

  private data class ActionToPostV2(
    public val id: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToPostV2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }
  }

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

  private data class ActionToShareReview(
    public val referral: String,
    public val review: ReviewV2? = null,
    public val variantType: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToShareReview

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The store call follows ReviewV2's type: Parcelable is checked before Serializable, and
        // if it is neither, the "review" key is never written. A null review is still written, as
        // null.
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
      get() {
        val result = Bundle()
        // Same rule for Qr: Parcelable wins over Serializable, and with neither the "qr" key is
        // left out.
        if (Parcelable::class.java.isAssignableFrom(Qr::class.java)) {
          result.putParcelable("qr", this.qr as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Qr::class.java)) {
          result.putSerializable("qr", this.qr as Serializable?)
        }
        return result
      }
  }

  private data class ActionToSearchHashtag(
    public val listhashtag: String? = null,
    public val position: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToSearchHashtag

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("listhashtag", this.listhashtag)
        result.putInt("position", this.position)
        return result
      }
  }
}
