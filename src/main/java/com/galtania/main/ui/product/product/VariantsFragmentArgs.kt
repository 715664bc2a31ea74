/*
 * Carries the arguments of one navigation destination and converts them to and from a Bundle or a
 * SavedStateHandle. The two writers put the same five keys, and the two companion readers take
 * them back under those keys. The readers apply the constructor defaults when an optional key is
 * absent and throw when referral is missing or null. Category and brand are stored as Parcelable
 * when their class implements it, otherwise as Serializable, and the readers cast whatever they
 * find back to the model type.
 */
package com.galtania.main.ui.product.product

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.category.CategoryV2
import java.io.Serializable

/**
 * Only referral is required. For example, VariantsFragmentArgs("home") passed through toBundle and
 * then fromBundle comes back with type null, isSearch false, and category and brand null.
 */
data class VariantsFragmentArgs(
  val referral: String,
  val type: String? = null,
  val isSearch: Boolean = false,
  val category: CategoryV2? = null,
  val brand: BrandV2? = null
) : NavArgs {
  /**
   * Null type, category and brand are still written, so each key exists and fromBundle reads it
   * back as null, the same as the default.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("type", this.type)
    result.putBoolean("isSearch", this.isSearch)
    // Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable. If the class implements neither, no category key is written and fromBundle falls
    // back to null.
    if (Parcelable::class.java.isAssignableFrom(CategoryV2::class.java)) {
      result.putParcelable("category", this.category as Parcelable?)
    }
    else if (Serializable::class.java.isAssignableFrom(CategoryV2::class.java)) {
      result.putSerializable("category", this.category as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(BrandV2::class.java)) {
      result.putParcelable("brand", this.brand as Parcelable?)
    }
    else if (Serializable::class.java.isAssignableFrom(BrandV2::class.java)) {
      result.putSerializable("brand", this.brand as Serializable?)
    }
    result.putString("referral", this.referral)
    return result
  }

  /**
   * Writes the same keys and the same branches as toBundle, so fromSavedStateHandle finds every
   * value under the name it expects.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    result.set("isSearch", this.isSearch)
    if (Parcelable::class.java.isAssignableFrom(CategoryV2::class.java)) {
      result.set("category", this.category as Parcelable?)
    }
    else if (Serializable::class.java.isAssignableFrom(CategoryV2::class.java)) {
      result.set("category", this.category as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(BrandV2::class.java)) {
      result.set("brand", this.brand as Parcelable?)
    }
    else if (Serializable::class.java.isAssignableFrom(BrandV2::class.java)) {
      result.set("brand", this.brand as Serializable?)
    }
    result.set("referral", this.referral)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VariantsFragmentArgs {
      // The loader must be set before any get so the Bundle can unparcel CategoryV2 and BrandV2
      // with this class's loader. Without it, reading a parcelled model may fail to find the
      // class.
      bundle.classLoader = VariantsFragmentArgs::class.java.classLoader
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
      } else {
        __type = null
      }
      val __isSearch : Boolean
      if (bundle.containsKey("isSearch")) {
        // getBoolean yields false when the stored value is not a Boolean. fromSavedStateHandle
        // instead throws when the stored value is null.
        __isSearch = bundle.getBoolean("isSearch")
      } else {
        __isSearch = false
      }
      val __category : CategoryV2?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(CategoryV2::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryV2::class.java)) {
          // The cast accepts null, so an explicitly stored null category gives null, while a value
          // of another class throws ClassCastException.
          __category = bundle.get("category") as CategoryV2?
        } else {
          throw UnsupportedOperationException(CategoryV2::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __category = null
      }
      val __brand : BrandV2?
      if (bundle.containsKey("brand")) {
        if (Parcelable::class.java.isAssignableFrom(BrandV2::class.java) ||
            Serializable::class.java.isAssignableFrom(BrandV2::class.java)) {
          __brand = bundle.get("brand") as BrandV2?
        } else {
          throw UnsupportedOperationException(BrandV2::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __brand = null
      }
      // Presence and non-null are checked separately. A Bundle without a referral key and one
      // holding a null referral both throw IllegalArgumentException, but with different messages.
      if (!bundle.containsKey("referral")) {
        throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
      }
      val __referral : String?
      __referral = bundle.getString("referral")
      if (__referral == null) {
        throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
      }
      return VariantsFragmentArgs(__referral, __type, __isSearch, __category, __brand)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VariantsFragmentArgs {
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
      } else {
        __type = null
      }
      val __isSearch : Boolean?
      if (savedStateHandle.contains("isSearch")) {
        __isSearch = savedStateHandle["isSearch"]
        // A key that is present but holds null is rejected, because the constructor takes a
        // non-null Boolean for isSearch.
        if (__isSearch == null) {
          throw IllegalArgumentException("Argument \"isSearch\" of type boolean does not support null values")
        }
      } else {
        __isSearch = false
      }
      val __category : CategoryV2?
      if (savedStateHandle.contains("category")) {
        if (Parcelable::class.java.isAssignableFrom(CategoryV2::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryV2::class.java)) {
          __category = savedStateHandle["category"]
        } else {
          throw UnsupportedOperationException(CategoryV2::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __category = null
      }
      val __brand : BrandV2?
      if (savedStateHandle.contains("brand")) {
        if (Parcelable::class.java.isAssignableFrom(BrandV2::class.java) ||
            Serializable::class.java.isAssignableFrom(BrandV2::class.java)) {
          __brand = savedStateHandle["brand"]
        } else {
          throw UnsupportedOperationException(BrandV2::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __brand = null
      }
      // The same two-step check as fromBundle: a missing key and a stored null both end in
      // IllegalArgumentException before construction.
      if (!savedStateHandle.contains("referral")) {
        throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
      }
      val __referral : String?
      __referral = savedStateHandle["referral"]
      if (__referral == null) {
        throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value")
      }
      return VariantsFragmentArgs(__referral, __type, __isSearch, __category, __brand)
    }
  }
}
