package com.galtania.main

import android.os.Bundle
import androidx.navigation.NavDirections

// Private navigation direction holders for the feed screens, each carrying its arguments
// into a Bundle and exposing its action id.
class FeedDirections {
    /**
     * Every argument has a default, so this direction can be built empty. Unset ints then arrive
     * as 0, booleans as false and strings as null.
     */
    private data class ActionToFeedProfile(
        val nextId: Int = 0,
        val notLastPage: Boolean = false,
        val visiblePostItems: String? = null,
        val position: Int = 0,
        val userId: Int = 0,
        val userName: String? = null,
        val followState: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.actionToFeedProfile

        /**
         * A new Bundle is built on every read, so changes made to a returned Bundle never reach
         * this object or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("nextId", this.nextId)
                result.putBoolean("notLastPage", this.notLastPage)
                // A null string is still stored under its key, so the receiver finds the key
                // present with a null value rather than missing.
                result.putString("visiblePostItems", this.visiblePostItems)
                result.putInt("position", this.position)
                result.putInt("userId", this.userId)
                result.putString("userName", this.userName)
                result.putBoolean("followState", this.followState)
                return result
            }
    }

    /**
     * Nothing here has a default, so every value must be supplied, and userName cannot be null.
     */
    private data class ActionToFollow(
        val userId: Int,
        val userName: String,
        val countFollow: Int,
        val countFollowers: Int,
        val positiion: Int
    ) : NavDirections {
        override val actionId = R.id.actionToFollow

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                result.putString("userName", this.userName)
                result.putInt("countFollow", this.countFollow)
                result.putInt("countFollowers", this.countFollowers)
                // The key keeps the property's spelling exactly. The receiving destination must
                // read this same string, so renaming only one side loses the value.
                result.putInt("positiion", this.positiion)
                return result
            }
    }

    private data class ActionToWishlist(
        val userId: Int,
        val userName: String
    ) : NavDirections {
        override val actionId = R.id.actionToWishlist

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                result.putString("userName", this.userName)
                return result
            }
    }

    /**
     * As a data class, two instances holding equal arguments compare equal and share a hash code.
     */
    private data class ActionToReviews(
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
    ) : NavDirections {
        override val actionId = R.id.actionToReviews

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hasHairType", this.hasHairType)
                result.putBoolean("hasSkinType", this.hasSkinType)
                result.putBoolean("selection", this.selection)
                result.putInt("productId", this.productId)
                result.putInt("page", this.page)
                result.putInt("limit", this.limit)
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
    }

    private data class ActionToPostDetail(
        val url: String? = null
    ) : NavDirections {
        override val actionId = R.id.actionToPostDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }
}
