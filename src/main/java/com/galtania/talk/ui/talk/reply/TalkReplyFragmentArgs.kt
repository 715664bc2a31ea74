/*
 * Holds the talk reply screen's navigation arguments and converts them to and from an Android
 * Bundle. toBundle writes each field under its own key, and fromBundle reads the same keys back.
 * For any absent key, fromBundle uses the constructor default: null, false or 0. The talk value is
 * stored as Parcelable or Serializable, depending on which interface a run-time reflection check
 * finds on Talk.
 */
package com.galtania.talk.ui.talk.reply

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galtania.domain.fdtalk.model.Talk
import java.io.Serializable

data class TalkReplyFragmentArgs(
    val talk: Talk? = null,
    val isEdit: Boolean = false,
    val talkId: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable; if Talk implements neither, no "talk" key is written and fromBundle later
        // returns null for it.
        if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
            result.putParcelable("talk", this.talk as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
            result.putSerializable("talk", this.talk as Serializable?)
        }
        result.putBoolean("isEdit", this.isEdit)
        result.putInt("talkId", this.talkId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TalkReplyFragmentArgs {
            // Setting the class loader lets the bundle resolve the app's Talk class when it
            // unparcels the stored object.
            bundle.classLoader = TalkReplyFragmentArgs::class.java.classLoader
            val __talk : Talk?
            if (bundle.containsKey("talk")) {
                if (Parcelable::class.java.isAssignableFrom(Talk::class.java) ||
                    Serializable::class.java.isAssignableFrom(Talk::class.java)) {
                    // bundle.get returns whatever object was put under the key, so one cast covers
                    // both storage forms; a stored null stays null.
                    __talk = bundle.get("talk") as Talk?
                } else {
                    // Reached only when the key exists but Talk implements neither interface.
                    throw UnsupportedOperationException(Talk::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __talk = null
            }
            val __isEdit : Boolean
            // Missing keys fall back to the constructor defaults, so an empty bundle gives
            // TalkReplyFragmentArgs(null, false, 0).
            if (bundle.containsKey("isEdit")) {
                __isEdit = bundle.getBoolean("isEdit")
            } else {
                __isEdit = false
            }
            val __talkId : Int
            if (bundle.containsKey("talkId")) {
                __talkId = bundle.getInt("talkId")
            } else {
                __talkId = 0
            }
            return TalkReplyFragmentArgs(__talk, __isEdit, __talkId)
        }
    }
}
