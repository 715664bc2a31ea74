package com.galtania.main.ui.profile.feed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * navigationFeedProfile's arguments (actionToFeedProfile): where the profile's post grid left off,
 * the post tapped and whose posts these are.
 */
data class FeedFragmentArgs(
        val nextId: Int = 0,
        val notLastPage: Boolean = false,
        val visiblePostItems: String? = null,
        val position: Int = 0,
        val userId: Int = 0,
        val userName: String? = null,
        val followState: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("nextId", this.nextId)
        result.putBoolean("notLastPage", this.notLastPage)
        result.putString("visiblePostItems", this.visiblePostItems)
        result.putInt("position", this.position)
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        result.putBoolean("followState", this.followState)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedFragmentArgs {
            bundle.classLoader = FeedFragmentArgs::class.java.classLoader
            return FeedFragmentArgs(
                bundle.getInt("nextId", 0),
                bundle.getBoolean("notLastPage", false),
                bundle.getString("visiblePostItems"),
                bundle.getInt("position", 0),
                bundle.getInt("userId", 0),
                bundle.getString("userName"),
                bundle.getBoolean("followState", false)
            )
        }
    }
}
