package com.galtania.fdcore

import android.os.Bundle
import androidx.navigation.NavDirections

// Navigation direction classes for the filter, follow, group, hashtag, vote and address
// screens, each of which carries its arguments into a Bundle.
class DiscoverDirections private constructor() {
    /**
     * Two instances with equal fields compare equal, as for any data class.
     */
    private data class ActionToFilterItemV2(
        val primaryId: Int = 0,
        val selected: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToFilterItemV2

        /**
         * A new Bundle is built on every read, so edits to a returned Bundle never change these
         * fields.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("primaryId", primaryId)
                // A null selected is still stored under its key, so the key is present even when
                // no value is.
                bundle.putString("selected", selected)
                return bundle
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
            get() {
                val bundle = Bundle()
                bundle.putInt("userId", userId)
                bundle.putString("userName", userName)
                bundle.putInt("countFollow", countFollow)
                bundle.putInt("countFollowers", countFollowers)
                // The receiver reads each value back by this exact key spelling, so renaming the
                // key on one side alone breaks that lookup.
                bundle.putInt("positiion", positiion)
                return bundle
            }
    }

    private data class ActionToGroupDetail(
        val referral: String,
        val groupId: Int = 0,
        val slug: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToGroupDetail

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("groupId", groupId)
                bundle.putString("slug", slug)
                // referral has no default, so every caller must supply it, while groupId and slug
                // may be omitted.
                bundle.putString("referral", referral)
                return bundle
            }
    }

    private data class ActionToHashtagGrid(
        val hashtag: String? = null,
        val brandSlug: String? = null,
        val nameBrand: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToHashtagGrid

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("hashtag", hashtag)
                bundle.putString("brandSlug", brandSlug)
                bundle.putString("nameBrand", nameBrand)
                return bundle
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
            get() {
                val bundle = Bundle()
                bundle.putInt("position", position)
                bundle.putString("hashtag", hashtag)
                bundle.putString("brandSlug", brandSlug)
                bundle.putString("brandName", brandName)
                // isFromBrand defaults to true, so leaving it out sends true, not false.
                bundle.putBoolean("isFromBrand", isFromBrand)
                bundle.putInt("nextId", nextId)
                return bundle
            }
    }

    private data class ActionToIntroVote(
        val categoryId: String,
        val categoryName: String,
        val referral: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionToIntroVote

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // categoryId is a String here, so the receiver must read it with getString rather
                // than getInt.
                bundle.putString("categoryId", categoryId)
                bundle.putString("categoryName", categoryName)
                bundle.putString("referral", referral)
                return bundle
            }
    }

    private data class ActionToListAddress(
        val idAddress: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionToListAddress

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("idAddress", idAddress)
                return bundle
            }
    }
}
