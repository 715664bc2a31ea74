/*
 * Carries the five values the follow detail screen needs and turns them into, and back from, a
 * Bundle or a SavedStateHandle. Both directions use the same string keys. toBundle followed by
 * fromBundle gives an equal object, and the same holds for the handle pair. Each reader requires
 * all five keys and throws IllegalArgumentException if one is absent or holds null, so a caller
 * gets either a complete object or an exception.
 */
package com.galtania.main.ui.profile.follow

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FollowPageDetailFragmentArgs(
    val userId: Int,
    val userName: String,
    val countFollow: Int,
    val countFollowers: Int,
    val positiion: Int
) : NavArgs {
    /**
     * The keys here must stay identical to those read in fromBundle. If one side is renamed alone,
     * reading fails with a missing-argument exception.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        result.putInt("countFollow", this.countFollow)
        result.putInt("countFollowers", this.countFollowers)
        result.putInt("positiion", this.positiion)
        return result
    }

    /**
     * Writes the same keys as toBundle. The Int values are stored boxed, which
     * fromSavedStateHandle reads back as nullable Int.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userId", this.userId)
        result.set("userName", this.userName)
        result.set("countFollow", this.countFollow)
        result.set("countFollowers", this.countFollowers)
        result.set("positiion", this.positiion)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowPageDetailFragmentArgs {
            // Sets the class loader so that entries are unparcelled with this class's loader
            // before any value is read.
            bundle.setClassLoader(FollowPageDetailFragmentArgs::class.java.getClassLoader())
            val __userId : Int
            // The containsKey check is needed because getInt returns 0 for an absent key. Without
            // it, a bundle with no "userId" would silently produce userId 0.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getInt("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __userName : String?
            if (bundle.containsKey("userName")) {
                __userName = bundle.getString("userName")
                // getString returns null when the key is present but was stored as null. That is
                // rejected because userName is non-null in this class.
                if (__userName == null) {
                    throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            val __countFollow : Int
            if (bundle.containsKey("countFollow")) {
                // Same rule for each count: a missing count throws rather than becoming 0.
                __countFollow = bundle.getInt("countFollow")
            } else {
                throw IllegalArgumentException("Required argument \"countFollow\" is missing and does not have an android:defaultValue")
            }
            val __countFollowers : Int
            if (bundle.containsKey("countFollowers")) {
                __countFollowers = bundle.getInt("countFollowers")
            } else {
                throw IllegalArgumentException("Required argument \"countFollowers\" is missing and does not have an android:defaultValue")
            }
            val __positiion : Int
            if (bundle.containsKey("positiion")) {
                // positiion is also required, so no default starting tab is assumed.
                __positiion = bundle.getInt("positiion")
            } else {
                throw IllegalArgumentException("Required argument \"positiion\" is missing and does not have an android:defaultValue")
            }
            // All five values have passed their checks by this point.
            return FollowPageDetailFragmentArgs(__userId, __userName, __countFollow, __countFollowers,
                    __positiion)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FollowPageDetailFragmentArgs {
            val __userId : Int?
            if (savedStateHandle.contains("userId")) {
                // The indexed get returns null when the key was stored with a null value. The null
                // check that follows turns that into an exception.
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __userName : String?
            if (savedStateHandle.contains("userName")) {
                // Rejects a null userName for the same reason as in fromBundle: the field is
                // non-null.
                __userName = savedStateHandle["userName"]
                if (__userName == null) {
                    throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            val __countFollow : Int?
            if (savedStateHandle.contains("countFollow")) {
                // Like userId, an integer count stored as null is rejected, not read as 0.
                __countFollow = savedStateHandle["countFollow"]
                if (__countFollow == null) {
                    throw IllegalArgumentException("Argument \"countFollow\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"countFollow\" is missing and does not have an android:defaultValue")
            }
            val __countFollowers : Int?
            if (savedStateHandle.contains("countFollowers")) {
                __countFollowers = savedStateHandle["countFollowers"]
                if (__countFollowers == null) {
                    throw IllegalArgumentException("Argument \"countFollowers\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"countFollowers\" is missing and does not have an android:defaultValue")
            }
            val __positiion : Int?
            if (savedStateHandle.contains("positiion")) {
                // The last required value. A handle missing only positiion still fails here.
                __positiion = savedStateHandle["positiion"]
                if (__positiion == null) {
                    throw IllegalArgumentException("Argument \"positiion\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"positiion\" is missing and does not have an android:defaultValue")
            }
            // The nullable Int locals are smart-cast to Int here, because each earlier branch
            // either assigned a non-null value or threw.
            return FollowPageDetailFragmentArgs(__userId, __userName, __countFollow, __countFollowers,
                    __positiion)
        }
    }
}
