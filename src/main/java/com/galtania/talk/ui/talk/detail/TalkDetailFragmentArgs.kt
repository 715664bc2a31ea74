/*
 * Carries an optional Talk and a referral string as navigation arguments, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "talk" and "referral". The write methods
 * choose Parcelable or Serializable storage by checking Talk's class at runtime. The read methods
 * rebuild the pair and leave any absent key as null.
 */
package com.galtania.talk.ui.talk.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtania.domain.fdtalk.model.Talk
import java.io.Serializable

data class TalkDetailFragmentArgs(
    val talk: Talk? = null,
    val referral: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on Talk's class, not on the value, so a null talk is still written under
        // "talk". If Talk is neither type, nothing is written for "talk".
        if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
            result.putParcelable("talk", this.talk as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
            result.putSerializable("talk", this.talk as Serializable?)
        }

        // referral is always written, even when null, so the reader finds the key and gets null
        // back.
        result.putString("referral", this.referral)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
            result["talk"] = this.talk as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
            result["talk"] = this.talk as Serializable?
        }

        result["referral"] = this.referral
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TalkDetailFragmentArgs {
            // Setting this class loader lets the Bundle unmarshal Talk's classes when the untyped
            // get below reads the value.
            bundle.classLoader = TalkDetailFragmentArgs::class.java.classLoader
            val __talk: Talk?
            if (bundle.containsKey("talk")) {
                // This is only reached when the key exists. A Talk that is neither Parcelable nor
                // Serializable could not have been stored, so reading fails with this exception
                // instead of a bad cast.
                if (!Parcelable::class.java.isAssignableFrom(Talk::class.java) && !Serializable::class.java.isAssignableFrom(
                        Talk::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Talk::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // An untyped get reads either storage form, and the cast to Talk? lets a stored
                // null through.
                __talk = bundle.get("talk") as Talk?
            } else {
                __talk = null
            }

            val __referral: String?
            __referral = if (bundle.containsKey("referral")) {
                bundle.getString("referral")
            } else {
                null
            }

            return TalkDetailFragmentArgs(__talk, __referral)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TalkDetailFragmentArgs {
            val __talk: Talk?
            if (savedStateHandle.contains("talk")) {
                if (!Parcelable::class.java.isAssignableFrom(Talk::class.java) && !Serializable::class.java.isAssignableFrom(
                        Talk::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Talk::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // This follows the same rule as fromBundle, and the handle returns whatever was
                // stored, including null.
                __talk = savedStateHandle.get<Talk?>("talk")
            } else {
                __talk = null
            }

            val __referral: String?
            __referral = if (savedStateHandle.contains("referral")) {
                savedStateHandle.get<String?>("referral")
            } else {
                null
            }

            return TalkDetailFragmentArgs(__talk, __referral)
        }
    }
}
