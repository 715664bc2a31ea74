/*
 * Carries the three navigation arguments of the share-review screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "referral", "review" and "variantType". toBundle
 * and toSavedStateHandle write every argument. fromBundle and fromSavedStateHandle read them back,
 * leaving review and variantType null when their keys are absent and rejecting a missing or null
 * referral with IllegalArgumentException. Whether the review is stored as Parcelable or
 * Serializable is chosen at runtime by checking which interface ReviewV2 implements.
 */
package com.galtania.main.ui.share

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtania.domain.fdbr.model.review.ReviewV2
import java.io.Serializable

/**
 * referral has no default and cannot be null, while review and variantType default to null, so
 * only referral must be present when reading.
 */
data class ShareReviewFragmentArgs(
    val referral: String,
    val review: ReviewV2? = null,
    val variantType: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends on ReviewV2's declared interfaces, not on the value. A null review is
        // still written under "review", so reading it back finds the key and yields null.
        if (Parcelable::class.java.isAssignableFrom(ReviewV2::class.java)) {
            result.putParcelable("review", this.review as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReviewV2::class.java)) {
            result.putSerializable("review", this.review as Serializable?)
        }
        // variantType is written even when null, so the key is always present after this call.
        result.putString("variantType", this.variantType)
        result.putString("referral", this.referral)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same type-based choice as toBundle, so both targets hold the review under the
        // same key in the same form.
        if (Parcelable::class.java.isAssignableFrom(ReviewV2::class.java)) {
            result.set("review", this.review as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReviewV2::class.java)) {
            result.set("review", this.review as Serializable?)
        }
        result.set("variantType", this.variantType)
        result.set("referral", this.referral)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareReviewFragmentArgs {
            // Set before any read, so unparcelling the review resolves ReviewV2 through this
            // class's loader.
            bundle.setClassLoader(ShareReviewFragmentArgs::class.java.classLoader)
            val review: ReviewV2?
            if (bundle.containsKey("review")) {
                if (Parcelable::class.java.isAssignableFrom(ReviewV2::class.java) || Serializable::class.java.isAssignableFrom(
                        ReviewV2::class.java
                    )
                ) {
                    // A key present with a null value gives null here, and a stored object that is
                    // not a ReviewV2 fails the cast with ClassCastException.
                    review = bundle.get("review") as ReviewV2?
                } else {
                    throw UnsupportedOperationException(ReviewV2::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                review = null
            }
            // An absent key leaves variantType null, matching the constructor default.
            var variantType: String? = null
            if (bundle.containsKey("variantType")) {
                variantType = bundle.getString("variantType")
            }
            // An absent key and a key holding null are rejected separately, each with its own
            // message.
            if (!bundle.containsKey("referral")) {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            } else {
                val referral = bundle.getString("referral")
                if (referral == null) {
                    throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
                } else {
                    return ShareReviewFragmentArgs(referral, review, variantType)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareReviewFragmentArgs {
            // Follows fromBundle key by key, but reads from the handle's map with no class-loader
            // step.
            val review: ReviewV2?
            if (savedStateHandle.contains("review")) {
                if (Parcelable::class.java.isAssignableFrom(ReviewV2::class.java) || Serializable::class.java.isAssignableFrom(
                        ReviewV2::class.java
                    )
                ) {
                    review = savedStateHandle.get("review") as ReviewV2?
                } else {
                    throw UnsupportedOperationException(ReviewV2::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                review = null
            }
            var variantType: String? = null
            if (savedStateHandle.contains("variantType")) {
                // This unchecked cast throws ClassCastException if a non-String value was stored
                // under this key.
                variantType = savedStateHandle["variantType"] as String?
            }
            if (!savedStateHandle.contains("referral")) {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            } else {
                val referral = savedStateHandle["referral"] as String?
                if (referral == null) {
                    throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value")
                } else {
                    return ShareReviewFragmentArgs(referral, review, variantType)
                }
            }
        }
    }
}
