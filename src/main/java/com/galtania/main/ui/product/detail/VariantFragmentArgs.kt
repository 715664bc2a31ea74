/*
 * Carries the variant screen's type, slug and referral, which are all required non-null strings,
 * and converts them to and from a Bundle or a SavedStateHandle under keys of the same names. Both
 * from-methods check the keys in the order type, slug, referral, and they throw
 * IllegalArgumentException at the first key that is missing or null. So a Bundle lacking both slug
 * and referral reports only slug. The to-methods always write all three non-null values, so their
 * output reads back into an equal instance.
 */
package com.galtania.main.ui.product.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VariantFragmentArgs(
    val type: String,
    val slug: String,
    val referral: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Key names here must match the ones fromBundle reads, or the round trip breaks.
        val result = Bundle()
        result.putString("type", this.type)
        result.putString("slug", this.slug)
        result.putString("referral", this.referral)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        result.set("slug", this.slug)
        result.set("referral", this.referral)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VariantFragmentArgs {
            // Assigned before any get call so that values unpacked from the Bundle use this
            // class's loader.
            bundle.classLoader = VariantFragmentArgs::class.java.classLoader
            val __type: String?
            if (bundle.containsKey("type")) {
                // getString also returns null when the stored value is not a String, so a wrongly
                // typed value fails the same null check.
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key is reported separately from a null value, so the message tells
                // which case occurred.
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __slug : String?
            if (bundle.containsKey("slug")) {
                __slug = bundle.getString("slug")
                if (__slug == null) {
                    throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue")
            }
            val __referral : String?
            if (bundle.containsKey("referral")) {
                __referral = bundle.getString("referral")
                if (__referral == null) {
                    throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            }
            return VariantFragmentArgs(__type, __slug, __referral)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VariantFragmentArgs {
            val __type : String?
            if (savedStateHandle.contains("type")) {
                // A key stored with a null value still passes contains, so the null check below is
                // what rejects it.
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __slug : String?
            if (savedStateHandle.contains("slug")) {
                __slug = savedStateHandle["slug"]
                if (__slug == null) {
                    throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue")
            }
            val __referral : String?
            if (savedStateHandle.contains("referral")) {
                __referral = savedStateHandle["referral"]
                if (__referral == null) {
                    throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order: type, slug, referral.
            return VariantFragmentArgs(__type, __slug, __referral)
        }
    }
}
