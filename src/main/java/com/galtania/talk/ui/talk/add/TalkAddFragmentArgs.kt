/*
 * Holds the arguments of the add screen and turns them into, or reads them back from, a Bundle or
 * a SavedStateHandle. The arguments are an optional Topic and Talk plus the Ints talkId, type and
 * parentId, which default to null or 0. Topic and Talk are written as Parcelable if their class
 * implements it, and otherwise as Serializable. If the class is neither, the writers leave the key
 * out and the readers throw UnsupportedOperationException when the key is present. Each reader
 * uses the constructor default for any absent key, so writing then reading gives back equal
 * values.
 */
package com.galtania.talk.ui.talk.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import java.io.Serializable

data class TalkAddFragmentArgs(
  val topic: Topic? = null,
  val talkId: Int = 0,
  val talk: Talk? = null,
  val type: Int = 0,
  val parentId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not on the value, so a null topic is still written under
    // its key and reads back as null.
    if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
      result.putParcelable("topic", this.topic as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
      result.putSerializable("topic", this.topic as Serializable?)
    }
    // The three Int fields are always written, so a round trip restores them exactly, 0 included.
    result.putInt("talkId", this.talkId)
    if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
      result.putParcelable("talk", this.talk as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
      result.putSerializable("talk", this.talk as Serializable?)
    }
    result.putInt("type", this.type)
    result.putInt("parentId", this.parentId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
      result.set("topic", this.topic as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
      result.set("topic", this.topic as Serializable?)
    }
    result.set("talkId", this.talkId)
    if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
      result.set("talk", this.talk as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
      result.set("talk", this.talk as Serializable?)
    }
    result.set("type", this.type)
    result.set("parentId", this.parentId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TalkAddFragmentArgs {
      bundle.classLoader = TalkAddFragmentArgs::class.java.classLoader
      val __topic : Topic?
      if (bundle.containsKey("topic")) {
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java) ||
            Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          // The stored object comes back untyped; a non-null value under "topic" that is not a
          // Topic fails this cast with a ClassCastException.
          __topic = bundle.get("topic") as Topic?
        } else {
          // Topic's class is fixed, so for a present key this branch is taken either every time or
          // never.
          throw UnsupportedOperationException(Topic::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __topic = null
      }
      val __talkId : Int
      if (bundle.containsKey("talkId")) {
        // getInt also yields 0 when the key holds null or a non-Int value, so unlike
        // fromSavedStateHandle this path never throws for talkId; the same holds for type and
        // parentId below.
        __talkId = bundle.getInt("talkId")
      } else {
        __talkId = 0
      }
      val __talk : Talk?
      if (bundle.containsKey("talk")) {
        if (Parcelable::class.java.isAssignableFrom(Talk::class.java) ||
            Serializable::class.java.isAssignableFrom(Talk::class.java)) {
          // As with topic, a present "talk" key holding null reads back as null, since Talk is
          // optional.
          __talk = bundle.get("talk") as Talk?
        } else {
          throw UnsupportedOperationException(Talk::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __talk = null
      }
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __parentId : Int
      if (bundle.containsKey("parentId")) {
        __parentId = bundle.getInt("parentId")
      } else {
        __parentId = 0
      }
      return TalkAddFragmentArgs(__topic, __talkId, __talk, __type, __parentId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TalkAddFragmentArgs {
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
        __topic = null
      }
      val __talkId : Int?
      if (savedStateHandle.contains("talkId")) {
        __talkId = savedStateHandle["talkId"]
        // The handle keeps boxed Integers, so a present null is rejected here instead of being
        // turned into 0 as the bundle path does.
        if (__talkId == null) {
          throw IllegalArgumentException("Argument \"talkId\" of type integer does not support null values")
        }
      } else {
        __talkId = 0
      }
      val __talk : Talk?
      if (savedStateHandle.contains("talk")) {
        if (Parcelable::class.java.isAssignableFrom(Talk::class.java) ||
            Serializable::class.java.isAssignableFrom(Talk::class.java)) {
          __talk = savedStateHandle.get<Talk?>("talk")
        } else {
          throw UnsupportedOperationException(Talk::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __talk = null
      }
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        __type = 0
      }
      val __parentId : Int?
      if (savedStateHandle.contains("parentId")) {
        __parentId = savedStateHandle["parentId"]
        if (__parentId == null) {
          throw IllegalArgumentException("Argument \"parentId\" of type integer does not support null values")
        }
      } else {
        __parentId = 0
      }
      // Every field is either read from a present key or set to the same default the constructor
      // declares.
      return TalkAddFragmentArgs(__topic, __talkId, __talk, __type, __parentId)
    }
  }
}
