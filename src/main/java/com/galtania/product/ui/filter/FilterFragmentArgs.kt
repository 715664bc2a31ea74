/*
 * Holds the filter screen's twelve arguments and moves them to and from a Bundle. toBundle writes
 * each property under a key equal to its name. fromBundle reads each key on its own and
 * substitutes 0, false or null for any absent key, so an empty Bundle yields an instance equal to
 * FilterFragmentArgs(). No argument is required and no value is checked.
 */
package com.galtania.product.ui.filter

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * As a data class, its equality, hashCode and copy cover all twelve properties. Its declared
 * defaults match the fallbacks that fromBundle uses for absent keys.
 */
data class FilterFragmentArgs(
    val type: Int = 0,
    val hasShade: Boolean = false,
    val categoryName: String? = null,
    val categoryId: Int = 0,
    val editorChoice: Int = 0,
    val inMarket: Int = 0,
    val beautyId: Int = 0,
    val ratings: String? = null,
    val skinConcernIds: String? = null,
    val skinTypeIds: String? = null,
    val brandIds: String? = null,
    val shadeIds: String? = null
) : NavArgs {
    /**
     * Every property is written, nulls included, so the result contains all twelve keys and
     * fromBundle reproduces the same values from it.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putBoolean("hasShade", this.hasShade)
        result.putString("categoryName", this.categoryName)
        result.putInt("categoryId", this.categoryId)
        result.putInt("editorChoice", this.editorChoice)
        result.putInt("inMarket", this.inMarket)
        result.putInt("beautyId", this.beautyId)
        result.putString("ratings", this.ratings)
        result.putString("skinConcernIds", this.skinConcernIds)
        result.putString("skinTypeIds", this.skinTypeIds)
        result.putString("brandIds", this.brandIds)
        result.putString("shadeIds", this.shadeIds)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterFragmentArgs  {
            // Sets the class loader the Bundle uses if it has to unparcel its contents before the
            // reads below.
            bundle.classLoader = FilterFragmentArgs::class.java.classLoader
            val __type : Int
            if (bundle.containsKey("type")) {
                // getInt would also give 0 for an absent key, so the containsKey check only makes
                // the default explicit.
                __type = bundle.getInt("type")
            } else {
                __type = 0
            }
            val __hasShade : Boolean
            if (bundle.containsKey("hasShade")) {
                // A key holding a value of another type also reads as false, because getBoolean
                // returns its default on a type mismatch.
                __hasShade = bundle.getBoolean("hasShade")
            } else {
                __hasShade = false
            }
            val __categoryName : String?
            if (bundle.containsKey("categoryName")) {
                __categoryName = bundle.getString("categoryName")
            } else {
                __categoryName = null
            }
            val __categoryId : Int
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                __categoryId = 0
            }
            val __editorChoice : Int
            if (bundle.containsKey("editorChoice")) {
                __editorChoice = bundle.getInt("editorChoice")
            } else {
                __editorChoice = 0
            }
            val __inMarket : Int
            if (bundle.containsKey("inMarket")) {
                __inMarket = bundle.getInt("inMarket")
            } else {
                __inMarket = 0
            }
            val __beautyId : Int
            if (bundle.containsKey("beautyId")) {
                __beautyId = bundle.getInt("beautyId")
            } else {
                __beautyId = 0
            }
            val __ratings : String?
            if (bundle.containsKey("ratings")) {
                __ratings = bundle.getString("ratings")
            } else {
                __ratings = null
            }
            val __skinConcernIds : String?
            if (bundle.containsKey("skinConcernIds")) {
                __skinConcernIds = bundle.getString("skinConcernIds")
            } else {
                __skinConcernIds = null
            }
            val __skinTypeIds : String?
            if (bundle.containsKey("skinTypeIds")) {
                __skinTypeIds = bundle.getString("skinTypeIds")
            } else {
                __skinTypeIds = null
            }
            val __brandIds : String?
            if (bundle.containsKey("brandIds")) {
                __brandIds = bundle.getString("brandIds")
            } else {
                __brandIds = null
            }
            val __shadeIds : String?
            if (bundle.containsKey("shadeIds")) {
                __shadeIds = bundle.getString("shadeIds")
            } else {
                __shadeIds = null
            }
            // The arguments are passed by position in declaration order. Reordering the properties
            // without updating this call would silently swap values of the same type, such as
            // categoryId and editorChoice.
            return FilterFragmentArgs(__type, __hasShade, __categoryName, __categoryId,
                    __editorChoice, __inMarket, __beautyId, __ratings, __skinConcernIds,
                    __skinTypeIds, __brandIds, __shadeIds)
        }
    }
}
