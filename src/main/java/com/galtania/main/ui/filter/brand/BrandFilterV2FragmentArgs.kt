/*
 * Holds the brand-filter navigation arguments: variantType, which is non-null and defaults to
 * "product", and an optional brands string. Instances convert to and from a Bundle or a
 * SavedStateHandle under the same key names, and the from-methods apply the defaults when a key is
 * absent.
 */
package com.galtania.main.ui.filter.brand

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BrandFilterV2FragmentArgs(
        val variantType: String = "product",
        val brands: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("variantType", this.variantType)
        // brands may be null and is then stored as null.
        result.putString("brands", this.brands)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("variantType", this.variantType)
        result.set("brands", this.brands)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandFilterV2FragmentArgs {
            // Set before reading so that stored values resolve with this class's loader.
            bundle.classLoader = BrandFilterV2FragmentArgs::class.java.classLoader
            val __variantType : String?
            if (bundle.containsKey("variantType")) {
                __variantType = bundle.getString("variantType")
                // A present but null variantType is rejected: a bundle with
                // putString("variantType", null) throws here, while leaving the key out gives
                // "product".
                if (__variantType == null) {
                    throw IllegalArgumentException("Argument \"variantType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __variantType = "product"
            }
            val __brands : String?
            if (bundle.containsKey("brands")) {
                __brands = bundle.getString("brands")
            } else {
                __brands = null
            }
            return BrandFilterV2FragmentArgs(__variantType, __brands)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrandFilterV2FragmentArgs {
            val __variantType : String?
            if (savedStateHandle.contains("variantType")) {
                __variantType = savedStateHandle["variantType"]
                if (__variantType == null) {
                    // Same rule as fromBundle: a stored null throws, while an absent key falls
                    // back to "product".
                    throw IllegalArgumentException("Argument \"variantType\" is marked as non-null but was passed a null value")
                }
            } else {
                __variantType = "product"
            }
            val __brands : String?
            if (savedStateHandle.contains("brands")) {
                // Unchecked read; brands stays null whether stored as null or absent.
                __brands = savedStateHandle["brands"]
            } else {
                __brands = null
            }
            return BrandFilterV2FragmentArgs(__variantType, __brands)
        }
    }
}
