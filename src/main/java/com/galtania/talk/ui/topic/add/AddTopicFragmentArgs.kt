/*
 * Carries the arguments for opening the add-topic screen (an optional Topic, an optional Group and
 * a group id) and converts them to and from a Bundle or a SavedStateHandle. Writers and readers
 * use the same keys "topic", "group" and "groupId", so a key renamed in one must be renamed in its
 * counterpart. Topic and Group are stored by checking at run time whether their classes implement
 * Parcelable, which is tried first, or Serializable. Reading throws if a key is present but its
 * class implements neither, and missing keys fall back to the constructor defaults.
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
 * Every field has a default, so a caller may pass only the fields it needs; groupId 0 is also what
 * both readers produce when the key is absent.
 */
data class AddTopicFragmentArgs(
    val topic: Topic? = null,
    val group: Group? = null,
    val groupId:Int = 0
) : NavArgs {
    /**
     * Each cast runs only in the branch whose reflective check matched, so the target type is one
     * Topic or Group actually implements; if neither check matches, the key is left out entirely.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
            // A null topic is still written under its key, so fromBundle finds the key and reads
            // back null rather than skipping it.
            result.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
            result.putSerializable("topic", this.topic as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
            result.putParcelable("group", this.group as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
            result.putSerializable("group", this.group as Serializable?)
        }
        // groupId is always written, so a round trip keeps it even when it equals the default 0.
        result.putInt("groupId", this.groupId)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can rebuild the same values from the
     * result.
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
        result.set("groupId", this.groupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddTopicFragmentArgs {
            // Bundle needs the app's class loader to rebuild custom Parcelable or Serializable
            // values such as Topic and Group when get() unpacks them.
            bundle.classLoader = AddTopicFragmentArgs::class.java.classLoader
            val __topic : Topic?
            if (bundle.containsKey("topic")) {
                // The type check runs only when the key exists, so a bundle without "topic" never
                // reaches the throw and simply yields null.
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
            // Example: a Bundle holding only "groupId" = 7 gives AddTopicFragmentArgs(null, null,
            // 7); an empty Bundle gives (null, null, 0).
            val groupId = if (bundle.containsKey("groupId")) bundle.getInt("groupId") else 0
            return AddTopicFragmentArgs(__topic, __group, groupId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddTopicFragmentArgs {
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
            val groupId : Int?
            if (savedStateHandle.contains("groupId")) {
                groupId = savedStateHandle.get<Int?>("groupId")
                // Unlike fromBundle, a key that is present with a null value is rejected here
                // instead of becoming 0, because groupId is a non-null Int.
                if (groupId == null) {
                    throw IllegalArgumentException("Argument \"groupId\" of type integer does not support null values")
                }
            } else {
                groupId = 0
            }
            return AddTopicFragmentArgs(__topic, __group, groupId)
        }
    }
}
