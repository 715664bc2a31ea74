/*
 * Holds the arguments of the video-detail screen, where referral is required and id and link are
 * optional, and moves them in and out of a Bundle or a SavedStateHandle. Unlike the optional
 * fields, referral has no default: both readers throw IllegalArgumentException when its key is
 * absent or maps to null, so a sender must always supply it. The writers emit all three keys, so
 * anything produced by toBundle or toSavedStateHandle reads back without error.
 */
package com.galtania.video.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * referral comes first in the constructor even though the writers put it last, so callers passing
 * positional arguments must follow this order.
 */
data class VideoDetailFragmentArgs(
        val referral: String,
        val id: String? = null,
        val link: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("link", this.link)
        result.putString("referral", this.referral)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        result.set("link", this.link)
        result.set("referral", this.referral)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoDetailFragmentArgs {
            bundle.setClassLoader(VideoDetailFragmentArgs::class.java.classLoader)
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
            } else {
                __id = null
            }
            val __link : String?
            if (bundle.containsKey("link")) {
                __link = bundle.getString("link")
            } else {
                __link = null
            }
                        val __referral : String?
            if (bundle.containsKey("referral")) {
                __referral = bundle.getString("referral")
                if (__referral == null) {
                    // A present key with a null value is rejected separately from a missing key,
                    // so the message shows which case happened; for example, a bundle with id="5"
                    // and no referral fails in the else branch below.
                    throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            }
            return VideoDetailFragmentArgs(__referral, __id, __link)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoDetailFragmentArgs {
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
            } else {
                __id = null
            }
            val __link : String?
            if (savedStateHandle.contains("link")) {
                __link = savedStateHandle["link"]
            } else {
                __link = null
            }
                        val __referral : String?
            if (savedStateHandle.contains("referral")) {
                __referral = savedStateHandle["referral"]
                if (__referral == null) {
                    throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            }

            // Positional order here is referral, id, link to match the constructor, not the order
            // in which the keys were read.
            return VideoDetailFragmentArgs(__referral, __id, __link)
        }
    }
}
