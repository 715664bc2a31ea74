/*
 * Holds the topic-add screen's navigation arguments (an optional topic, an optional group and a
 * group id) and converts them to and from a Bundle under the keys "topic", "group" and "groupId".
 * Each object argument is written as Parcelable or Serializable, according to a run-time
 * reflection check on its class, and is read back with a plain get and cast. On reading, absent
 * keys give null, null and 0, the constructor defaults, so callers may pass any subset.
 */
package com.galtania.talk.ui.topic.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Topic
import java.io.Serializable

data class TopicAddFragmentArgs(
    val topic: Topic? = null,
    val group: Group? = null,
    val groupId: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable branch wins when Topic implements both interfaces; with neither, "topic"
        // is simply omitted from the bundle.
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
            result.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
            result.putSerializable("topic", this.topic as Serializable?)
        }
        // Group gets its own independent check, so topic and group may be stored through different
        // interfaces.
        if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
            result.putParcelable("group", this.group as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
            result.putSerializable("group", this.group as Serializable?)
        }
        result.putInt("groupId", this.groupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicAddFragmentArgs {
            // The class loader is set before any get call so unparceling can resolve Topic and
            // Group.
            bundle.classLoader = TopicAddFragmentArgs::class.java.classLoader
            val __topic: Topic?
            if (bundle.containsKey("topic")) {
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java) ||
                        Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    // The cast works for either storage form because get returns the object as it
                    // was stored.
                    __topic = bundle.get("topic") as Topic?
                } else {
                    // Thrown only when the key is present but the type implements neither
                    // interface, so such a bundle is rejected rather than silently ignored.
                    throw UnsupportedOperationException(Topic::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __topic = null
            }

            val __group : Group?
            if (bundle.containsKey("group")) {
                // Same rules as for topic; a missing "group" key leaves it null without checking
                // the type at all.
                if (Parcelable::class.java.isAssignableFrom(Group::class.java) ||
                    Serializable::class.java.isAssignableFrom(Group::class.java)) {
                    __group= bundle.get("group") as Group?
                } else {
                    throw UnsupportedOperationException(Group::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __group = null
            }

            val __groupId : Int
            // groupId is read on its own and is not taken from group; for example, a bundle
            // holding only "group" still gives groupId 0.
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getInt("groupId")
            } else {
                __groupId = 0
            }
            return TopicAddFragmentArgs(__topic, __group, __groupId)
        }
    }
}
