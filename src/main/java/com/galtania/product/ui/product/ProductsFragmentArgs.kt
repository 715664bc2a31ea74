/*
 * Packs the arguments of a products screen into an Android Bundle for navigation and unpacks them
 * again. toBundle writes each property under a key spelled exactly like the property. fromBundle
 * reads each key back and uses the constructor's default when a key is absent. Only "referal" has
 * no default, so building an instance or reading a Bundle fails without it.
 */
package com.galtania.product.ui.product

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Every property except referal has a default, so callers may name only the ones they need.
 * Kotlin's generated equals and hashCode compare sequenceCategories by array identity, not by its
 * contents.
 */
data class ProductsFragmentArgs(
    val type: Int = 0,
    val hasShade: Boolean = false,
    val selection: Boolean = false,
    val parentCategoryId: Int = 0,
    val subCategoryId: Int = 0,
    val categoryId: Int = 0,
    val inMarket: Int = 0,
    val editorChoice: Int = 0,
    val page: Int = 0,
    val limit: Int = 0,
    val sort: String? = null,
    val brands: String? = null,
    val shades: String? = null,
    val title: String? = null,
    val referal: String,
    val referral: String? = null,
    val sequenceCategories: IntArray? = null,
    val beautyId: Int = 0,
    val ratings: String? = null,
    val skinConcernIds: String? = null,
    val skinTypeIds: String? = null
) : NavArgs {
    /**
     * Writes all 21 keys every time, including null strings and a null array. After a round trip,
     * containsKey is therefore true for every key, and fromBundle reads back null, which equals
     * the default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Keys here must stay identical to the ones fromBundle checks. Renaming one side alone
        // makes that value silently fall back to its default.
        result.putInt("type", this.type)
        result.putBoolean("hasShade", this.hasShade)
        result.putBoolean("selection", this.selection)
        result.putInt("parentCategoryId", this.parentCategoryId)
        result.putInt("subCategoryId", this.subCategoryId)
        result.putInt("categoryId", this.categoryId)
        result.putInt("inMarket", this.inMarket)
        result.putInt("editorChoice", this.editorChoice)
        result.putInt("page", this.page)
        result.putInt("limit", this.limit)
        result.putString("sort", this.sort)
        result.putString("brands", this.brands)
        result.putString("shades", this.shades)
        result.putString("title", this.title)
        // "referal" and "referral" are separate keys with separate values. referal is always
        // non-null here, which is what fromBundle requires.
        result.putString("referal", this.referal)
        result.putString("referral", this.referral)
        result.putIntArray("sequenceCategories", this.sequenceCategories)
        result.putInt("beautyId", this.beautyId)
        result.putString("ratings", this.ratings)
        result.putString("skinConcernIds", this.skinConcernIds)
        result.putString("skinTypeIds", this.skinTypeIds)
        return result
    }

    companion object {
        /**
         * Exposes fromBundle as a static method to Java callers, in addition to the companion
         * access used from Kotlin.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsFragmentArgs {
            // Each val is declared without a value and is assigned exactly once in its if/else
            // below. Kotlin's definite-assignment check rejects any path that skips one.
            val type: Int
            val hasShade: Boolean
            val selection: Boolean
            val parentCategoryId: Int
            val subCategoryId: Int
            val categoryId: Int
            val inMarket: Int
            val editorChoice: Int
            val page: Int
            val limit: Int
            val sort: String?
            val brands: String?
            val shades: String?
            val title: String?
            val referal: String
            val referral: String?
            val sequenceCategories: IntArray?
            val beautyId: Int
            val ratings: String?
            val skinConcernIds: String?
            val skinTypeIds: String?
            bundle.classLoader = ProductsFragmentArgs::class.java.classLoader
            // Present keys are read and absent keys get the constructor's default. For example, a
            // Bundle holding only referal = "home" yields type 0, hasShade false, sort null and
            // referal "home".
            if (bundle.containsKey("type")) {
                // Bundle.getInt returns 0 when the stored value is not an Int, so a key of the
                // wrong type looks the same as a default.
                type = bundle.getInt("type")
            } else {
                type = 0
            }
            if (bundle.containsKey("hasShade")) {
                hasShade = bundle.getBoolean("hasShade")
            } else {
                hasShade = false
            }
            if (bundle.containsKey("selection")) {
                selection = bundle.getBoolean("selection")
            } else {
                selection = false
            }
            if (bundle.containsKey("parentCategoryId")) {
                parentCategoryId = bundle.getInt("parentCategoryId")
            } else {
                parentCategoryId = 0
            }
            if (bundle.containsKey("subCategoryId")) {
                subCategoryId = bundle.getInt("subCategoryId")
            } else {
                subCategoryId = 0
            }
            if (bundle.containsKey("categoryId")) {
                categoryId = bundle.getInt("categoryId")
            } else {
                categoryId = 0
            }
            if (bundle.containsKey("inMarket")) {
                inMarket = bundle.getInt("inMarket")
            } else {
                inMarket = 0
            }
            if (bundle.containsKey("editorChoice")) {
                editorChoice = bundle.getInt("editorChoice")
            } else {
                editorChoice = 0
            }
            if (bundle.containsKey("page")) {
                page = bundle.getInt("page")
            } else {
                page = 0
            }
            if (bundle.containsKey("limit")) {
                limit = bundle.getInt("limit")
            } else {
                limit = 0
            }
            if (bundle.containsKey("sort")) {
                // A present key with a null value stays null, the same result as a missing key.
                sort = bundle.getString("sort")
            } else {
                sort = null
            }
            if (bundle.containsKey("brands")) {
                brands = bundle.getString("brands")
            } else {
                brands = null
            }
            if (bundle.containsKey("shades")) {
                shades = bundle.getString("shades")
            } else {
                shades = null
            }
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
            } else {
                title = null
            }
            // "referal" is required and must not be null
            if (bundle.containsKey("referal")) {
                // A Bundle built by hand can hold the key with a null value, which the branch
                // below rejects. toBundle never writes null for this key.
                val referalValue = bundle.getString("referal")
                if (referalValue != null) {
                    referal = referalValue
                } else {
                    throw IllegalArgumentException("Argument \"referal\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key has no fallback, so fromBundle(Bundle()) always throws here.
                throw IllegalArgumentException("Required argument \"referal\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("referral")) {
                referral = bundle.getString("referral")
            } else {
                referral = null
            }
            if (bundle.containsKey("sequenceCategories")) {
                // A null array and an absent key both give null.
                sequenceCategories = bundle.getIntArray("sequenceCategories")
            } else {
                sequenceCategories = null
            }
            if (bundle.containsKey("beautyId")) {
                beautyId = bundle.getInt("beautyId")
            } else {
                beautyId = 0
            }
            if (bundle.containsKey("ratings")) {
                ratings = bundle.getString("ratings")
            } else {
                ratings = null
            }
            if (bundle.containsKey("skinConcernIds")) {
                skinConcernIds = bundle.getString("skinConcernIds")
            } else {
                skinConcernIds = null
            }
            if (bundle.containsKey("skinTypeIds")) {
                skinTypeIds = bundle.getString("skinTypeIds")
            } else {
                skinTypeIds = null
            }
            // Arguments are passed by position, so their order must match the constructor's
            // declaration order. Swapping two values of the same type, such as parentCategoryId
            // and subCategoryId, would still compile but would mix up the values.
            return ProductsFragmentArgs(
                type,
                hasShade,
                selection,
                parentCategoryId,
                subCategoryId,
                categoryId,
                inMarket,
                editorChoice,
                page,
                limit,
                sort,
                brands,
                shades,
                title,
                referal,
                referral,
                sequenceCategories,
                beautyId,
                ratings,
                skinConcernIds,
                skinTypeIds
            )
        }
    }
}
