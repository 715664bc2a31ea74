/*
 * Carries an optional PromotionPOS as a navigation argument under the key "promotionPOS" and
 * converts it to and from a Bundle or a SavedStateHandle. On writing, a runtime check on the
 * PromotionPOS class chooses Parcelable or Serializable storage, and if it is neither, nothing is
 * stored. On reading, a missing key gives null, while a present key with a class that is neither
 * type throws UnsupportedOperationException. The two to/from pairs use the same key and checks, so
 * a Bundle made by toBundle is read back by fromBundle.
 */
package com.galtania.main.ui.pos.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtania.domain.fdbr.model.pos.PromotionPOS
import java.io.Serializable

data class DetailVoucherPOSFragmentArgs(
    val promotionPOS: PromotionPOS? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
            result.putParcelable("promotionPOS", promotionPOS as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
            result.putSerializable("promotionPOS", promotionPOS as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
            // Uses the same key and type choice as toBundle, so fromSavedStateHandle reads it
            // back.
            result.set("promotionPOS", promotionPOS as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
            result.set("promotionPOS", promotionPOS as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailVoucherPOSFragmentArgs {
            // Gives the Bundle this class's loader so the stored promotion's class can be found
            // when the Bundle unparcels it.
            bundle.classLoader = DetailVoucherPOSFragmentArgs::class.java.classLoader
            val __promotionPOS : PromotionPOS?
            if (bundle.containsKey("promotionPOS")) {
                if (Parcelable::class.java.isAssignableFrom(PromotionPOS::class.java) ||
                    Serializable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
                    // A stored null passes through as a null promotion.
                    __promotionPOS = bundle.get("promotionPOS") as PromotionPOS?
                } else {
                    throw UnsupportedOperationException(PromotionPOS::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives the same null as the constructor default, so an empty Bundle
                // is valid input.
                __promotionPOS = null
            }
            return DetailVoucherPOSFragmentArgs(__promotionPOS)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DetailVoucherPOSFragmentArgs {
            val __promotionPOS : PromotionPOS?
            if (savedStateHandle.contains("promotionPOS")) {
                if (Parcelable::class.java.isAssignableFrom(PromotionPOS::class.java) ||
                    Serializable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
                    // Reads with the same key written by toSavedStateHandle.
                    __promotionPOS = savedStateHandle.get<PromotionPOS?>("promotionPOS")
                } else {
                    throw UnsupportedOperationException(PromotionPOS::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __promotionPOS = null
            }
            return DetailVoucherPOSFragmentArgs(__promotionPOS)
        }
    }
}
