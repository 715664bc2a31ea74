package com.galtania.fdcore

import android.os.Bundle
import androidx.navigation.NavDirections

class HomeDirections {
    /**
     * As a data class, two directions holding equal arguments compare equal and share a hash code.
     */
    private data class ActionToFilterItemV2(
        val primaryId: Int = 0,
        val selected: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToFilterItemV2

        /**
         * Builds a new Bundle on every read, so changes made to a returned Bundle never reach
         * later reads or other callers.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("primaryId", this.primaryId)
                // A null selected is still stored under its key as a null value; the key is never
                // left out.
                result.putString("selected", this.selected)
                return result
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
                val result = Bundle()
                result.putInt("userId", this.userId)
                result.putString("userName", this.userName)
                result.putInt("countFollow", this.countFollow)
                result.putInt("countFollowers", this.countFollowers)
                // The receiving side reads each value by its key string, so this key must stay
                // spelled exactly as the destination declares it, including "positiion".
                result.putInt("positiion", this.positiion)
                return result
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
                // Bundle values are looked up by key, so putting groupId before referral need not
                // follow the constructor order.
                val result = Bundle()
                result.putInt("groupId", this.groupId)
                result.putString("slug", this.slug)
                result.putString("referral", this.referral)
                return result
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
                val result = Bundle()
                result.putString("hashtag", this.hashtag)
                result.putString("brandSlug", this.brandSlug)
                result.putString("nameBrand", this.nameBrand)
                return result
            }
    }

    /**
     * isFromBrand defaults to true, so a caller that leaves it out is treated as coming from a
     * brand; the numeric fields default to 0.
     */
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
                val result = Bundle()
                result.putInt("position", this.position)
                result.putString("hashtag", this.hashtag)
                result.putString("brandSlug", this.brandSlug)
                result.putString("brandName", this.brandName)
                result.putBoolean("isFromBrand", this.isFromBrand)
                result.putInt("nextId", this.nextId)
                return result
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
                val result = Bundle()
                result.putString("categoryId", this.categoryId)
                result.putString("categoryName", this.categoryName)
                result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionToListAddress(
        val idAddress: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionToListAddress

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("idAddress", this.idAddress)
                return result
            }
    }

    private data class ActionToPointFragment(
        val pointUrl: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionToPointFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("pointUrl", this.pointUrl)
                return result
            }
    }
}
