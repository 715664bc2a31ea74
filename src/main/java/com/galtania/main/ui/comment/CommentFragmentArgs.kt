/*
 * Moves the comment screen's four navigation arguments between this typed object, an Android
 * Bundle and a SavedStateHandle, using the same string keys in every direction. toBundle pairs
 * with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. On read, a missing key
 * falls back to the constructor default: 0 for the two integers and null for the two strings. A
 * key renamed in one writer without its matching reader would silently yield the default instead
 * of the stored value.
 */
package com.galtania.main.ui.comment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CommentFragmentArgs(
  val id: Int = 0,
  val ownerId: Int = 0,
  val type: String? = null,
  val targetUsername: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    result.putInt("ownerId", this.ownerId)
    result.putString("type", this.type)
    result.putString("targetUsername", this.targetUsername)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("ownerId", this.ownerId)
    result.set("type", this.type)
    result.set("targetUsername", this.targetUsername)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommentFragmentArgs {
      // The class loader is set before any read so that unparcelling the bundle resolves classes
      // through this class's loader.
      bundle.classLoader = CommentFragmentArgs::class.java.classLoader
      val __id : Int
      // containsKey separates an absent key from a stored value. An empty bundle therefore yields
      // CommentFragmentArgs(0, 0, null, null), the same as the no-argument constructor.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        __id = 0
      }
      val __ownerId : Int
      if (bundle.containsKey("ownerId")) {
        __ownerId = bundle.getInt("ownerId")
      } else {
        __ownerId = 0
      }
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
      } else {
        __type = null
      }
      val __targetUsername : String?
      if (bundle.containsKey("targetUsername")) {
        __targetUsername = bundle.getString("targetUsername")
      } else {
        __targetUsername = null
      }
      return CommentFragmentArgs(__id, __ownerId, __type, __targetUsername)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommentFragmentArgs {
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        // Unlike the Bundle path, a handle can hold a null under this key. A present null "id" is
        // rejected with IllegalArgumentException, while an absent key still gives 0.
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
        }
      } else {
        __id = 0
      }
      val __ownerId : Int?
      if (savedStateHandle.contains("ownerId")) {
        __ownerId = savedStateHandle["ownerId"]
        if (__ownerId == null) {
          throw IllegalArgumentException("Argument \"ownerId\" of type integer does not support null values")
        }
      } else {
        __ownerId = 0
      }
      val __type : String?
      if (savedStateHandle.contains("type")) {
        // String arguments accept a stored null, so a present null and an absent key both end up
        // as null.
        __type = savedStateHandle["type"]
      } else {
        __type = null
      }
      val __targetUsername : String?
      if (savedStateHandle.contains("targetUsername")) {
        __targetUsername = savedStateHandle["targetUsername"]
      } else {
        __targetUsername = null
      }
      return CommentFragmentArgs(__id, __ownerId, __type, __targetUsername)
    }
  }
}
