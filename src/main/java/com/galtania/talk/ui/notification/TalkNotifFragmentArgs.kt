/*
 * Carries the three navigation arguments of the talk-notification screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys talkIdWithReply, replyId and referral. A
 * caller builds the object and passes toBundle() to navigation, and the receiving side rebuilds it
 * with fromBundle or fromSavedStateHandle. Every argument has a default, so both readers fall back
 * to 0, 0 and null for a missing key instead of failing.
 */
package com.galtania.talk.ui.notification

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both ids default to 0, so once read back a 0 cannot be told apart from an absent argument.
 */
data class TalkNotifFragmentArgs(
        val talkIdWithReply: Int = 0,
        val replyId: Int = 0,
        val referral: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("talkIdWithReply", this.talkIdWithReply)
        result.putInt("replyId", this.replyId)
        result.putString("referral", this.referral)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("talkIdWithReply", this.talkIdWithReply)
        result.set("replyId", this.replyId)
        result.set("referral", this.referral)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TalkNotifFragmentArgs {
            // This is set before any read so that values in the bundle are unparcelled with this
            // class's loader.
            bundle.setClassLoader(TalkNotifFragmentArgs::class.java.classLoader)
            val __talkIdWithReply : Int
            if (bundle.containsKey("talkIdWithReply")) {
                // Bundle.getInt yields 0 when the stored value is not an Int, so a wrong type
                // reads like the default; for example, a bundle holding only replyId=7 gives (0,
                // 7, null).
                __talkIdWithReply = bundle.getInt("talkIdWithReply")
            } else {
                __talkIdWithReply = 0
            }
            val __replyId : Int
            if (bundle.containsKey("replyId")) {
                __replyId = bundle.getInt("replyId")
            } else {
                __replyId = 0
            }
            val __referral : String?
            if (bundle.containsKey("referral")) {
                __referral = bundle.getString("referral")
            } else {
                __referral = null
            }
            return TalkNotifFragmentArgs(__talkIdWithReply, __replyId, __referral)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TalkNotifFragmentArgs {
            val __talkIdWithReply : Int?
            if (savedStateHandle.contains("talkIdWithReply")) {
                __talkIdWithReply = savedStateHandle["talkIdWithReply"]
                // A SavedStateHandle can hold an explicit null under an Int key, which the
                // non-null field cannot take, so that case throws while a missing key still falls
                // back to 0.
                if (__talkIdWithReply == null) {
                    throw IllegalArgumentException("Argument \"talkIdWithReply\" of type integer does not support null values")
                }
            } else {
                __talkIdWithReply = 0
            }
            val __replyId : Int?
            if (savedStateHandle.contains("replyId")) {
                __replyId = savedStateHandle["replyId"]
                if (__replyId == null) {
                    throw IllegalArgumentException("Argument \"replyId\" of type integer does not support null values")
                }
            } else {
                __replyId = 0
            }
            val __referral : String?
            if (savedStateHandle.contains("referral")) {
                __referral = savedStateHandle["referral"]
            } else {
                __referral = null
            }

            return TalkNotifFragmentArgs(__talkIdWithReply, __replyId, __referral)
        }
    }
}
