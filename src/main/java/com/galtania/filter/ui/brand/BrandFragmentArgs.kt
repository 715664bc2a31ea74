/*
 * Converts three brand-screen navigation arguments between a typed data class and an Android
 * Bundle. toBundle stores each property under a key equal to its name, and fromBundle reads those
 * keys back. Both methods must use the same key strings, or a value silently falls back to its
 * default.
 */
package com.galtania.filter.ui.brand

import android.os.Bundle
import androidx.navigation.NavArgs

data class BrandFragmentArgs(
    val categoryId: Int = 0,
    val brands: String? = null,
    val fromaddproduct: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("categoryId", this.categoryId)
        bundle.putString("brands", this.brands)
        bundle.putBoolean("fromaddproduct", this.fromaddproduct)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandFragmentArgs {
            // Set before any read so that unparcelling uses this class's loader.
            bundle.classLoader = BrandFragmentArgs::class.java.classLoader
            // An absent key yields the constructor default, here 0.
            val __categoryId: Int = if (bundle.containsKey("categoryId")) {
                bundle.getInt("categoryId")
            } else {
                0
            }
            val __brands: String? = if (bundle.containsKey("brands")) {
                bundle.getString("brands")
            } else {
                null
            }
            val __fromaddproduct: Boolean = if (bundle.containsKey("fromaddproduct")) {
                bundle.getBoolean("fromaddproduct")
            } else {
                false
            }
            return BrandFragmentArgs(__categoryId, __brands, __fromaddproduct)
        }
    }
}
