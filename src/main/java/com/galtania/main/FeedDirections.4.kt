package com.galtania.main

import android.os.Bundle
import androidx.navigation.NavDirections

object FeedDirections {
    /**
     * Private so that instances come only from the factory below, which supplies its own defaults.
     */
    private data class ActionToProducts(
        val hasShade: Boolean = false,
        val type: Int = 0,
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
        override fun getActionId(): Int = R.id.actionToProducts

        /**
         * The receiving side looks arguments up by key name, so a key renamed here alone is no
         * longer found under its old name.
         */
        override fun getArguments(): Bundle {
            // Every key is always written, so the receiver finds 0, false or "" rather than a
            // missing key for anything left at its default.
            return Bundle().apply {
                putBoolean("hasShade", hasShade)
                putInt("type", type)
                putBoolean("selection", selection)
                putInt("parentCategoryId", parentCategoryId)
                putInt("subCategoryId", subCategoryId)
                putInt("categoryId", categoryId)
                putInt("inMarket", inMarket)
                putInt("editorChoice", editorChoice)
                putInt("page", page)
                putInt("limit", limit)

                putString("sort", sort)
                putString("brands", brands)
                putString("shades", shades)
                putString("title", title)
                // "referal" and "referral" are separate keys, each carrying only its own
                // parameter, and only "referal" is required.
                putString("referal", referal)
                putString("referral", referral)
                // Data class equality compares this array by reference, so two directions whose
                // arrays have equal contents are still unequal.
                putIntArray("sequenceCategories", sequenceCategories)
                putInt("beautyId", beautyId)
                putString("ratings", ratings)
                putString("skinConcernIds", skinConcernIds)
                putString("skinTypeIds", skinTypeIds)
            }
        }
    }

    /**
     * Defaults here differ from the class: omitted strings arrive as "" and an omitted array as
     * empty, never null. Null reaches the bundle only when passed explicitly to a nullable
     * parameter.
     */
    fun actionToProducts(
        hasShade: Boolean = false,
        type: Int = 0,
        selection: Boolean = false,
        parentCategoryId: Int = 0,
        subCategoryId: Int = 0,
        categoryId: Int = 0,
        inMarket: Int = 0,
        editorChoice: Int = 0,
        page: Int = 0,
        limit: Int = 0,

        sort: String = "",
        brands: String = "",
        shades: String = "",
        title: String = "",

        referal: String,
        referral: String? = "",
        sequenceCategories: IntArray = intArrayOf(),
        beautyId: Int = 0,
        ratings: String? = "",
        skinConcernIds: String? = "",
        skinTypeIds: String? = ""
    ): NavDirections = ActionToProducts(
        hasShade,
        type,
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

    private data class ActionToProfile(
        val userId: Int = 0,
        val userName: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToProfile

        override fun getArguments(): Bundle {
            return Bundle().apply {
                putInt("userId", userId)
                putString("userName", userName)
            }
        }
    }

    /**
     * Unlike the class, this factory gives userId no default, so every caller must pass it.
     */
    fun actionToProfile(
        userId: Int,
        userName: String? = ""
    ): NavDirections = ActionToProfile(userId, userName)

    private data class ActionVideos(
        val referal: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionVideos

        override fun getArguments() = Bundle().apply {
            putString("referal", referal)
        }
    }

    fun actionVideos(
        referal: String
    ): NavDirections = ActionVideos(referal)

    private data class ActionVideoDetail(
        val id: String? = null,
        val link: String? = null,
        val referal: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionVideoDetail

        override fun getArguments() = Bundle().apply {
            putString("id", id)
            putString("link", link)
            putString("referal", referal)
        }
    }

    fun actionVideoDetail(
        id: String? = "",
        link: String? = "",
        referal: String
    ): NavDirections = ActionVideoDetail(id, link, referal)

    private data class ActionToBeautyPoint(
        val totalpoint: String? = null,
        val level:String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToBeautyPoint

        override fun getArguments() = Bundle().apply {
            putString("totalpoint", totalpoint)
            putString("level", level)
        }
    }

    fun actionToBeautyPoint(
        totalpoint: String? = "",
        level: String? = ""
    ): NavDirections = ActionToBeautyPoint(totalpoint, level)

}
