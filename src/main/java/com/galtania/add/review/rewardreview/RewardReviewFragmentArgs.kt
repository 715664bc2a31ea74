/*
 * Holds the navigation arguments for RewardReviewFragment: a required variantType and optional
 * referral, review and variant. Its methods convert them to and from a Bundle and a
 * SavedStateHandle using the same four string keys, so a key renamed on one side breaks reading on
 * the other. The review and variant are stored as Parcelable or Serializable depending on a
 * runtime check of their classes, and Parcelable is tried first. Reading throws
 * IllegalArgumentException when variantType is missing or null.
 */
package com.galtania.add.review.rewardreview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.variant.Variant
import java.io.Serializable

/**
 * Only variantType lacks a default, so it is the one argument a caller must supply.
 */
data class RewardReviewFragmentArgs(
    val variantType: String,
    val referral: String? = null,
    val reviewV2: ReviewV2? = null,
    val variant: Variant? = null
) : NavArgs {
    /**
     * When a class implements both interfaces it is written as Parcelable; when it implements
     * neither, its key is omitted and fromBundle yields null for it.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null referral is still written, so the key exists and reading returns null.
        result.putString("referral", this.referral)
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["referral"] = this.referral
        if (Parcelable::class.java.isAssignableFrom(ReviewV2::class.java)) {
            result["reviewV2"] = this.reviewV2 as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ReviewV2::class.java)) {
            result["reviewV2"] = this.reviewV2 as Serializable?
        }
        result["variantType"] = this.variantType
        if (Parcelable::class.java.isAssignableFrom(Variant::class.java)) {
            result["variant"] = this.variant as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Variant::class.java)) {
            result["variant"] = this.variant as Serializable?
        }
        return result
    }

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardReviewFragmentArgs {
            // Points the bundle at this class's loader so Parcelable values of the model classes
            // can be unmarshalled.
            bundle.classLoader = RewardReviewFragmentArgs::class.java.classLoader
            // Absent and explicitly null both give null.
            val __referral : String?
            if (bundle.containsKey("referral")) {
                __referral = bundle.getString("referral")
            } else {
                __referral = null
            }
            val __reviewV2 : ReviewV2?
            if (bundle.containsKey("reviewV2")) {
                // If the key is present but ReviewV2 implements neither interface, reading fails
                // with UnsupportedOperationException instead of returning null.
                if (Parcelable::class.java.isAssignableFrom(ReviewV2::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReviewV2::class.java)) {
                    // The cast throws ClassCastException if the stored non-null value is not a
                    // ReviewV2; bundle.get is deprecated, which the companion's @Suppress covers.
                    __reviewV2 = bundle.get("reviewV2") as ReviewV2?
                } else {
                    throw UnsupportedOperationException(ReviewV2::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __reviewV2 = null
            }
            // Declared nullable so the null check can run; after it the value is smart-cast to
            // String for the constructor.
            val __variantType : String?
            if (bundle.containsKey("variantType")) {
                __variantType = bundle.getString("variantType")
                if (__variantType == null) {
                    throw IllegalArgumentException("Argument \"variantType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default to fall back on, so a Bundle without this key cannot produce
                // args.
                throw IllegalArgumentException("Required argument \"variantType\" is missing and does not have an android:defaultValue")
            }
            val __variant : Variant?
            if (bundle.containsKey("variant")) {
                if (Parcelable::class.java.isAssignableFrom(Variant::class.java) ||
                        Serializable::class.java.isAssignableFrom(Variant::class.java)) {
                    __variant = bundle.get("variant") as Variant?
                } else {
                    throw UnsupportedOperationException(Variant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __variant = null
            }
            // The constructor takes variantType first, unlike the order the keys are read in.
            return RewardReviewFragmentArgs(__variantType, __referral, __reviewV2, __variant)
        }

        /**
         * Applies the same absent, null and unsupported-type rules as fromBundle, with no class
         * loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RewardReviewFragmentArgs {
            val __referral : String?
            if (savedStateHandle.contains("referral")) {
                __referral = savedStateHandle["referral"]
            } else {
                __referral = null
            }
            val __reviewV2 : ReviewV2?
            if (savedStateHandle.contains("reviewV2")) {
                if (Parcelable::class.java.isAssignableFrom(ReviewV2::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReviewV2::class.java)) {
                    __reviewV2 = savedStateHandle["reviewV2"]
                } else {
                    throw UnsupportedOperationException(ReviewV2::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __reviewV2 = null
            }
            val __variantType : String?
            if (savedStateHandle.contains("variantType")) {
                // A stored null is rejected below exactly as in fromBundle.
                __variantType = savedStateHandle["variantType"]
                if (__variantType == null) {
                    throw IllegalArgumentException("Argument \"variantType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"variantType\" is missing and does not have an android:defaultValue")
            }
            val __variant : Variant?
            if (savedStateHandle.contains("variant")) {
                if (Parcelable::class.java.isAssignableFrom(Variant::class.java) ||
                        Serializable::class.java.isAssignableFrom(Variant::class.java)) {
                    // Type is taken from the declared variable; absent key has already been
                    // handled as null above.
                    __variant = savedStateHandle["variant"]
                } else {
                    throw UnsupportedOperationException(Variant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __variant = null
            }
            // Same argument order as fromBundle, so both readers build equal objects from matching
            // inputs.
            return RewardReviewFragmentArgs(__variantType, __referral, __reviewV2, __variant)
        }
    }
}
