/*
 * Carries the four navigation arguments of the welcome screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys userId, username, token and email. Both writers
 * store every field. Both readers rebuild the object by the same rules: userId falls back to 0
 * when absent, username and token must be present and non-null, and email must be present but may
 * be null.
 */
package com.galtania.allo.sso

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * userId is last and defaults to 0, so callers may leave it out.
 */
data class WelcomeMessageFragmentArgs(
  val username: String,
  val token: String,
  val email: String?,
  val userId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("userId", this.userId)
    result.putString("username", this.username)
    result.putString("token", this.token)
    // email may be written as null; the readers accept a null value for email only.
    result.putString("email", this.email)
    return result
      }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userId", this.userId)
    result.set("username", this.username)
    result.set("token", this.token)
    result.set("email", this.email)
    return result
      }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WelcomeMessageFragmentArgs {
      bundle.classLoader = WelcomeMessageFragmentArgs::class.java.classLoader
      val __userId : Int
      // A missing userId gives 0, the same as the constructor default; a key that is present is
      // read with getInt.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getInt("userId")
      } else {
        __userId = 0
      }
      val __username : String?
      if (bundle.containsKey("username")) {
        __username = bundle.getString("username")
        if (__username == null) {
          throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
      }
      val __token : String?
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token")
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      // email is the only field that accepts null, but its key must still exist: a bundle holding
      // only username and token throws here.
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return WelcomeMessageFragmentArgs(__username, __token, __email, __userId)
          }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        WelcomeMessageFragmentArgs {
      val __userId : Int?
      if (savedStateHandle.contains("userId")) {
        // In fromBundle, getInt reads a stored null as 0, but here a userId key holding null
        // throws.
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
        }
      } else {
        __userId = 0
      }
      val __username : String?
      if (savedStateHandle.contains("username")) {
        __username = savedStateHandle["username"]
        if (__username == null) {
          throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
      }
      val __token : String?
      if (savedStateHandle.contains("token")) {
        __token = savedStateHandle["token"]
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      // The values are passed by position with userId last, matching the constructor order.
      return WelcomeMessageFragmentArgs(__username, __token, __email, __userId)
          }
  }
}
