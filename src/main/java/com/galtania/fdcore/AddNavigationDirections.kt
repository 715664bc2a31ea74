/*
 * Builds the NavDirections that move the app along its review, comment and product navigation
 * actions. Each companion factory wraps its parameters in a private data class. That class pairs a
 * fixed action id with an arguments getter, which packs the fields into a new Bundle under literal
 * string keys. Actions that carry no data use ActionOnlyNavDirections instead. Model objects are
 * stored as Parcelable or Serializable, depending on a runtime check of their class.
 */
package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.image.Photo
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.beauty.Beauty
import java.io.Serializable

/**
 * The private constructor means no instance is ever created, so callers only reach the companion
 * factories.
 */
class AddNavigationDirections private constructor() {
  /**
   * Both ints default to 0 and both strings to null, so a bare call still yields a complete
   * four-key Bundle.
   */
  private data class ActionToComment(
    val id: Int = 0,
    val ownerId: Int = 0,
    val type: String? = null,
    val targetUsername: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToComment

    /**
     * A fresh Bundle is built on every read, so each caller gets its own copy of the arguments.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putInt("ownerId", this.ownerId)
        // A null type is still written, so the "type" key is present with a null value rather than
        // absent.
        result.putString("type", this.type)
        result.putString("targetUsername", this.targetUsername)
        return result
      }
  }

  private data class ActionToProductReviewForm(
    val listType: String? = null,
    val products: Product? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToProductReviewForm

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is "list_type" while the property is listType, so renaming the property leaves
        // the key unchanged.
        result.putString("list_type", this.listType)
        // The branch is chosen from Product's class, not from the value. With products null and
        // Product Parcelable, putParcelable("products", null) still runs. If Product is neither
        // Parcelable nor Serializable, the "products" key is never written.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
          result.putParcelable("products", this.products as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
          result.putSerializable("products", this.products as Serializable?)
        }
        return result
      }
  }

  /**
   * variantType is the only parameter without a default, so every caller of this action must
   * supply it.
   */
  private data class ActionToRewardReview(
    val variantType: String,
    val referral: String? = null,
    val reviewV2: ReviewV2? = null,
    val variant: Variant? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToRewardReview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referral", this.referral)
        // The same class-based choice applies to each model field separately, so reviewV2 and
        // variant may be stored by different mechanisms.
        if (Parcelable::class.java.isAssignableFrom(ReviewV2::class.java)) {
          result.putParcelable("reviewV2", this.reviewV2 as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReviewV2::class.java)) {
          result.putSerializable("reviewV2", this.reviewV2 as Serializable?)
        }
        result.putString("variantType", this.variantType)
        if (Parcelable::class.java.isAssignableFrom(Variant::class.java)) {
          result.putParcelable("variant", this.variant as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Variant::class.java)) {
          result.putSerializable("variant", this.variant as Serializable?)
        }
        return result
      }
  }

  /**
   * Here referral is non-null and required, unlike the nullable referral of the other actions.
   */
  private data class ActionToShareReview(
    val referral: String,
    val review: ReviewV2? = null,
    val variantType: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToShareReview

    override val arguments: Bundle
      get() {
        val result = Bundle()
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

  /**
   * All five fields are optional. Each of the three model fields gets its own
   * Parcelable-or-Serializable check.
   */
  private data class ActionToTreatmentReviewForm(
    val referral: String? = null,
    val variantSlug: String? = null,
    val review: ReviewV2? = null,
    val userPicture: Photo? = null,
    val beautyProfile: Beauty? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToTreatmentReviewForm

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referral", this.referral)
        result.putString("variantSlug", this.variantSlug)
        if (Parcelable::class.java.isAssignableFrom(ReviewV2::class.java)) {
          result.putParcelable("review", this.review as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReviewV2::class.java)) {
          result.putSerializable("review", this.review as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Photo::class.java)) {
          // The keys user_picture and beauty_profile are snake case, while referral and
          // variantSlug match their property names.
          result.putParcelable("user_picture", this.userPicture as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Photo::class.java)) {
          result.putSerializable("user_picture", this.userPicture as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Beauty::class.java)) {
          result.putParcelable("beauty_profile", this.beautyProfile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Beauty::class.java)) {
          result.putSerializable("beauty_profile", this.beautyProfile as Serializable?)
        }
        return result
      }
  }

  /**
   * Each factory's return type is NavDirections, which keeps the data classes private while
   * callers still get value equality from them.
   */
  public companion object {
    public fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null,
    ): NavDirections = ActionToComment(id, ownerId, type, targetUsername)

    /**
     * ActionOnlyNavDirections carries only the action id, with empty arguments.
     */
    public fun actionToPickVariant(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToPickVariant)

    public fun actionToSelectedProduct(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSelectedProduct)

    public fun actionToProductReviewForm(listType: String? = null, products: Product? = null):
        NavDirections = ActionToProductReviewForm(listType, products)

    public fun actionToRewardReview(
      variantType: String,
      referral: String? = null,
      reviewV2: ReviewV2? = null,
      variant: Variant? = null,
    ): NavDirections = ActionToRewardReview(variantType, referral, reviewV2, variant)

    /**
     * Like the other ActionOnlyNavDirections factories, this passes no data to the destination.
     */
    public fun actionEmbedProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionEmbedProduct)

    public fun actionToTreatmentReviewForm(
      referral: String? = null,
      variantSlug: String? = null,
      review: ReviewV2? = null,
      userPicture: Photo? = null,
      beautyProfile: Beauty? = null,
    ): NavDirections = ActionToTreatmentReviewForm(referral, variantSlug, review, userPicture,
        beautyProfile)

    /**
     * Only referral has no default, mirroring the non-null field of ActionToShareReview.
     */
    public fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null,
    ): NavDirections = ActionToShareReview(referral, review, variantType)
  }
}
