/*
 * Carries the reviews screen's navigation arguments in both directions. toBundle writes each of
 * the fourteen properties under a key spelled like the property, and fromBundle reads the same
 * keys back into a new instance. When a key is absent, fromBundle uses the constructor's own
 * default, so the key strings on both sides must stay identical. If they drift apart, the value
 * silently falls back to false, 0 or null instead of failing. Because toBundle writes every key,
 * fromBundle(args.toBundle()) equals args.
 */
package com.galtania.product.ui.reviews

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Data-class equality compares all fourteen fields. With no arguments, every field takes its
 * default (false, 0 or null), which matches fromBundle(Bundle()) on an empty Bundle.
 */
data class ReviewsFragmentArgs(
    val hasHairType: Boolean = false,
    val hasSkinType: Boolean = false,
    val selection: Boolean = false,
    val productId: Int = 0,
    val page: Int = 0,
    val limit: Int = 0,
    val sort: String? = null,
    val ageRange: String? = null,
    val skinType: String? = null,
    val hairTexture: String? = null,
    val hairType: String? = null,
    val skinTone: String? = null,
    val title: String? = null,
    val subTitle: String? = null
) : NavArgs {
    /**
     * Writes all keys unconditionally, including those for null strings.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hasHairType", this.hasHairType)
        result.putBoolean("hasSkinType", this.hasSkinType)
        result.putBoolean("selection", this.selection)
        result.putInt("productId", this.productId)
        result.putInt("page", this.page)
        result.putInt("limit", this.limit)
        // putString with a null value still stores the key, so containsKey is true on the way back
        // and getString returns that null.
        result.putString("sort", this.sort)
        result.putString("ageRange", this.ageRange)
        result.putString("skinType", this.skinType)
        result.putString("hairTexture", this.hairTexture)
        result.putString("hairType", this.hairType)
        result.putString("skinTone", this.skinTone)
        result.putString("title", this.title)
        result.putString("subTitle", this.subTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewsFragmentArgs {
            // Sets the loader the Bundle uses to unpack its contents, and does so before any key
            // is read.
            bundle.classLoader = ReviewsFragmentArgs::class.java.classLoader
            val _hasHairType: Boolean
            // Each else branch repeats the matching constructor default. A missing key therefore
            // gives the same value as leaving that argument out of the constructor.
            if (bundle.containsKey("hasHairType")) {
                _hasHairType = bundle.getBoolean("hasHairType")
            } else {
                _hasHairType = false
            }
            val _hasSkinType: Boolean
            if (bundle.containsKey("hasSkinType")) {
                _hasSkinType = bundle.getBoolean("hasSkinType")
            } else {
                _hasSkinType = false
            }
            val _selection: Boolean
            if (bundle.containsKey("selection")) {
                _selection = bundle.getBoolean("selection")
            } else {
                _selection = false
            }
            val _productId: Int
            // Bundle.getInt returns 0 when the key holds a value of another type. A wrongly typed
            // productId thus reads the same as a missing one.
            if (bundle.containsKey("productId")) {
                _productId = bundle.getInt("productId")
            } else {
                _productId = 0
            }
            val _page: Int
            if (bundle.containsKey("page")) {
                _page = bundle.getInt("page")
            } else {
                _page = 0
            }
            val _limit: Int
            if (bundle.containsKey("limit")) {
                _limit = bundle.getInt("limit")
            } else {
                _limit = 0
            }
            val _sort: String?
            if (bundle.containsKey("sort")) {
                _sort = bundle.getString("sort")
            } else {
                _sort = null
            }
            val _ageRange: String?
            if (bundle.containsKey("ageRange")) {
                _ageRange = bundle.getString("ageRange")
            } else {
                _ageRange = null
            }
            val _skinType: String?
            if (bundle.containsKey("skinType")) {
                _skinType = bundle.getString("skinType")
            } else {
                _skinType = null
            }
            val _hairTexture: String?
            if (bundle.containsKey("hairTexture")) {
                _hairTexture = bundle.getString("hairTexture")
            } else {
                _hairTexture = null
            }
            val _hairType: String?
            if (bundle.containsKey("hairType")) {
                _hairType = bundle.getString("hairType")
            } else {
                _hairType = null
            }
            val _skinTone: String?
            if (bundle.containsKey("skinTone")) {
                _skinTone = bundle.getString("skinTone")
            } else {
                _skinTone = null
            }
            val _title: String?
            if (bundle.containsKey("title")) {
                _title = bundle.getString("title")
            } else {
                _title = null
            }
            val _subTitle: String?
            if (bundle.containsKey("subTitle")) {
                _subTitle = bundle.getString("subTitle")
            } else {
                _subTitle = null
            }
            // Arguments are passed by position in constructor order. Swapping two neighbouring
            // Strings, such as _sort and _ageRange, would still compile but would store each value
            // in the other's field.
            return ReviewsFragmentArgs(_hasHairType, _hasSkinType, _selection, _productId, _page,
                _limit, _sort, _ageRange, _skinType, _hairTexture, _hairType, _skinTone, _title,
                _subTitle)
        }
    }
}
