package com.galtania.main

import android.os.Bundle
import androidx.navigation.NavDirections

// Holds the nested private navigation-direction types that carry arguments
// to the profile, product, video and beauty point destinations.
class ProfileDirections private constructor() {
    /**
     * Only referal has no default and cannot be null. Data-class equality compares
     * sequenceCategories by array identity, not contents, so copies with equal arrays are unequal.
     */
    private data class ActionToProducts(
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
    ) : NavDirections {
        override fun getActionId(): Int {
            return R.id.actionToProducts
        }

        /**
         * Key strings must match the argument names the destination reads; renaming a field here
         * does not rename its key.
         */
        override fun getArguments(): android.os.Bundle {
            // Every field is written even at its default, so a null String becomes a key mapped to
            // null rather than an absent key.
            val result = Bundle()
            result.putInt("type", type)
            result.putBoolean("hasShade", hasShade)
            result.putBoolean("selection", selection)
            result.putInt("parentCategoryId", parentCategoryId)
            result.putInt("subCategoryId", subCategoryId)
            result.putInt("categoryId", categoryId)
            result.putInt("inMarket", inMarket)
            result.putInt("editorChoice", editorChoice)
            result.putInt("page", page)
            result.putInt("limit", limit)
            result.putString("sort", sort)
            result.putString("brands", brands)
            result.putString("shades", shades)
            result.putString("title", title)
            // "referal" and "referral" are separate keys, each written from its own field, so a
            // reader gets only the value stored under the exact key it asks for.
            result.putString("referal", referal)
            result.putString("referral", referral)
            result.putIntArray("sequenceCategories", sequenceCategories)
            result.putInt("beautyId", beautyId)
            result.putString("ratings", ratings)
            result.putString("skinConcernIds", skinConcernIds)
            result.putString("skinTypeIds", skinTypeIds)
            return result
        }
    }

    /**
     * With no id given, userId 0 is still written.
     */
    private data class ActionToProfile(val userId: Int = 0, val userName: String? = null) : NavDirections {
        override fun getActionId(): Int {
            return R.id.actionToProfile
        }

        override fun getArguments(): android.os.Bundle {
            val result = Bundle()
            result.putInt("userId", userId)
            result.putString("userName", userName)
            return result
        }
    }

    private data class ActionVideos(val referal: String) : NavDirections {
        override fun getActionId(): Int {
            return R.id.actionVideos
        }

        override fun getArguments(): android.os.Bundle {
            val result = Bundle()
            result.putString("referal", referal)
            return result
        }
    }

    private data class ActionVideoDetail(
        val id: String? = null,
        val link: String? = null,
        val referal: String
    ) : NavDirections {
        override fun getActionId(): Int {
            return R.id.actionVideoDetail
        }

        override fun getArguments(): android.os.Bundle {
            val result = Bundle()
            result.putString("id", id)
            result.putString("link", link)
            result.putString("referal", referal)
            return result
        }
    }

    private data class ActionToBeautyPoint(
        val totalpoint: String? = null,
        val level: String? = null
    ) : NavDirections {
        override fun getActionId(): Int {
            return R.id.actionToBeautyPoint
        }

        override fun getArguments(): android.os.Bundle {
            val result = Bundle()
            // totalpoint is passed as a String, so a numeric total has to be formatted before it
            // is given here.
            result.putString("totalpoint", totalpoint)
            result.putString("level", level)
            return result
        }
    }
}
