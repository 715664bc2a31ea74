/*
 * Carries four navigation arguments for the comment screen, two integers and two nullable strings,
 * in a Bundle keyed by the property names. fromBundle passes its values to the constructor by
 * position, so the keys and the parameter order must stay matched for a round trip to reproduce
 * the object.
 */
package com.galtania.comment.ui.comment

import android.os.Bundle
import androidx.navigation.NavArgs

data class CommentFragmentArgs(
  val id: Int = 0,
  val ownerId: Int = 0,
  val type: String? = null,
  val targetUsername: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    result.putInt("ownerId", this.ownerId)
    result.putString("type", this.type)
    result.putString("targetUsername", this.targetUsername)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommentFragmentArgs {
      // Each key is looked up on its own. A missing int key gives 0 and a missing string key gives
      // null, matching the constructor defaults.
      bundle.setClassLoader(CommentFragmentArgs::class.java.classLoader)
      val __id : Int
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
  }
}
