/*
 * Carries the product screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "id", "referral" and "slug". The to-methods write all three
 * keys, and the from-methods read them back with the same defaults, so a round trip keeps every
 * value: ProductFragmentArgs("home") yields id 0 and slug null both before and after. Only
 * referral is required, and it must be non-null.
 */
package com.galtania.main.ui.product.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductFragmentArgs(
    val referral: String,
    val id: Int = 0,
    val slug: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("referral", this.referral)
        // slug is written even when null, so the key is present and fromBundle reads it back as
        // null.
        result.putString("slug", this.slug)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        result.set("referral", this.referral)
        result.set("slug", this.slug)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductFragmentArgs {
            // Set before any read so that values unpacked from the Bundle resolve classes with
            // this class's loader.
            bundle.classLoader = ProductFragmentArgs::class.java.classLoader
            val __id: Int
            // A missing id falls back to 0, matching the constructor default.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                __id = 0
            }
            // referral has no default, and a missing key and a null value fail with separate
            // messages.
            if (!bundle.containsKey("referral")) {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            }
            val __referral: String? = bundle.getString("referral")
            if (__referral == null) {
                throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
            }
            val __slug : String?
            if (bundle.containsKey("slug")) {
                __slug = bundle.getString("slug")
            } else {
                __slug = null
            }
            return ProductFragmentArgs(__referral, __id, __slug)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductFragmentArgs {
            val __id : Int
            if (savedStateHandle.contains("id")) {
                // Unlike the Bundle path, an id key that is present but holds null is rejected
                // rather than defaulted.
                __id = savedStateHandle["id"]
                        ?: throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
            } else {
                __id = 0
            }
            if (!savedStateHandle.contains("referral")) {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            }
            val __referral : String?  = savedStateHandle.get("referral")
            if (__referral == null) {
                throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value")
            }
            val __slug : String? = if (savedStateHandle.contains("slug")) {
                savedStateHandle["slug"]
            } else {
                null
            }
            return ProductFragmentArgs(__referral, __id, __slug)
        }
    }
}
