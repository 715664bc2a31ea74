/*
 * Carries the product search screen's three navigation arguments. toBundle stores referral,
 * categoryName and categoryId under keys named after the properties. fromBundle reads them back,
 * using null or 0 when a key is missing, so both methods must keep the same key strings.
 */
package com.galtania.product.ui.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductSearchFragmentArgs(
    val referral: String? = null,
    val categoryName: String? = null,
    val categoryId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("referral", this.referral)
        result.putString("categoryName", this.categoryName)
        // A categoryId of 0 is written like any other number.
        result.putInt("categoryId", this.categoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductSearchFragmentArgs {
            bundle.classLoader = ProductSearchFragmentArgs::class.java.classLoader
            val _referral: String?
            if (bundle.containsKey("referral")) {
                _referral = bundle.getString("referral")
            } else {
                _referral = null
            }
            val _categoryName: String?
            if (bundle.containsKey("categoryName")) {
                _categoryName = bundle.getString("categoryName")
            } else {
                _categoryName = null
            }
            val _categoryId: Int
            // The fallback of 0 equals the constructor default. After reading, a missing key and
            // an explicit 0 cannot be told apart.
            if (bundle.containsKey("categoryId")) {
                _categoryId = bundle.getInt("categoryId")
            } else {
                _categoryId = 0
            }
            return ProductSearchFragmentArgs(_referral, _categoryName, _categoryId)
        }
    }
}
