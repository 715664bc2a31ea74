/*
 * Converts ten filter-screen navigation arguments between a typed data class and an Android
 * Bundle. toBundle writes every property under a key equal to its name. fromBundle reads the same
 * keys back and uses the constructor default for any absent key. Renaming a key in one method but
 * not the other makes that value quietly reset to its default.
 */
package com.galtania.filter.ui.filter

import android.os.Bundle
import androidx.navigation.NavArgs

data class FilterFragmentArgs(
    val type: Int = 0,
    val primaryId: Int = 0,
    val hasShade: Boolean = false,
    val hasHairType: Boolean = false,
    val hasSkinType: Boolean = false,
    val shades: String? = null,
    val brands: String? = null,
    val ages: String? = null,
    val skins: String? = null,
    val hairs: String? = null
) : NavArgs {
    /**
     * Null strings are written too, so a bundle built here contains all ten keys.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("type", this.type)
        bundle.putInt("primaryId", this.primaryId)
        bundle.putBoolean("hasShade", this.hasShade)
        bundle.putBoolean("hasHairType", this.hasHairType)
        bundle.putBoolean("hasSkinType", this.hasSkinType)
        bundle.putString("shades", this.shades)
        bundle.putString("brands", this.brands)
        bundle.putString("ages", this.ages)
        bundle.putString("skins", this.skins)
        bundle.putString("hairs", this.hairs)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterFragmentArgs {
            bundle.classLoader = FilterFragmentArgs::class.java.classLoader
            // Each local starts at the constructor default and is replaced only when its key
            // exists. For example, a bundle holding only type=3 yields type 3 with every other
            // field at its default.
            var __type = 0
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            }
            var __primaryId = 0
            if (bundle.containsKey("primaryId")) {
                __primaryId = bundle.getInt("primaryId")
            }
            var __hasShade = false
            if (bundle.containsKey("hasShade")) {
                __hasShade = bundle.getBoolean("hasShade")
            }
            var __hasHairType = false
            if (bundle.containsKey("hasHairType")) {
                __hasHairType = bundle.getBoolean("hasHairType")
            }
            var __hasSkinType = false
            if (bundle.containsKey("hasSkinType")) {
                __hasSkinType = bundle.getBoolean("hasSkinType")
            }
            // A key that is present but stored as null also gives null, so a cleared value cannot
            // be told apart from one that was never set.
            var __shades: String? = null
            if (bundle.containsKey("shades")) {
                __shades = bundle.getString("shades")
            }
            var __brands: String? = null
            if (bundle.containsKey("brands")) {
                __brands = bundle.getString("brands")
            }
            var __ages: String? = null
            if (bundle.containsKey("ages")) {
                __ages = bundle.getString("ages")
            }
            var __skins: String? = null
            if (bundle.containsKey("skins")) {
                __skins = bundle.getString("skins")
            }
            var __hairs: String? = null
            if (bundle.containsKey("hairs")) {
                __hairs = bundle.getString("hairs")
            }
            // Arguments are positional in constructor order, so swapping two String? values such
            // as shades and brands would still compile but misassign them.
            return FilterFragmentArgs(
                __type,
                __primaryId,
                __hasShade,
                __hasHairType,
                __hasSkinType,
                __shades,
                __brands,
                __ages,
                __skins,
                __hairs
            )
        }
    }
}
