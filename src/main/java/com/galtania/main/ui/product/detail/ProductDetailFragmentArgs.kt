/*
 * Holds the arguments of the product detail screen and converts them to and from a Bundle or a
 * SavedStateHandle under the same five keys. The from-methods apply the constructor's defaults
 * when a key is absent (id 0, slug null, isFromFemaleDailyStudio false, prioritizedReviewerId 0).
 * They throw IllegalArgumentException when referral is absent or null, because it has no default.
 * Writing with toBundle and reading with fromBundle, or with the SavedStateHandle pair, gives back
 * an equal value.
 */
package com.galtania.main.ui.product.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * referral comes first and has no default, so the positional constructor calls in both
 * from-methods must keep this parameter order.
 */
data class ProductDetailFragmentArgs(
  val referral: String,
  val id: Int = 0,
  val slug: String? = null,
  val isFromFemaleDailyStudio: Boolean = false,
  val prioritizedReviewerId: Int = 0
) : NavArgs {
  /**
   * Every key is written, including slug when it is null, so fromBundle later finds the key
   * present and reads null back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    result.putString("referral", this.referral)
    result.putString("slug", this.slug)
    result.putBoolean("isFromFemaleDailyStudio", this.isFromFemaleDailyStudio)
    result.putInt("prioritizedReviewerId", this.prioritizedReviewerId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("referral", this.referral)
    result.set("slug", this.slug)
    result.set("isFromFemaleDailyStudio", this.isFromFemaleDailyStudio)
    result.set("prioritizedReviewerId", this.prioritizedReviewerId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      // The class loader is set before any value is read, because Bundle uses it when unparceling
      // stored values.
      bundle.setClassLoader(ProductDetailFragmentArgs::class.java.classLoader)
      val __id : Int
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        __id = 0
      }
      val __referral : String?
      if (bundle.containsKey("referral")) {
        // A key that is present but holds null fails the check below, so a present null and a
        // missing key are both rejected, with different messages.
        __referral = bundle.getString("referral")
        if (__referral == null) {
          throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
      }
      val __slug : String?
      if (bundle.containsKey("slug")) {
        // slug is the only argument that accepts null even when its key is present.
        __slug = bundle.getString("slug")
      } else {
        __slug = null
      }
      val __isFromFemaleDailyStudio : Boolean
      if (bundle.containsKey("isFromFemaleDailyStudio")) {
        __isFromFemaleDailyStudio = bundle.getBoolean("isFromFemaleDailyStudio")
      } else {
        __isFromFemaleDailyStudio = false
      }
      val __prioritizedReviewerId : Int
      if (bundle.containsKey("prioritizedReviewerId")) {
        __prioritizedReviewerId = bundle.getInt("prioritizedReviewerId")
      } else {
        __prioritizedReviewerId = 0
      }
      // Arguments are passed by position, so referral goes first even though id was read first.
      return ProductDetailFragmentArgs(__referral, __id, __slug, __isFromFemaleDailyStudio, __prioritizedReviewerId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailFragmentArgs {
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        // Unlike fromBundle, this path rejects an id key that is present but holds null instead of
        // yielding 0.
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
        }
      } else {
        __id = 0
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
      val __slug : String?
      if (savedStateHandle.contains("slug")) {
        // A null slug is kept as is, matching the nullable field.
        __slug = savedStateHandle["slug"]
      } else {
        __slug = null
      }
      val __isFromFemaleDailyStudio : Boolean?
      if (savedStateHandle.contains("isFromFemaleDailyStudio")) {
        // The value is read as a nullable Boolean and checked, so a stored null fails here instead
        // of defaulting to false.
        __isFromFemaleDailyStudio = savedStateHandle["isFromFemaleDailyStudio"]
        if (__isFromFemaleDailyStudio == null) {
          throw IllegalArgumentException("Argument \"isFromFemaleDailyStudio\" of type boolean does not support null values")
        }
      } else {
        __isFromFemaleDailyStudio = false
      }
      val __prioritizedReviewerId : Int?
      if (savedStateHandle.contains("prioritizedReviewerId")) {
        __prioritizedReviewerId = savedStateHandle["prioritizedReviewerId"]
        if (__prioritizedReviewerId == null) {
          throw IllegalArgumentException("Argument \"prioritizedReviewerId\" of type integer does not support null values")
        }
      } else {
        __prioritizedReviewerId = 0
      }
      // The checks above have ruled out null for every non-nullable field, which lets the
      // smart-cast values be passed to the constructor.
      return ProductDetailFragmentArgs(__referral, __id, __slug, __isFromFemaleDailyStudio, __prioritizedReviewerId)
    }
  }
}
