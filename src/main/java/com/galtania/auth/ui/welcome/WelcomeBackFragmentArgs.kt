/*
 * Holds the six navigation arguments of the welcome-back screen and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "userId", "forumId", "token", "username",
 * "fullname" and "email". Every argument has a default: 0 for the two integers and null for the
 * four strings. Both readers fall back to these defaults when a key is absent. toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle, as round trips.
 */
package com.galtania.auth.ui.welcome

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class WelcomeBackFragmentArgs(
  val userId: Int = 0,
  val forumId: Int = 0,
  val token: String? = null,
  val username: String? = null,
  val fullname: String? = null,
  val email: String? = null
) : NavArgs {
  /**
   * Writes all six keys even when a string is null, so a bundle built here always contains every
   * key, and fromBundle takes the read branch for each one.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("userId", this.userId)
    result.putInt("forumId", this.forumId)
    result.putString("token", this.token)
    result.putString("username", this.username)
    result.putString("fullname", this.fullname)
    result.putString("email", this.email)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Null strings are stored as well, so contains is true for every key, and fromSavedStateHandle
    // reads each value from the handle instead of using a default.
    result.set("userId", this.userId)
    result.set("forumId", this.forumId)
    result.set("token", this.token)
    result.set("username", this.username)
    result.set("fullname", this.fullname)
    result.set("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WelcomeBackFragmentArgs {
      bundle.classLoader = WelcomeBackFragmentArgs::class.java.classLoader
      val __userId : Int
      // getInt also returns 0 for a missing key, so for an absent userId both branches give 0.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getInt("userId")
      } else {
        __userId = 0
      }
      val __forumId : Int
      if (bundle.containsKey("forumId")) {
        __forumId = bundle.getInt("forumId")
      } else {
        __forumId = 0
      }
      val __token : String?
      if (bundle.containsKey("token")) {
        // A key that is present but holds null yields null here, the same result as an absent key.
        __token = bundle.getString("token")
      } else {
        __token = null
      }
      val __username : String?
      if (bundle.containsKey("username")) {
        __username = bundle.getString("username")
      } else {
        __username = null
      }
      val __fullname : String?
      if (bundle.containsKey("fullname")) {
        __fullname = bundle.getString("fullname")
      } else {
        __fullname = null
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        __email = null
      }
      // Arguments are positional and must follow the constructor order: userId, forumId, token,
      // username, fullname, email.
      return WelcomeBackFragmentArgs(__userId, __forumId, __token, __username, __fullname, __email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WelcomeBackFragmentArgs {
      // Declared Int? because the handle returns a nullable value. A present key holding null is
      // rejected with IllegalArgumentException, while the string arguments below accept a stored
      // null.
      val __userId : Int?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
        }
      } else {
        __userId = 0
      }
      val __forumId : Int?
      if (savedStateHandle.contains("forumId")) {
        __forumId = savedStateHandle["forumId"]
        if (__forumId == null) {
          throw IllegalArgumentException("Argument \"forumId\" of type integer does not support null values")
        }
      } else {
        __forumId = 0
      }
      val __token : String?
      if (savedStateHandle.contains("token")) {
        __token = savedStateHandle["token"]
      } else {
        __token = null
      }
      val __username : String?
      if (savedStateHandle.contains("username")) {
        __username = savedStateHandle["username"]
      } else {
        __username = null
      }
      val __fullname : String?
      if (savedStateHandle.contains("fullname")) {
        __fullname = savedStateHandle["fullname"]
      } else {
        __fullname = null
      }
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        __email = null
      }
      // Thanks to the throwing null checks, __userId and __forumId are smart-cast to Int, so they
      // can fill the non-null constructor parameters.
      return WelcomeBackFragmentArgs(__userId, __forumId, __token, __username, __fullname, __email)
    }
  }
}
