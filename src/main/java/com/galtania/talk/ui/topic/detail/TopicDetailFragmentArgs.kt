/*
 * Holds the six navigation arguments for the topic detail screen and converts them to and from a
 * Bundle or a SavedStateHandle, using the same string keys in both. toBundle and
 * toSavedStateHandle write the arguments. The companion's fromBundle and fromSavedStateHandle read
 * them back and use the constructor defaults for any key that is missing. The topic value is
 * stored as Parcelable or as Serializable, depending on which interface Topic's class implements,
 * checked at runtime through reflection.
 */
package com.galtania.talk.ui.topic.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtania.domain.fdtalk.model.Topic
import java.io.Serializable

/**
 * The readers use these defaults (0 for the Ints, null for the rest) when a key is absent, so
 * reading an empty Bundle gives the same result as TopicDetailFragmentArgs().
 */
data class TopicDetailFragmentArgs(
    val topicId: Int = 0,
    val groupTitle: String? = null,
    val slug: String? = null,
    val detailType: Int = 0,
    val topic: Topic? = null,
    val referral: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val __resultBundle = Bundle()
        __resultBundle.putInt("topicId", this.topicId)
        __resultBundle.putString("groupTitle", this.groupTitle)
        __resultBundle.putString("slug", this.slug)
        __resultBundle.putInt("detailType", this.detailType)
        // Parcelable is checked first, so a Topic that implemented both interfaces would be stored
        // with putParcelable; if Topic implements neither, no topic key is written and fromBundle
        // reads topic back as null.
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
            __resultBundle.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
            __resultBundle.putSerializable("topic", this.topic as Serializable?)
        }
        __resultBundle.putString("referral", this.referral)
        return __resultBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __resultSavedStateHandle = SavedStateHandle()
        __resultSavedStateHandle["topicId"] = this.topicId
        __resultSavedStateHandle["groupTitle"] = this.groupTitle
        __resultSavedStateHandle["slug"] = this.slug
        __resultSavedStateHandle["detailType"] = this.detailType
        // Same interface check as toBundle; when both checks fail, the topic key is left out of
        // the handle.
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
            __resultSavedStateHandle["topic"] = this.topic as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
            __resultSavedStateHandle["topic"] = this.topic as Serializable?
        }
        __resultSavedStateHandle["referral"] = this.referral
        return __resultSavedStateHandle
    }

    companion object {
        /**
         * Reads each key on its own, so a Bundle holding only topicId = 42 yields
         * TopicDetailFragmentArgs(42, null, null, 0, null, null).
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicDetailFragmentArgs {
            // Setting the class loader lets the Bundle find this app's classes, such as Topic,
            // when it unparcels a stored value.
            bundle.classLoader = TopicDetailFragmentArgs::class.java.classLoader
            val __topicId: Int
            // The containsKey check keeps an absent key at the same 0 default as the constructor
            // instead of relying on getInt's own fallback.
            if (bundle.containsKey("topicId")) {
                __topicId = bundle.getInt("topicId")
            } else {
                __topicId = 0
            }
            val __groupTitle: String?
            if (bundle.containsKey("groupTitle")) {
                __groupTitle = bundle.getString("groupTitle")
            } else {
                __groupTitle = null
            }
            val __slug: String?
            if (bundle.containsKey("slug")) {
                __slug = bundle.getString("slug")
            } else {
                __slug = null
            }
            val __detailType: Int
            if (bundle.containsKey("detailType")) {
                __detailType = bundle.getInt("detailType")
            } else {
                __detailType = 0
            }
            val __topic: Topic?
            if (bundle.containsKey("topic")) {
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)
                    || Serializable::class.java.isAssignableFrom(Topic::class.java)
                ) {
                    // bundle.get returns the stored object untyped; the cast accepts a Topic or
                    // null, and a value of any other type throws ClassCastException.
                    __topic = bundle.get("topic") as Topic?
                } else {
                    // Reached only when Topic implements neither interface, which is also the case
                    // where toBundle never writes the key, so a Bundle from toBundle does not get
                    // here.
                    throw UnsupportedOperationException(
                        Topic::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __topic = null
            }
            val __referral: String?
            if (bundle.containsKey("referral")) {
                __referral = bundle.getString("referral")
            } else {
                __referral = null
            }
            // Arguments are passed in the order of the primary constructor's parameters.
            return TopicDetailFragmentArgs(__topicId, __groupTitle, __slug, __detailType, __topic, __referral)
        }

        /**
         * Mirrors fromBundle, but because a SavedStateHandle can map a present key to null, it
         * throws for a null topicId or detailType instead of substituting 0.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopicDetailFragmentArgs {
            // Declared nullable so that an explicit null stored under the key can be detected; an
            // absent key still gives 0.
            val __topicId: Int?
            if (savedStateHandle.contains("topicId")) {
                __topicId = savedStateHandle["topicId"]
                if (__topicId == null) {
                    throw IllegalArgumentException("Argument \"topicId\" of type integer does not support null values")
                }
            } else {
                __topicId = 0
            }
            val __groupTitle: String?
            if (savedStateHandle.contains("groupTitle")) {
                __groupTitle = savedStateHandle["groupTitle"]
            } else {
                __groupTitle = null
            }
            val __slug: String?
            if (savedStateHandle.contains("slug")) {
                __slug = savedStateHandle["slug"]
            } else {
                __slug = null
            }
            // Same rule as topicId: a key that is present but null is an error, and an absent key
            // gives 0.
            val __detailType: Int?
            if (savedStateHandle.contains("detailType")) {
                __detailType = savedStateHandle["detailType"]
                if (__detailType == null) {
                    throw IllegalArgumentException("Argument \"detailType\" of type integer does not support null values")
                }
            } else {
                __detailType = 0
            }
            val __topic: Topic?
            if (savedStateHandle.contains("topic")) {
                // This interface check matches fromBundle, so both readers accept and reject the
                // same Topic class.
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)
                    || Serializable::class.java.isAssignableFrom(Topic::class.java)
                ) {
                    __topic = savedStateHandle.get<Topic?>("topic")
                } else {
                    throw UnsupportedOperationException(
                        Topic::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __topic = null
            }
            val __referral: String?
            if (savedStateHandle.contains("referral")) {
                __referral = savedStateHandle["referral"]
            } else {
                __referral = null
            }
            // topicId and detailType are smart-cast to Int here, because every path that leaves
            // them null throws first.
            return TopicDetailFragmentArgs(__topicId, __groupTitle, __slug, __detailType, __topic, __referral)
        }
    }
}
