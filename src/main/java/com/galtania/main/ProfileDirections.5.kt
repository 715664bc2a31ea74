package com.galtania.main

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation directions of the profile screen. The nested action classes carry
 * follow, wishlist, feed, post and review arguments to their destinations.
 */
class ProfileDirections private constructor() {
    /**
     * As a data class, two instances with the same five values compare equal.
     */
    private data class ActionToFollow(
        val userId: Int,

        val userName: String,

        val countFollow: Int,

        val countFollowers: Int,

        val positiion: Int
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionToFollow

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so no two navigations share
                // one instance.
                val result = Bundle()
                result.putInt("userId", this.userId)
                result.putString("userName", this.userName)
                result.putInt("countFollow", this.countFollow)
                result.putInt("countFollowers", this.countFollowers)
                // The key is written exactly as the property is spelled. Renaming the property
                // alone leaves this key string unchanged.
                result.putInt("positiion", this.positiion)
                return result
            }
    }

    private data class ActionToWishlist(
        val userId: Int,

        val userName: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionToWishlist

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                result.putString("userName", this.userName)
                return result
            }
    }

    private data class ActionToFeedProfile(
        val nextId: Int = 0,

        val notLastPage: Boolean = false,

        val visiblePostItems: String? = null,

        val position: Int = 0,

        val userId: Int = 0,

        val userName: String? = null,

        val followState: Boolean = false
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionToFeedProfile

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Every argument is written, defaults included, so no key is ever missing. A
                // no-argument instance yields 0, false and null values.
                result.putInt("nextId", this.nextId)
                result.putBoolean("notLastPage", this.notLastPage)
                // putString keeps a null value under its key, so visiblePostItems is present in
                // the Bundle even when it is null.
                result.putString("visiblePostItems", this.visiblePostItems)
                result.putInt("position", this.position)
                result.putInt("userId", this.userId)
                result.putString("userName", this.userName)
                result.putBoolean("followState", this.followState)
                return result
            }
    }

    /**
     * With the default url, the Bundle still holds the url key, mapped to null.
     */
    private data class ActionToPostDetail(val url: String? = null) : NavDirections {
        override val actionId: Int
            get() = R.id.actionToPostDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }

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
        override val actionId: Int
            get() = R.id.actionToReviews

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // All fourteen keys are always written. Default construction gives false, 0 and
                // null for every one of them.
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
}
