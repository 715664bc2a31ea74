/*
 * Carries the arguments for the topic form screen (an optional Topic and Group, an isEdit flag and
 * an optional title) and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "topic", "group", "isEdit" and "titleTopic". Topic and Group are stored by checking at run time
 * whether their classes implement Parcelable, which is preferred, or Serializable, and are read
 * back with a cast to Topic or Group. Each reader treats a missing key as the constructor default
 * (null, null, false, null). Writer and reader pairs must share identical keys for a round trip to
 * restore every field.
 */
package com.galtania.talk.ui.topic.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Topic
import java.io.Serializable

/**
 * The defaults false and null are repeated in both readers, so changing one here means changing it
 * in fromBundle and fromSavedStateHandle as well.
 */
data class FormAddTopicFragmentArgs(
    val topic: Topic? = null,
    val group: Group? = null,
    val isEdit: Boolean = false,
    val titleTopic:String? = null
) : NavArgs {
    /**
     * Each cast runs only in the branch whose reflective check matched, so the target type is one
     * Topic or Group implements; if neither matches, that key is not written at all.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
            result.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
            result.putSerializable("topic", this.topic as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
            result.putParcelable("group", this.group as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
            result.putSerializable("group", this.group as Serializable?)
        }
        // isEdit and titleTopic are always written, so a null titleTopic is stored under its key
        // and read back as null.
        result.putBoolean("isEdit", this.isEdit)
        result.putString("titleTopic", this.titleTopic)
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable order as toBundle so that
     * fromSavedStateHandle reads the result back symmetrically.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
            result.set("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
            result.set("topic", this.topic as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
            result.set("group", this.group as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
            result.set("group", this.group as Serializable?)
        }
        result.set("isEdit", this.isEdit)
        result.set("titleTopic", this.titleTopic)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FormAddTopicFragmentArgs {
            // Bundle needs the app's class loader to rebuild custom Parcelable or Serializable
            // values such as Topic and Group when get() unpacks them.
            bundle.classLoader = FormAddTopicFragmentArgs::class.java.classLoader
            val __topic : Topic?
            if (bundle.containsKey("topic")) {
                // Only checked when the key exists; a present key whose class implements neither
                // interface throws instead of silently yielding null.
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java) ||
                    Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    __topic = bundle.get("topic") as Topic?
                } else {
                    throw UnsupportedOperationException(Topic::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __topic  = null
            }
            val __group : Group?
            if (bundle.containsKey("group")) {
                if (Parcelable::class.java.isAssignableFrom(Group::class.java) ||
                    Serializable::class.java.isAssignableFrom(Group::class.java)) {
                    __group = bundle.get("group") as Group?
                } else {
                    throw UnsupportedOperationException(Group::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __group  = null
            }
            // Example: a Bundle with only "isEdit" = true and "titleTopic" = "News" gives
            // FormAddTopicFragmentArgs(null, null, true, "News"); an empty Bundle gives (null,
            // null, false, null).
            val isEdit = if (bundle.containsKey("isEdit")) bundle.getBoolean("isEdit") else false
            val titleTopic = if (bundle.containsKey("titleTopic")) bundle.getString("titleTopic") else null
            return FormAddTopicFragmentArgs(__topic, __group, isEdit,titleTopic)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FormAddTopicFragmentArgs {
            val __topic : Topic?
            if (savedStateHandle.contains("topic")) {
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java) ||
                    Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    __topic = savedStateHandle.get<Topic?>("topic")
                } else {
                    throw UnsupportedOperationException(Topic::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __topic  = null
            }
            val __group : Group?
            if (savedStateHandle.contains("group")) {
                if (Parcelable::class.java.isAssignableFrom(Group::class.java) ||
                    Serializable::class.java.isAssignableFrom(Group::class.java)) {
                    __group = savedStateHandle.get<Group?>("group")
                } else {
                    throw UnsupportedOperationException(Group::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __group  = null
            }
            val isEdit : Boolean?
            if (savedStateHandle.contains("isEdit")) {
                isEdit = savedStateHandle.get<Boolean?>("isEdit")
                // isEdit is a non-null Boolean, so a stored null is an error here rather than
                // falling back to false as the missing-key case does.
                if (isEdit == null) {
                    throw IllegalArgumentException("Argument \"isEdit\" of type boolean does not support null values")
                }
            } else {
                isEdit = false
            }
            // titleTopic is nullable, so unlike isEdit a stored null is returned as is without any
            // check.
            val titleTopic =  if (savedStateHandle.contains("titleTopic")) savedStateHandle.get<String?>("titleTopic") else null

            // Arguments are positional, so this order must match the constructor's parameter
            // order.
            return FormAddTopicFragmentArgs(__topic, __group, isEdit,titleTopic)
        }
    }
}
