/*
 * Holds this screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "primaryId" and "selected". When a key is missing, reading falls
 * back to the same defaults as the constructor: 0 and null. Writing always stores both keys, so a
 * round trip returns an equal instance.
 */
package com.galtania.main.ui.filter.item

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ItemFilterFragmentArgs(
  val primaryId: Int = 0,
  val selected: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("primaryId", this.primaryId)
    result.putString("selected", this.selected)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("primaryId", this.primaryId)
    result.set("selected", this.selected)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ItemFilterFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.classLoader = ItemFilterFragmentArgs::class.java.classLoader
      val __primaryId : Int
      // A missing key means 0, matching the constructor default.
      if (bundle.containsKey("primaryId")) {
        __primaryId = bundle.getInt("primaryId")
      } else {
        __primaryId = 0
      }
      val __selected : String?
      if (bundle.containsKey("selected")) {
        __selected = bundle.getString("selected")
      } else {
        __selected = null
      }
      return ItemFilterFragmentArgs(__primaryId, __selected)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ItemFilterFragmentArgs {
      // Read as a nullable Int so that a null stored under the key can be detected and rejected.
      val __primaryId : Int?
      if (savedStateHandle.contains("primaryId")) {
        __primaryId = savedStateHandle["primaryId"]
        if (__primaryId == null) {
          throw IllegalArgumentException("Argument \"primaryId\" of type integer does not support null values")
        }
      } else {
        __primaryId = 0
      }
      val __selected : String?
      if (savedStateHandle.contains("selected")) {
        __selected = savedStateHandle["selected"]
      } else {
        __selected = null
      }
      return ItemFilterFragmentArgs(__primaryId, __selected)
    }
  }
}
