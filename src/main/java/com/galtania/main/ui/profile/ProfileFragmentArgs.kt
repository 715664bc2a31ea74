/*
 * Carries the profile screen's three navigation arguments and converts them to and from a Bundle
 * and a SavedStateHandle. The same three keys (userId, userName and referral) are written by
 * toBundle and toSavedStateHandle and read back by fromBundle and fromSavedStateHandle, so
 * renaming one means changing all four. Both readers fall back to the constructor defaults when a
 * key is absent, so an empty source gives userId 0 and both strings null.
 */
package com.galtania.main.ui.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileFragmentArgs(
    val userId: Int = 0,
    val userName: String? = null,
    val referral: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        result.putString("referral", this.referral)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userId", this.userId)
        result.set("userName", this.userName)
        result.set("referral", this.referral)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            val __userId: Int
            // Checks the key explicitly so that a missing userId maps to the declared default of
            // 0.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getInt("userId")
            } else {
                __userId = 0
            }
            val __userName: String?
            if (bundle.containsKey("userName")) {
                __userName = bundle.getString("userName")
            } else {
                __userName = null
            }
            val __referral: String?
            if (bundle.containsKey("referral")) {
                __referral = bundle.getString("referral")
            } else {
                __referral = null
            }
            return ProfileFragmentArgs(__userId, __userName, __referral)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFragmentArgs {
            // This is nullable because a SavedStateHandle can hold a null under a key that is
            // present, and the non-null userId field cannot take that value.
            val __userId : Int?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                // A present but null userId throws instead of falling back to 0. Only an absent
                // key gives 0: a handle with no userId entry yields ProfileFragmentArgs(0, null,
                // null).
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
                }
            } else {
                __userId = 0
            }

            val __userName : String?
            if (savedStateHandle.contains("userName")) {
                // The string arguments accept a stored null as it is.
                __userName = savedStateHandle["userName"]
            } else {
                __userName = null
            }

            val __referral : String?
            if (savedStateHandle.contains("referral")) {
                __referral = savedStateHandle["referral"]
            } else {
                __referral = null
            }

            return ProfileFragmentArgs(__userId, __userName, __referral)
        }
    }
}
