/*
 * Carries a fixed set of fourteen review-screen options (flags, numeric paging values and optional
 * filter or label strings) and converts them to and from the two key-value containers Android
 * navigation uses. The writer methods store each property under a key spelled exactly like the
 * property. The companion readers look up those same keys and fall back to the constructor
 * defaults when a key is absent. A `Bundle` written by `toBundle` and read back by `fromBundle`
 * gives an equal object, and the same holds for `toSavedStateHandle` with `fromSavedStateHandle`.
 */
package com.galtania.main.ui.product.reviews

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here (false, 0, null) are repeated literally in both readers' else branches.
 * Changing a default in one place but not the others makes a missing key decode differently from a
 * constructor call that omits it.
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
     * The suppression has no effect on this body, because it contains no casts.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Every property is written, including null strings, so the bundle always holds all
        // fourteen keys. A later `fromBundle` therefore reads every value back rather than using
        // its defaults.
        val result = Bundle()
        result.putBoolean("hasHairType", this.hasHairType)
        result.putBoolean("hasSkinType", this.hasSkinType)
        result.putBoolean("selection", this.selection)
        result.putInt("productId", this.productId)
        result.putInt("page", this.page)
        result.putInt("limit", this.limit)
        // A null string is stored as a present key with a null value. It is not treated as an
        // absent key, and reading it back still yields null.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // `set` records nulls as present entries too, so `contains` reports true for them. That is
        // why the reader checks for null separately from checking for presence.
        result.set("hasHairType", this.hasHairType)
        result.set("hasSkinType", this.hasSkinType)
        result.set("selection", this.selection)
        result.set("productId", this.productId)
        result.set("page", this.page)
        result.set("limit", this.limit)
        result.set("sort", this.sort)
        result.set("ageRange", this.ageRange)
        result.set("skinType", this.skinType)
        result.set("hairTexture", this.hairTexture)
        result.set("hairType", this.hairType)
        result.set("skinTone", this.skinTone)
        result.set("title", this.title)
        result.set("subTitle", this.subTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewsFragmentArgs {
            // The class loader is attached before the first `get` or `containsKey` call, so it is
            // in place when the bundle's contents are first read.
            bundle.setClassLoader(ReviewsFragmentArgs::class.java.classLoader)
            // Each property follows the same pattern: use the stored value if the key exists,
            // otherwise use the default. For example, a bundle holding only "productId" = 42
            // yields productId 42, page 0, limit 0, every flag false and every string null.
            val hasHairType : Boolean
            if (bundle.containsKey("hasHairType")) {
                hasHairType = bundle.getBoolean("hasHairType")
            } else {
                hasHairType = false
            }
            val hasSkinType : Boolean
            if (bundle.containsKey("hasSkinType")) {
                hasSkinType = bundle.getBoolean("hasSkinType")
            } else {
                hasSkinType = false
            }
            val selection : Boolean
            if (bundle.containsKey("selection")) {
                selection = bundle.getBoolean("selection")
            } else {
                selection = false
            }
            val productId : Int
            if (bundle.containsKey("productId")) {
                productId = bundle.getInt("productId")
            } else {
                productId = 0
            }
            val page : Int
            if (bundle.containsKey("page")) {
                page = bundle.getInt("page")
            } else {
                page = 0
            }
            val limit : Int
            if (bundle.containsKey("limit")) {
                limit = bundle.getInt("limit")
            } else {
                limit = 0
            }
            // For string keys, a present key whose value is null and an absent key both end up as
            // null, so callers cannot tell them apart.
            val sort : String?
            if (bundle.containsKey("sort")) {
                sort = bundle.getString("sort")
            } else {
                sort = null
            }
            val ageRange : String?
            if (bundle.containsKey("ageRange")) {
                ageRange = bundle.getString("ageRange")
            } else {
                ageRange = null
            }
            val skinType : String?
            if (bundle.containsKey("skinType")) {
                skinType = bundle.getString("skinType")
            } else {
                skinType = null
            }
            val hairTexture : String?
            if (bundle.containsKey("hairTexture")) {
                hairTexture = bundle.getString("hairTexture")
            } else {
                hairTexture = null
            }
            val hairType : String?
            if (bundle.containsKey("hairType")) {
                hairType = bundle.getString("hairType")
            } else {
                hairType = null
            }
            val skinTone : String?
            if (bundle.containsKey("skinTone")) {
                skinTone = bundle.getString("skinTone")
            } else {
                skinTone = null
            }
            val title : String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
            } else {
                title = null
            }
            val subTitle : String?
            if (bundle.containsKey("subTitle")) {
                subTitle = bundle.getString("subTitle")
            } else {
                subTitle = null
            }
            // Arguments are passed by position, so this order must match the constructor's
            // declaration order. Swapping two neighbours of the same type, such as hasHairType and
            // hasSkinType, would still compile but would silently exchange their values.
            return ReviewsFragmentArgs(hasHairType, hasSkinType, selection, productId, page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone, title, subTitle)
        }

        /**
         * This reader is stricter than `fromBundle`: a Boolean or Int key that is present but
         * holds null throws, instead of decoding to a default.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReviewsFragmentArgs {
            // The local is declared nullable because the handle's typed get can return null. After
            // the null check throws, the compiler treats it as non-null, which lets it be passed
            // to the non-null constructor parameter.
            val hasHairType : Boolean?
            if (savedStateHandle.contains("hasHairType")) {
                hasHairType = savedStateHandle["hasHairType"]
                // For example, a handle containing "hasHairType" mapped to null fails here with
                // `IllegalArgumentException`, while a handle without that key yields false.
                if (hasHairType == null) {
                    throw IllegalArgumentException("Argument \"hasHairType\" of type boolean does not support null values")
                }
            } else {
                hasHairType = false
            }
            val hasSkinType : Boolean?
            if (savedStateHandle.contains("hasSkinType")) {
                hasSkinType = savedStateHandle["hasSkinType"]
                if (hasSkinType == null) {
                    throw IllegalArgumentException("Argument \"hasSkinType\" of type boolean does not support null values")
                }
            } else {
                hasSkinType = false
            }
            val selection : Boolean?
            if (savedStateHandle.contains("selection")) {
                selection = savedStateHandle["selection"]
                if (selection == null) {
                    throw IllegalArgumentException("Argument \"selection\" of type boolean does not support null values")
                }
            } else {
                selection = false
            }
            val productId : Int?
            if (savedStateHandle.contains("productId")) {
                productId = savedStateHandle["productId"]
                if (productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
                }
            } else {
                // An absent key gives 0, matching both the constructor default and `fromBundle`'s
                // fallback.
                productId = 0
            }
            val page : Int?
            if (savedStateHandle.contains("page")) {
                page = savedStateHandle["page"]
                if (page == null) {
                    throw IllegalArgumentException("Argument \"page\" of type integer does not support null values")
                }
            } else {
                page = 0
            }
            val limit : Int?
            if (savedStateHandle.contains("limit")) {
                limit = savedStateHandle["limit"]
                if (limit == null) {
                    throw IllegalArgumentException("Argument \"limit\" of type integer does not support null values")
                }
            } else {
                limit = 0
            }
            // String properties have no null check, because the constructor accepts null for them.
            val sort : String?
            if (savedStateHandle.contains("sort")) {
                sort = savedStateHandle["sort"]
            } else {
                sort = null
            }
            val ageRange : String?
            if (savedStateHandle.contains("ageRange")) {
                ageRange = savedStateHandle["ageRange"]
            } else {
                ageRange = null
            }
            val skinType : String?
            if (savedStateHandle.contains("skinType")) {
                skinType = savedStateHandle["skinType"]
            } else {
                skinType = null
            }
            val hairTexture : String?
            if (savedStateHandle.contains("hairTexture")) {
                hairTexture = savedStateHandle["hairTexture"]
            } else {
                hairTexture = null
            }
            val hairType : String?
            if (savedStateHandle.contains("hairType")) {
                hairType = savedStateHandle["hairType"]
            } else {
                hairType = null
            }
            val skinTone : String?
            if (savedStateHandle.contains("skinTone")) {
                skinTone = savedStateHandle["skinTone"]
            } else {
                skinTone = null
            }
            val title : String?
            if (savedStateHandle.contains("title")) {
                title = savedStateHandle["title"]
            } else {
                title = null
            }
            val subTitle : String?
            if (savedStateHandle.contains("subTitle")) {
                subTitle = savedStateHandle["subTitle"]
            } else {
                subTitle = null
            }
            // Output from `toSavedStateHandle` never triggers the null checks above, since it
            // writes non-null primitives for the six Boolean and Int keys.
            return ReviewsFragmentArgs(hasHairType, hasSkinType, selection, productId, page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone, title, subTitle)
        }
    }
}
