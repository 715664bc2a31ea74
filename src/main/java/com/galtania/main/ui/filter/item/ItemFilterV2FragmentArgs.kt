/*
 * Holds the two navigation arguments of the item filter screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "primaryId" and "selected". A missing key falls back
 * to 0 or null.
 */
package com.galtania.main.ui.filter.item

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ItemFilterV2FragmentArgs(
  val primaryId: Int = 0,
  val selected: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Both values are always written, so a null selection is stored as an explicit null entry.
    result.putInt("primaryId", this.primaryId)
    result.putString("selected", this.selected)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["primaryId"] = this.primaryId
    result["selected"] = this.selected
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ItemFilterV2FragmentArgs {
      bundle.setClassLoader(ItemFilterV2FragmentArgs::class.java.classLoader)
      val __primaryId : Int
      if (bundle.containsKey("primaryId")) {
        __primaryId = bundle.getInt("primaryId")
      } else {
        __primaryId = 0
      }
      val __selected : String?
      if (bundle.containsKey("selected")) {
        // This may still yield null when the key is stored with a null value.
        __selected = bundle.getString("selected")
      } else {
        __selected = null
      }
      return ItemFilterV2FragmentArgs(__primaryId, __selected)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ItemFilterV2FragmentArgs {
      val __primaryId : Int?
      if (savedStateHandle.contains("primaryId")) {
        // A key present with a null value is rejected, whereas an absent key just defaults to 0.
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
      return ItemFilterV2FragmentArgs(__primaryId, __selected)
    }
  }
}
