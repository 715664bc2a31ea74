/*
 * Carries the TryReview item and an optional referral string to the detail screen, converting them
 * to and from a Bundle or SavedStateHandle under the keys data and referral. How data is stored
 * depends on whether TryReview implements Parcelable or Serializable, checked at runtime by
 * reflection. Reading back uses the same keys, and an absent key gives null.
 */
package com.galtania.tryreview.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtania.data.fdtnr.response.TryReview
import java.io.Serializable

data class TryReviewDetailFragmentArgs(
    val `data`: TryReview? = null,
    val referral: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            // Parcelable is checked first and wins if TryReview implements both; if it implements
            // neither, data is skipped entirely, and fromBundle then finds no key and returns null
            // for it.
            if (Parcelable::class.java.isAssignableFrom(TryReview::class.java)) {
                putParcelable("data", this@TryReviewDetailFragmentArgs.`data` as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TryReview::class.java)) {
                putSerializable("data", this@TryReviewDetailFragmentArgs.`data` as Serializable?)
            }

            putString("referral", this@TryReviewDetailFragmentArgs.referral)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            // Same type check as toBundle, so a SavedStateHandle built here stores data in the
            // same form a Bundle would.
            if (Parcelable::class.java.isAssignableFrom(TryReview::class.java)) {
                this["data"] = this@TryReviewDetailFragmentArgs.`data` as Parcelable?
            } else if (Serializable::class.java.isAssignableFrom(TryReview::class.java)) {
                this["data"] = this@TryReviewDetailFragmentArgs.`data` as Serializable?
            }

            this["referral"] = this@TryReviewDetailFragmentArgs.referral
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TryReviewDetailFragmentArgs {
            // The class loader must be set before get so a parcelled TryReview can be recreated
            // from this module's classes.
            bundle.setClassLoader(TryReviewDetailFragmentArgs::class.java.classLoader)
            val `data`: TryReview?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(TryReview::class.java) ||
                    Serializable::class.java.isAssignableFrom(TryReview::class.java)) {
                    // get returns the stored value untyped, and the cast fails with
                    // ClassCastException if it is not a TryReview.
                    `data` = bundle.get("data") as TryReview?
                } else {
                    throw UnsupportedOperationException(TryReview::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                `data` = null
            }
            val referral: String?
            referral = if (bundle.containsKey("referral")) {
                bundle.getString("referral")
            } else {
                null
            }
            return TryReviewDetailFragmentArgs(
                `data`,
                referral
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TryReviewDetailFragmentArgs {
            val `data`: TryReview?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(TryReview::class.java) ||
                    Serializable::class.java.isAssignableFrom(TryReview::class.java)) {
                    `data` = savedStateHandle["data"]
                } else {
                    throw UnsupportedOperationException(TryReview::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                `data` = null
            }
            val referral: String?
            referral = if (savedStateHandle.contains("referral")) {
                savedStateHandle["referral"]
            } else {
                null
            }
            return TryReviewDetailFragmentArgs(
                `data`,
                referral
            )
        }
    }
}
