package com.galtania.main.ui.profile.wishlist

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The wishlist owner passed by actionToWishlist (navigationWishlist's userId and userName).
 */
data class WishlistFragmentArgs(
        val userId: Int,
        val userName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WishlistFragmentArgs {
            bundle.classLoader = WishlistFragmentArgs::class.java.classLoader
            require(bundle.containsKey("userId")) { "Required argument \"userId\" is missing and does not have an android:defaultValue" }
            val userName = requireNotNull(bundle.getString("userName")) { "Argument \"userName\" is marked as non-null but was passed a null value." }
            return WishlistFragmentArgs(bundle.getInt("userId"), userName)
        }
    }
}
