/*
 * Carries the feed screen's six navigation arguments and converts them between a Bundle, a
 * SavedStateHandle and a typed value. toBundle and toSavedStateHandle write each property under a
 * key equal to its name, and fromBundle and fromSavedStateHandle read those same keys back, so a
 * key renamed in one method must be renamed in all four. When a key is absent, the readers fall
 * back to the same defaults the constructor declares.
 */
package com.galtania.main.ui.discover.feed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * These defaults are repeated as literals in both readers, so a changed default must be changed in
 * three places; for example, an empty Bundle yields FeedFragmentArgs(0, null, null, null, true,
 * 0).
 */
data class FeedFragmentArgs(
    val position: Int = 0,
    val hashtag: String? = null,
    val brandSlug: String? = null,
    val brandName: String? = null,
    val isFromBrand: Boolean = true,
    val nextId: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Each key is written even when its String value is null, and reading it back gives null
        // either way, because the String defaults are also null.
        val result = Bundle()
        result.putInt("position", this.position)
        result.putString("hashtag", this.hashtag)
        result.putString("brandSlug", this.brandSlug)
        result.putString("brandName", this.brandName)
        result.putBoolean("isFromBrand", this.isFromBrand)
        result.putInt("nextId", this.nextId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Returns a new handle that holds only these six keys, not an update of any existing
        // handle.
        val result = SavedStateHandle()
        result.set("position", this.position)
        result.set("hashtag", this.hashtag)
        result.set("brandSlug", this.brandSlug)
        result.set("brandName", this.brandName)
        result.set("isFromBrand", this.isFromBrand)
        result.set("nextId", this.nextId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedFragmentArgs {
            // Sets the class loader on the caller's own Bundle before any value is read, so the
            // passed object is changed as a side effect.
            bundle.setClassLoader(FeedFragmentArgs::class.java.classLoader)
            val __position : Int
            // containsKey separates an absent key from a stored one; getInt alone returns 0 for a
            // missing key, which could not be told apart from a stored 0.
            if (bundle.containsKey("position")) {
                __position = bundle.getInt("position")
            } else {
                __position = 0
            }
            val __hashtag : String?
            if (bundle.containsKey("hashtag")) {
                __hashtag = bundle.getString("hashtag")
            } else {
                __hashtag = null
            }
            val __brandSlug : String?
            if (bundle.containsKey("brandSlug")) {
                __brandSlug = bundle.getString("brandSlug")
            } else {
                __brandSlug = null
            }
            val __brandName : String?
            if (bundle.containsKey("brandName")) {
                __brandName = bundle.getString("brandName")
            } else {
                __brandName = null
            }
            val __isFromBrand : Boolean
            // isFromBrand is the only property whose fallback is true, so a Bundle without this
            // key reads as true while a stored false is kept.
            if (bundle.containsKey("isFromBrand")) {
                __isFromBrand = bundle.getBoolean("isFromBrand")
            } else {
                __isFromBrand = true
            }
            val __nextId : Int
            if (bundle.containsKey("nextId")) {
                __nextId = bundle.getInt("nextId")
            } else {
                __nextId = 0
            }
            return FeedFragmentArgs(
                __position,
                __hashtag,
                __brandSlug,
                __brandName,
                __isFromBrand,
                __nextId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedFragmentArgs {
            // Primitive properties are read as nullable types so that a key that is present but
            // holds null can be rejected with IllegalArgumentException instead of silently
            // becoming 0 or true.
            val __position : Int?
            if (savedStateHandle.contains("position")) {
                __position = savedStateHandle["position"]
                if (__position == null) {
                    throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
                }
            } else {
                __position = 0
            }
            val __hashtag : String?
            if (savedStateHandle.contains("hashtag")) {
                // String properties accept a stored null without error, matching their nullable
                // type.
                __hashtag = savedStateHandle["hashtag"]
            } else {
                __hashtag = null
            }
            val __brandSlug : String?
            if (savedStateHandle.contains("brandSlug")) {
                __brandSlug = savedStateHandle["brandSlug"]
            } else {
                __brandSlug = null
            }
            val __brandName : String?
            if (savedStateHandle.contains("brandName")) {
                __brandName = savedStateHandle["brandName"]
            } else {
                __brandName = null
            }
            val __isFromBrand : Boolean?
            if (savedStateHandle.contains("isFromBrand")) {
                __isFromBrand = savedStateHandle["isFromBrand"]
                if (__isFromBrand == null) {
                    throw IllegalArgumentException("Argument \"isFromBrand\" of type boolean does not support null values")
                }
            } else {
                // This fallback must stay in step with the true used in fromBundle and in the
                // constructor.
                __isFromBrand = true
            }
            val __nextId : Int?
            if (savedStateHandle.contains("nextId")) {
                __nextId = savedStateHandle["nextId"]
                if (__nextId == null) {
                    throw IllegalArgumentException("Argument \"nextId\" of type integer does not support null values")
                }
            } else {
                __nextId = 0
            }
            return FeedFragmentArgs(
                __position,
                __hashtag,
                __brandSlug,
                __brandName,
                __isFromBrand,
                __nextId
            )
        }
    }
}
