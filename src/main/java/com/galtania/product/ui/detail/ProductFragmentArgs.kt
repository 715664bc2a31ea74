/*
 * Converts the product screen's arguments to and from a Bundle. toBundle writes id, referal and
 * slug under keys of the same names. fromBundle reads them back, defaulting id to 0 and slug to
 * null. It throws IllegalArgumentException when referal is absent or null, so every caller must
 * supply it.
 */
package com.galtania.product.ui.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductFragmentArgs(
    val id: Int = 0,
    val referal: String,
    val slug: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("referal", this.referal)
        result.putString("slug", this.slug)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductFragmentArgs  {
            bundle.classLoader = ProductFragmentArgs::class.java.classLoader
            val __id : Int
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                __id = 0
            }
            // Declared nullable so the null check can run on getString's result. After that check
            // and the throwing else branch, only a non-null value reaches the constructor call.
            val __referal : String?
            if (bundle.containsKey("referal")) {
                __referal = bundle.getString("referal")
                if (__referal == null) {
                    throw IllegalArgumentException("Argument \"referal\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referal\" is missing and does not have an android:defaultValue")
            }
            val __slug : String?
            if (bundle.containsKey("slug")) {
                __slug = bundle.getString("slug")
            } else {
                __slug = null
            }
            return ProductFragmentArgs(__id, __referal, __slug)
        }
    }
}
