/*
 * Holds the brand filter screen's two arguments, a variant type and an optional brands string, and
 * moves them between a Bundle, a SavedStateHandle and a typed value, using keys equal to the
 * property names. The writers store both values as they are. The readers use the defaults when a
 * key is absent, and they reject a variantType key that is present but holds null.
 */
package com.galtania.main.ui.filter.brand

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * variantType is non-null with the default "product", so both readers must supply that same
 * literal when the key is missing.
 */
data class BrandFilterFragmentArgs(
    val variantType: String = "product",
    val brands: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("variantType", this.variantType)
        result.putString("brands", this.brands)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("variantType", this.variantType)
        result.set("brands", this.brands)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandFilterFragmentArgs {
            // Sets the loader on the caller's Bundle before any value is read, which changes the
            // passed object.
            bundle.setClassLoader(BrandFilterFragmentArgs::class.java.classLoader)
            val __variantType : String?
            if (bundle.containsKey("variantType")) {
                __variantType = bundle.getString("variantType")
                // A present key holding null throws IllegalArgumentException rather than falling
                // back; for example, a Bundle built with putString("variantType", null) fails
                // here, while a Bundle lacking the key gives "product".
                if (__variantType == null) {
                    throw IllegalArgumentException("Argument \"variantType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __variantType = "product"
            }
            val __brands : String?
            if (bundle.containsKey("brands")) {
                // brands stays null both when the key is absent and when it holds null, so callers
                // cannot tell those two cases apart.
                __brands = bundle.getString("brands")
            } else {
                __brands = null
            }
            return BrandFilterFragmentArgs(__variantType, __brands)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrandFilterFragmentArgs {
            val __variantType : String?
            if (savedStateHandle.contains("variantType")) {
                __variantType = savedStateHandle["variantType"]
                // This check mirrors the one in fromBundle, so a restored handle holding a null
                // variantType fails in the same way.
                if (__variantType == null) {
                    throw IllegalArgumentException("Argument \"variantType\" is marked as non-null but was passed a null value")
                }
            } else {
                __variantType = "product"
            }
            val __brands : String?
            if (savedStateHandle.contains("brands")) {
                __brands = savedStateHandle["brands"]
            } else {
                __brands = null
            }
            return BrandFilterFragmentArgs(__variantType, __brands)
        }
    }
}
