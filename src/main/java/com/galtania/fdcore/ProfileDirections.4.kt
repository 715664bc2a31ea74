package com.galtania.fdcore

import android.os.Bundle
import androidx.navigation.NavDirections

// Private navigation directions, each carrying the arguments for one profile destination.
object ProfileDirections {

    /**
     * As data classes, two directions built with equal arguments compare equal.
     */
    private data class ActionToFilterItemV2(
        val primaryId: Int = 0,
        val selected: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToFilterItemV2

        /**
         * A new Bundle is built on every read, so edits to one returned Bundle never carry over to
         * the next read.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("primaryId", primaryId)
                // A null selected is still stored under its key as a null value rather than left
                // out.
                putString("selected", selected)
            }
    }

    private data class ActionToFollow(
        val userId: Int,
        val userName: String,
        val countFollow: Int,
        val countFollowers: Int,
        val positiion: Int
    ) : NavDirections {
        override val actionId: Int = R.id.actionToFollow

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("userId", userId)
                putString("userName", userName)
                putInt("countFollow", countFollow)
                putInt("countFollowers", countFollowers)
                // Keys are string literals, so renaming a property leaves its key unchanged; each
                // key has to match the name the destination reads.
                putInt("positiion", positiion)
            }
    }

    private data class ActionToGroupDetail(
        val referral: String,
        val groupId: Int = 0,
        val slug: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToGroupDetail

        override val arguments: Bundle
            get() = Bundle().apply {
                // The put order differs from the constructor order, which does not matter because
                // Bundle entries are looked up by key.
                putInt("groupId", groupId)
                putString("slug", slug)
                putString("referral", referral)
            }
    }

    private data class ActionToHashtagGrid(
        val hashtag: String? = null,
        val brandSlug: String? = null,
        val nameBrand: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToHashtagGrid

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("hashtag", hashtag)
                putString("brandSlug", brandSlug)
                putString("nameBrand", nameBrand)
            }
    }

    private data class ActionToHashtagList(
        val position: Int = 0,
        val hashtag: String? = null,
        val brandSlug: String? = null,
        val brandName: String? = null,
        val isFromBrand: Boolean = true,
        val nextId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionToHashtagList

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("position", position)
                putString("hashtag", hashtag)
                putString("brandSlug", brandSlug)
                putString("brandName", brandName)
                // isFromBrand defaults to true, so a caller passing only a hashtag still sends
                // true.
                putBoolean("isFromBrand", isFromBrand)
                putInt("nextId", nextId)
            }
    }

    private data class ActionToIntroVote(
        val categoryId: String,
        val categoryName: String,
        val referral: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionToIntroVote

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("categoryId", categoryId)
                putString("categoryName", categoryName)
                putString("referral", referral)
            }
    }

    private data class ActionToListAddress(val idAddress: Int = 0) : NavDirections {
        override val actionId: Int = R.id.actionToListAddress

        override val arguments: Bundle
            get() = Bundle().apply { putInt("idAddress", idAddress) }
    }

    private data class ActionToPointFragment(val pointUrl: String) : NavDirections {
        override val actionId: Int = R.id.actionToPointFragment

        override val arguments: Bundle
            get() = Bundle().apply { putString("pointUrl", pointUrl) }
    }
}
