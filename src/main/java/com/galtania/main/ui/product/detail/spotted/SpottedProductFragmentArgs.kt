/*
 * Holds the single required argument of the spotted-product screen, the integer productIdFDBR. It
 * converts that argument to and from a Bundle or a SavedStateHandle under the key "productIdFDBR".
 * The writers and the factories use the same key, so a value written by toBundle reads back
 * unchanged through fromBundle.
 */
package com.galtania.main.ui.product.detail.spotted

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SpottedProductFragmentArgs(
    val productIdFDBR: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("productIdFDBR", this.productIdFDBR)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productIdFDBR", this.productIdFDBR)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpottedProductFragmentArgs {
            bundle.setClassLoader(SpottedProductFragmentArgs::class.java.classLoader)
            val __productIdFDBR : Int
            // An absent key throws instead of falling back, because the argument has no default
            // value.
            if (bundle.containsKey("productIdFDBR")) {
                __productIdFDBR = bundle.getInt("productIdFDBR")
            } else {
                throw IllegalArgumentException("Required argument \"productIdFDBR\" is missing and does not have an android:defaultValue")
            }
            return SpottedProductFragmentArgs(__productIdFDBR)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpottedProductFragmentArgs {
            val __productIdFDBR : Int?
            if (savedStateHandle.contains("productIdFDBR")) {
                __productIdFDBR = savedStateHandle["productIdFDBR"]
                // A key that is present but holds null also throws, because the field is a
                // non-null Int.
                if (__productIdFDBR == null) {
                    throw IllegalArgumentException("Argument \"productIdFDBR\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productIdFDBR\" is missing and does not have an android:defaultValue")
            }
            return SpottedProductFragmentArgs(__productIdFDBR)
        }
    }
}
