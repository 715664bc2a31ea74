/*
 * Holds the product category picker's id and name and copies them to and from a Bundle under the
 * keys "id" and "name". toBundle and fromBundle must use the same keys to round-trip equal values.
 */
package com.galtania.add.product

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductCategoryPickerFragmentArgs(
    val id: Int = 0,
    val name: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("name", this.name)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductCategoryPickerFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = ProductCategoryPickerFragmentArgs::class.java.classLoader
            val __id : Int
            // A missing key falls back to the constructor default, so an empty bundle yields id 0
            // and name null.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                __id = 0
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
            } else {
                __name = null
            }
            return ProductCategoryPickerFragmentArgs(__id, __name)
        }
    }
}
