/*
 * Carries the three navigation arguments for the item filter screen, written into a Bundle by
 * toBundle and read back by fromBundle under the same string keys.
 */
package com.galtania.filter.ui.item

import android.os.Bundle
import androidx.navigation.NavArgs

data class ItemFilterFragmentArgs(
        val type: String? = null,
        val primaryId: Int = 0,
        val selected: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        result.putInt("primaryId", this.primaryId)
        result.putString("selected", this.selected)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ItemFilterFragmentArgs {
            bundle.classLoader = ItemFilterFragmentArgs::class.java.classLoader

            // A missing key gives the constructor default, so a Bundle without primaryId yields 0
            // and one without type or selected yields null.
            return ItemFilterFragmentArgs(
                    if (bundle.containsKey("type")) bundle.getString("type") else null,
                    if (bundle.containsKey("primaryId")) bundle.getInt("primaryId") else 0,
                    if (bundle.containsKey("selected")) bundle.getString("selected") else null
            )
        }
    }
}
