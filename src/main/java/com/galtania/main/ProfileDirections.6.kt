package com.galtania.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.android.application.entity.User
import com.galtania.android.application.model.Qr
import java.io.Serializable

/**
 * Builds the NavDirections for actions leaving the profile screens. Each pairs an action id with a
 * Bundle whose keys are read back by name, so a key renamed here must also change where it is
 * read.
 */
class ProfileDirections {

    /**
     * As a data class, two directions with equal arguments compare equal. Defaults of 0 and null
     * are still written into the Bundle, so every key here is always present.
     */
    private data class ActionToFilterItem(
        val type: String? = null,
        val primaryId: Int = 0,
        val selected: String? = null
    ) : NavDirections {

        override fun getActionId(): Int = R.id.actionToFilterItem

        override fun getArguments(): Bundle {
            return Bundle().apply {
                // A null string is stored as a null value under the key, not left out.
                putString("type", this@ActionToFilterItem.type)
                putInt("primaryId", this@ActionToFilterItem.primaryId)
                putString("selected", this@ActionToFilterItem.selected)
            }
        }
    }

    private data class ActionDialogProduct(
        val products: String? = null,
        val userId: Int = 0,
        val userName: String? = null,
        val discover: Boolean = false
    ) : NavDirections {

        override fun getActionId(): Int = R.id.actionDialogProduct

        override fun getArguments(): Bundle {
            return Bundle().apply {
                putString("products", this@ActionDialogProduct.products)
                putInt("userId", this@ActionDialogProduct.userId)
                putString("userName", this@ActionDialogProduct.userName)
                putBoolean("discover", this@ActionDialogProduct.discover)
            }
        }
    }

    private data class ActionEditFullname(
        val data: User? = null
    ) : NavDirections {

        override fun getActionId(): Int = R.id.actionEditFullname

        override fun getArguments(): Bundle {
            return Bundle().apply {
                // User is stored as Parcelable when possible, otherwise as Serializable
                if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                    putParcelable("data", this@ActionEditFullname.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                    putSerializable("data", this@ActionEditFullname.data as Serializable?)
                }
            }
        }
    }

    private data class ActionToListAddress(
        val idAddress: Int = 0
    ) : NavDirections {

        override fun getActionId(): Int = R.id.actionToListAddress

        override fun getArguments(): Bundle {
            return Bundle().apply {
                putInt("idAddress", this@ActionToListAddress.idAddress)
            }
        }
    }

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

        override fun getActionId(): Int = R.id.actionToFilter

        override fun getArguments(): Bundle {
            return Bundle().apply {
                // "type" is an Int here but a String in ActionToFilterItem. A Bundle getter of the
                // wrong type returns its default (0 or null) instead of failing.
                putInt("type", this@ActionToFilter.type)
                putBoolean("hasShade", this@ActionToFilter.hasShade)
                putString("categoryName", this@ActionToFilter.categoryName)
                putInt("categoryId", this@ActionToFilter.categoryId)
                putInt("editorChoice", this@ActionToFilter.editorChoice)
                putInt("inMarket", this@ActionToFilter.inMarket)
                putInt("beautyId", this@ActionToFilter.beautyId)
                putString("ratings", this@ActionToFilter.ratings)
                putString("skinConcernIds", this@ActionToFilter.skinConcernIds)
                putString("skinTypeIds", this@ActionToFilter.skinTypeIds)
                putString("brandIds", this@ActionToFilter.brandIds)
                putString("shadeIds", this@ActionToFilter.shadeIds)
            }
        }
    }

    private data class ActionToProductSearch(
        val referral: String? = null,
        val categoryName: String? = null,
        val categoryId: Int = 0
    ) : NavDirections {

        override fun getActionId(): Int = R.id.actionToProductSearch

        override fun getArguments(): Bundle {
            return Bundle().apply {
                putString("referral", this@ActionToProductSearch.referral)
                putString("categoryName", this@ActionToProductSearch.categoryName)
                putInt("categoryId", this@ActionToProductSearch.categoryId)
            }
        }
    }

    companion object {

        fun actionToQRPage(qr: Qr? = null): NavDirections = ActionToQRPage(qr)

        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null
        ): NavDirections = ActionToEditorialList(id, title, slug, tag)

        /**
         * These actions carry no arguments, so ActionOnlyNavDirections supplies an empty Bundle.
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
    }
}
