/*
 * Holds the group detail navigation arguments: referral is required, groupId defaults to 0 and
 * slug to null. All four conversions use the same three string keys, so a Bundle or
 * SavedStateHandle written here reads back into an equal object. Both readers fill in the defaults
 * when a key is absent. They throw IllegalArgumentException when referral is missing or null.
 */
package com.galtania.talk.ui.group.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GroupDetailFragmentArgs(
    val referral: String,
    val groupId: Int = 0,
    val slug: String? = null,
) : NavArgs {
    /**
     * All three keys are written even when slug is null, so reading back gives null rather than a
     * missing key.
     */
    fun toBundle(): Bundle {
      val result = Bundle()
      result.putInt("groupId", this.groupId)
      result.putString("slug", this.slug)
      result.putString("referral", this.referral)
      return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
      val result = SavedStateHandle()
      result.set("groupId", this.groupId)
      result.set("slug", this.slug)
      result.set("referral", this.referral)
      return result
    }

    companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): GroupDetailFragmentArgs {
        // Values read from the Bundle are resolved with this class's class loader.
        bundle.setClassLoader(GroupDetailFragmentArgs::class.java.getClassLoader())
        val __groupId : Int
        if (bundle.containsKey("groupId")) {
          __groupId = bundle.getInt("groupId")
        } else {
          // A missing groupId falls back to the same default of 0 that the constructor uses.
          __groupId = 0
        }
        val __slug : String?
        if (bundle.containsKey("slug")) {
          __slug = bundle.getString("slug")
        } else {
          __slug = null
        }
        // Typed as nullable so a stored null can be caught before it reaches the non-null
        // constructor parameter.
        val __referral : String?
        if (bundle.containsKey("referral")) {
          __referral = bundle.getString("referral")
          if (__referral == null) {
            throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
        }
        return GroupDetailFragmentArgs(__referral, __groupId, __slug)
      }

      @JvmStatic
      fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupDetailFragmentArgs {
        val __groupId : Int?
        if (savedStateHandle.contains("groupId")) {
          __groupId = savedStateHandle["groupId"]
          if (__groupId == null) {
            throw IllegalArgumentException("Argument \"groupId\" of type integer does not support null values")
          }
        } else {
          __groupId = 0
        }
        val __slug : String?
        if (savedStateHandle.contains("slug")) {
          // A present but null slug is accepted as null.
          __slug = savedStateHandle["slug"]
        } else {
          __slug = null
        }
        val __referral : String?
        if (savedStateHandle.contains("referral")) {
          __referral = savedStateHandle["referral"]
          if (__referral == null) {
            throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value")
          }
        } else {
          throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
        }
        // Referral comes first to match the constructor's parameter order.
        return GroupDetailFragmentArgs(__referral, __groupId, __slug)
      }
    }
}
