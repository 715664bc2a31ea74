/*
 * Carries the two arguments of the product review form, a list type string and a Product. It moves
 * them into and out of a Bundle or a SavedStateHandle under the keys "list_type" and "products".
 * Writers and readers must agree on those keys. The Product is stored as Parcelable or
 * Serializable, depending on which interface its class implements at runtime. A key that is absent
 * reads back as null.
 */
package com.galtania.add.review.formVariant

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtania.domain.fdbr.model.variant.Product
import java.io.Serializable

data class ProductReviewFormFragmentArgs(
    val listType: String? = null,
    val products: Product? = null
) : NavArgs {
    /**
     * The casts below run only after isAssignableFrom confirms that Product implements the
     * interface, which is why the static cast warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // putString records the key even when listType is null, so fromBundle then finds the key
        // and reads null.
        __result.putString("list_type", this.listType)
        // Parcelable is checked first; if Product implements neither interface, no "products"
        // entry is written.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
            __result.putParcelable("products", this.products as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
            __result.putSerializable("products", this.products as Serializable?)
        }
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("list_type", this.listType)
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
            __result.set("products", this.products as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
            __result.set("products", this.products as Serializable?)
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductReviewFormFragmentArgs {
            // The Bundle needs the app's class loader to rebuild the stored Product when it is
            // unmarshalled.
            bundle.classLoader = ProductReviewFormFragmentArgs::class.java.classLoader
            val __listType : String?
            if (bundle.containsKey("list_type")) {
                __listType = bundle.getString("list_type")
            } else {
                __listType = null
            }
            val __products : Product?
            if (bundle.containsKey("products")) {
                if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
                        Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    // A stored value of another type fails this cast with ClassCastException,
                    // while a stored null passes. Example: args with listType "x" and a null
                    // product read back here as "x" and null.
                    __products = bundle.get("products") as Product?
                } else {
                    throw UnsupportedOperationException(Product::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __products = null
            }
            return ProductReviewFormFragmentArgs(__listType, __products)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProductReviewFormFragmentArgs {
            val __listType : String?
            if (savedStateHandle.contains("list_type")) {
                __listType = savedStateHandle["list_type"]
            } else {
                __listType = null
            }
            val __products : Product?
            if (savedStateHandle.contains("products")) {
                if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
                        Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    __products = savedStateHandle["products"]
                } else {
                    throw UnsupportedOperationException(Product::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __products = null
            }
            return ProductReviewFormFragmentArgs(__listType, __products)
        }
    }
}
