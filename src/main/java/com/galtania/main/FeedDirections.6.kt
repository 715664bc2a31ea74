package com.galtania.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.android.application.model.Qr

// Private navigation direction classes for filters, products and addresses,
// and the companion factory functions that build the directions.
class FeedDirections private constructor() {
    /**
     * Being a data class, two directions with equal field values compare equal. Zero and false are
     * the defaults, so an unset id arrives as 0.
     */
    private data class ActionToFilter(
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
    ) : NavDirections {

        override fun getActionId() = R.id.actionToFilter

        /**
         * Each key must match an argument name that the destination reads back, so renaming a key
         * here without renaming it there makes the receiver fall back to its default. Every field
         * is written, even when it still holds its default.
         */
        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putBoolean("hasShade", hasShade)
            // Null strings are still put under their keys, so the receiver sees a present key
            // whose value is null.
            bundle.putString("categoryName", categoryName)
            bundle.putInt("categoryId", categoryId)
            bundle.putInt("editorChoice", editorChoice)
            bundle.putInt("inMarket", inMarket)
            bundle.putInt("beautyId", beautyId)
            bundle.putString("ratings", ratings)
            bundle.putString("skinConcernIds", skinConcernIds)
            bundle.putString("skinTypeIds", skinTypeIds)
            bundle.putString("brandIds", brandIds)
            bundle.putString("shadeIds", shadeIds)
            return bundle
        }
    }

    private data class ActionToFilterItem(
        val type: String? = null,
        val primaryId: Int = 0,
        val selected: String? = null
    ) : NavDirections {

        override fun getActionId() = R.id.actionToFilterItem

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            // In this action "type" is a String, unlike the Int "type" in ActionToFilter, so a
            // destination reading it must use the string getter.
            bundle.putString("type", type)
            bundle.putInt("primaryId", primaryId)
            bundle.putString("selected", selected)
            return bundle
        }
    }

    private data class ActionToProductSearch(
        val referral: String? = null,
        val categoryName: String? = null,
        val categoryId: Int = 0
    ) : NavDirections {

        override fun getActionId() = R.id.actionToProductSearch

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putString("referral", referral)
            bundle.putString("categoryName", categoryName)
            bundle.putInt("categoryId", categoryId)
            return bundle
        }
    }

    private data class ActionToListAddress(
        val idAddress: Int = 0
    ) : NavDirections {

        override fun getActionId() = R.id.actionToListAddress

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putInt("idAddress", idAddress)
            return bundle
        }
    }

    private data class ActionDialogProduct(
        val products: String? = null,
        val userId: Int = 0,
        val userName: String? = null,
        val discover: Boolean = false
    ) : NavDirections {

        override fun getActionId() = R.id.actionDialogProduct

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putString("products", products)
            bundle.putInt("userId", userId)
            bundle.putString("userName", userName)
            bundle.putBoolean("discover", discover)
            return bundle
        }
    }

    /**
     * The constructor is private, so these factory functions are the only way to build directions
     * from this class.
     */
    companion object {
        /**
         * A null qr is passed through unchanged.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections = ActionToQRPage(qr)

        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null
        ): NavDirections = ActionToEditorialList(id, title, slug, tag)

        /**
         * Actions that carry no arguments use ActionOnlyNavDirections, whose arguments bundle is
         * empty.
         */
        fun actionToEditorialHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToEditorialHome)

        fun actionToLocation(): NavDirections = ActionOnlyNavDirections(R.id.actionToLocation)

        fun actionToFormAddress(): NavDirections = ActionOnlyNavDirections(R.id.actionToFormAddress)

        fun actionToGroupHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToGroupHome)

        fun actionToSetting(): NavDirections = ActionOnlyNavDirections(R.id.actionToSetting)

        fun actionToPickProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionToPickProduct)

        fun actionToSelectedProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionToSelectedProduct)

        fun actionPick(): NavDirections = ActionOnlyNavDirections(R.id.actionPick)

        fun actionSelect(): NavDirections = ActionOnlyNavDirections(R.id.actionSelect)

        fun actionRecentActivity(tabTopic: Boolean = false): NavDirections = ActionRecentActivity(tabTopic)

        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null
        ): NavDirections = ActionToTopicDetail(topicId, groupTitle, slug)

        fun actionToTalkDetail(
            talkId: Int = 0,
            slug: String? = null,
            groupName: String? = null
        ): NavDirections = ActionToTalkDetail(talkId, slug, groupName)
    }
}
